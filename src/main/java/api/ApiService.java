package api;

import com.callatra.qiudashitiyu.bean.BannerRequest;
import com.callatra.qiudashitiyu.bean.BindPhoneRequestBean;
import com.callatra.qiudashitiyu.bean.DeviceInfoRequestBean;
import com.callatra.qiudashitiyu.bean.OneKeyLoginRequestBean;
import com.callatra.qiudashitiyu.bean.OnlinePackageCouponRequestBean;
import com.callatra.qiudashitiyu.bean.ReceiveOnlinePackageCouponRequestBean;
import com.callatra.qiudashitiyu.bean.RequestLoginBean;
import com.callatra.qiudashitiyu.bean.SendMessageRequestBean;
import com.callatra.qiudashitiyu.bean.WxLoginRequestBean;
import com.callatra.qiudashitiyu.bean.chat.ChatMessageListRequestBean;
import com.callatra.qiudashitiyu.bean.chat.ChatMessageRequestBean;
import com.callatra.qiudashitiyu.bean.chat.ChatOpenCloseRequestBean;
import com.callatra.qiudashitiyu.bean.match.BasketballStatRequestBean;
import com.callatra.qiudashitiyu.bean.match.CaseResourceListRequestBean;
import com.callatra.qiudashitiyu.bean.match.MatchAnalyzeRequestBean;
import com.callatra.qiudashitiyu.bean.match.MatchConfigRequestBean;
import com.callatra.qiudashitiyu.bean.match.MatchFollowRequestBean;
import com.callatra.qiudashitiyu.bean.match.MatchNumRequestBean;
import com.callatra.qiudashitiyu.bean.match.MatchTypeNumRequestBean;
import com.callatra.qiudashitiyu.bean.match.NewLeagueRequestBean;
import com.callatra.qiudashitiyu.bean.match.NewMatchListRequestBean;
import com.callatra.qiudashitiyu.bean.match.ScreenIndexListRequestBean;
import com.callatra.qiudashitiyu.bean.match.UpdateMatchConfigRequestBean;
import com.callatra.qiudashitiyu.bean.mine.ComposeCouponRequestBean;
import com.callatra.qiudashitiyu.bean.mine.GoldExchangeRequestBean;
import com.callatra.qiudashitiyu.bean.mine.ModifyBasketballPushConfigRequestBean;
import com.callatra.qiudashitiyu.bean.mine.ModifyFootballPushConfigRequestBean;
import com.callatra.qiudashitiyu.bean.mine.ModifyPushConfigRequestBean;
import com.callatra.qiudashitiyu.bean.mine.MyBuyListRequestBean;
import com.callatra.qiudashitiyu.bean.mine.UserCouponListRequestBean;
import com.callatra.qiudashitiyu.bean.news.CommentDetailsRequestBean;
import com.callatra.qiudashitiyu.bean.news.CommentReleaseRequestBean;
import com.callatra.qiudashitiyu.bean.news.CommentReplyReleaseRequestBean;
import com.callatra.qiudashitiyu.bean.news.CommentRequestBean;
import com.callatra.qiudashitiyu.bean.news.FabulousRequestBean;
import com.callatra.qiudashitiyu.bean.news.GetNewsListRequestBean;
import com.callatra.qiudashitiyu.bean.news.NewsTabRequestBean;
import com.callatra.qiudashitiyu.bean.news.RelatedNewsRequestBean;
import com.callatra.qiudashitiyu.bean.news.SubmitReportRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.BuyAvaterRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertByLeagueRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertDetailsRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertRecommendResourceListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.FollowBatchExpertRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertAutoReplayRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.HitRateExpertListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.HotMatchRequest;
import com.callatra.qiudashitiyu.bean.recommend.MyFollowExpertListRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.RecommendResourceRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.RedManRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceAttentRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceDetailsRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceViewRecordRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.SubscrebeRequestBean;
import com.callatra.qiudashitiyu.bean.special.LeagueNumRequestBean;
import com.callatra.qiudashitiyu.bean.special.LeagueResourceRequestBean;
import com.callatra.qiudashitiyu.bean.video.RelatedVideoRequestBean;
import com.callatra.qiudashitiyu.bean.video.VideoListRequestBean;

import d8.g_2;

import java.util.Map;

import ka.e_2;

import md.Body;
import md.POST;
import md.o_2;
import md.u_2;

/**
 * Every method declares a relative path, so the host comes from whatever builds this interface.
 * Two path forms are used side by side: index.php routes that pick the handler through fixed p, c
 * and do query values with v=2, and app/ routes. Every response is typed only as Object, so
 * callers parse the payload themselves and a change in the server's reply shape is not caught at
 * compile time.
 */
public interface ApiService {


    /**
     * The order fields go in a map of String values, so numeric or boolean fields must be turned
     * into strings before the call. vcOrder below follows the same rule.
     */
    @POST("index.php?p=user&c=pay&do=unifiedOrder&v=2")
    e_2<Object> unifiedOrder(@u_2 Map<String, String> map);

    @POST("index.php?p=user&c=pay&do=vcOrder&v=2")
    e_2<Object> vcOrder(@u_2 Map<String, String> map);

    /**
     * Same map-of-strings form as the index.php order calls, but on an app/ route.
     */
    @POST("app/order/checkOrderStatus")
    e_2<Object> checkOrderStatus(@u_2 Map<String, String> map);

    @POST("app/hotSale/list")
    e_2<Object> getHotSaleList(@u_2 Map<String, String> map);

    @POST("app/resource/newRecommendList")
    e_2<Object> getNewRecommendList(@u_2 Map<String, String> map);

    /**
     * This is the resource attention list. getAttentionList further down posts to
     * app/match/getAttentionList with a MatchConfigRequestBean; the two are not interchangeable.
     */
    @POST("app/resource/getAttentionList")
    e_2<Object> getResourceAttentionList(@u_2 Map<String, String> map);

    /**
     * Takes no parameters, so the request carries nothing beyond the path. The same holds for the
     * other parameterless methods in this interface.
     */
    @POST("app/user/pushConfigInfo")
    e_2<Object> getPushConfigInfo();

    @POST("app/hotSale/hotResource")
    e_2<Object> getHotResource();

    @POST("app/resource/getWordsLose")
    e_2<Object> getWordsLose();

    @POST("app/resource/getWordsWin")
    e_2<Object> getWordsWin();

    /**
     * 获取视频详情相关的视频推荐
     */
    @POST("app/news/relatedVideos")
    e_2<Object> getRelatedVideos(@Body RelatedVideoRequestBean requestBean);


    /**
     * modifyPushConfig, modifyBasketballPushConfig and modifyFootballPushConfig all post to the
     * same route. Only the body type differs, so the server tells the variants apart from the
     * fields in the body, and renaming a field in one of these beans changes what that route
     * receives.
     */
    @POST("app/user/modifyPushConfig")
    e_2<Object> modifyPushConfig(@Body ModifyPushConfigRequestBean modifyPushConfigRequestBean);

    /**
     * Same route as modifyPushConfig; only the basketball bean's fields are sent.
     */
    @POST("app/user/modifyPushConfig")
    e_2<Object> modifyBasketballPushConfig(@Body ModifyBasketballPushConfigRequestBean modifyPushConfigRequestBean);

    /**
     * Same route as modifyPushConfig; only the football bean's fields are sent.
     */
    @POST("app/user/modifyPushConfig")
    e_2<Object> modifyFootballPushConfig(@Body ModifyFootballPushConfigRequestBean modifyPushConfigRequestBean);


    /**
     * 获取推荐专家
     */
    @POST("app/expert/recommendExpert")
    e_2<Object> getRecommendExperts(@Body g_2 emptyRequestBean);

    /**
     * 获取视频详情
     */
    @POST("index.php?p=user&c=video&do=viewVideo&v=2")
    e_2<Object> viewVideo(@u_2 Map<String, Object> map);

    /**
     * 获取新闻详情
     */
    @POST("index.php?p=user&c=news&do=getNewsInfoV2&v=2")
    e_2<Object> getNewsInfo(@u_2 Map<String, Object> map);

    /**
     * Takes a RedManRequestBean even though the route is soccerBasketRecommend.
     */
    @POST("app/expert/soccerBasketRecommend")
    e_2<Object> getSoccerBasketRecommend(@Body RedManRequestBean redManRequestBean);

    @POST("index.php?p=user&c=pay&do=orderInsufBce&v=2")
    e_2<Object> getOrderInsufficientBalance(@u_2 Map<String, String> map);

    /**
     * 获取购买记录
     */
    @POST("app/resource/buyList")
    e_2<Object> getBuyList(@Body MyBuyListRequestBean myBuyListRequestBean);

    /**
     * 根据联赛排行获取推荐列表信息
     */
    @POST("app/resource/getEuroRecommendList")
    e_2<Object> getEuroRecommendList(@Body LeagueResourceRequestBean leagueResourceRequestBean);

    /**
     * 获取自己关注的专家的推荐
     */
    @POST("app/resource/followExpertResource")
    e_2<Object> getFollowExpertResources(@Body MyFollowExpertListRequestBean myFollowExpertListRequestBean);

    /**
     * 获取全部专家信息
     */
    @POST("app/expert/allExpert")
    e_2<Object> getAllExperts(@Body ExpertListRequestBean expertListRequestBean);

    /**
     * 获取高收益专家信息
     */
    @POST("app/expert/highProfit")
    e_2<Object> getHighProfitExperts(@Body ExpertListRequestBean expertListRequestBean);

    /**
     * 获取命中率专家列表
     */
    @POST("app/expert/hitRate")
    e_2<Object> getHitRateExperts(@Body HitRateExpertListRequestBean hitRateExpertListRequestBean);

    /**
     * 获取红人榜
     */
    @POST("app/expert/redRecord")
    e_2<Object> getRedRecord(@Body ExpertListRequestBean expertListRequestBean);

    /**
     * 获取自己关注的专家
     */
    @POST("app/expert/myExpertList")
    e_2<Object> getMyExpertList(@Body MyFollowExpertListRequestBean myFollowExpertListRequestBean);

    /**
     * Unlike most app/ routes here, this one carries the o_2 annotation instead of POST, as do the
     * other app/ai routes below. Its map holds Object values.
     */
    @o_2("app/ai/getResourceAiInfo")
    e_2<Object> getResourceAiInfo(@u_2 Map<String, Object> map);

    /**
     * 根据联赛排行获取专家列表
     */
    @POST("app/expert/getLeagueByExpertRank")
    e_2<Object> getLeagueByExpertRank(@Body ExpertByLeagueRequestBean expertByLeagueRequestBean);

    /**
     * 获取评论信息
     */
    @POST("app/comment/commentList")
    e_2<Object> getCommentList(@Body CommentRequestBean requestBean);

    /**
     * 获取评论回复列表
     */
    @POST("app/comment/replyList")
    e_2<Object> getReplyList(@Body CommentDetailsRequestBean commentRequestBean);

    /**
     * 根据联赛排行获取专家列表(新版)
     */
    @POST("app/expert/getEuroByExpertRank")
    e_2<Object> getEuroByExpertRank(@Body ExpertByLeagueRequestBean expertByLeagueRequestBean);


    /**
     * 发送评论
     */
    @POST("app/comment/releaseComent")
    e_2<Object> releaseComment(@Body CommentReleaseRequestBean commentReleaseRequestBean);

    /**
     * 获取推荐联赛
     */
    @POST("app/match/getResourceByLeague")
    e_2<Object> getResourceByLeague(@Body g_2 emptyRequestBean);


    /**
     * 回复评论
     */
    @POST("app/comment/commentReply")
    e_2<Object> replyComment(@Body CommentReplyReleaseRequestBean commentReleaseRequestBean);

    /**
     * 获取评论详情
     */
    @POST("app/comment/commentInfo")
    e_2<Object> getCommentInfo(@Body CommentDetailsRequestBean commentRequestBean);

    /**
     * 上报
     */
    @POST("app/report/submitReport")
    e_2<Object> submitReport(@Body SubmitReportRequestBean submitReportRequestBean);

    /**
     * 获取举报分类
     */
    @POST("app/report/getReportCate")
    e_2<Object> getReportCategories(@Body g_2 submitReportRequestBean);

    /**
     * 点赞/评论
     */
    @POST("app/fabulous")
    e_2<Object> fabulous(@Body FabulousRequestBean fabulousRequestBean);

    /**
     * 获取专家联赛战绩统计
     */
    @o_2("app/expert/getExpertLeagueRecord")
    e_2<Object> getExpertLeagueRecord(@u_2 Map<String, Object> map);

    /**
     * 获取专家战绩和平均收益
     */
    @o_2("app/expert/getExpertRecordTotal")
    e_2<Object> getExpertRecordTotal(@u_2 Map<String, Object> map);

    /**
     * The path is sent exactly as written, so it must match the server route character for
     * character.
     */
    @o_2("app/expert/reacChart")
    e_2<Object> getReacChart(@u_2 Map<String, Object> map);


    /**
     * 获取专家详情
     */
    @POST("app/expert/expertInfo")
    e_2<Object> getExpertInfo(@Body ExpertDetailsRequestBean expertDetailsRequestBean);

    /**
     * 获取免费资讯
     */
    @POST("app/resource/getFreeBet?time=1")
    e_2<Object> getFreeBet(@Body g_2 emptyRequestBean);

    /**
     * 获取专家推荐列表
     */
    @o_2("app/resource/getExpertRecordResourceList")
    e_2<Object> getExpertRecordResourceList(@u_2 Map<String, Object> map);


    /**
     * 获取专家高倍数推荐和正常推荐
     */
    @POST("app/resource/getExpertResourceListV2")
    e_2<Object> getExpertResourceList(@Body ExpertRecommendResourceListRequestBean requestBean);


    /**
     * Shares ExpertDetailsRequestBean with getExpertInfo. A field added to or removed from that
     * bean changes both requests.
     */
    @POST("app/expert/specialtyLeague")
    e_2<Object> getSpecialtyLeague(@Body ExpertDetailsRequestBean expertDetailsRequestBean);

    /**
     * 资料结果/专家观点的浏览记录
     */
    @POST("app/resource/viewRecord")
    e_2<Object> getViewRecord(@Body ResourceViewRecordRequestBean viewRecordRequestBean);

    /**
     * 获取专家历史观点AI类型列表
     */
    @o_2("app/ai/getResourceAiList")
    e_2<Object> getResourceAiList(@u_2 Map<String, Object> map);

    /**
     * 获取专家回报对比表格数据
     */
    @o_2("app/ai/getModelInfo")
    e_2<Object> getAiModelInfo(@u_2 Map<String, Object> map);

    /**
     * 获取专家历史观点折线图
     */
    @o_2("app/ai/getOdds")
    e_2<Object> getOdds(@u_2 Map<String, Object> map);

    /**
     * The app/ai routes from here to getLeagueRecordByMonth all take a map of Object values under
     * o_2.
     */
    @o_2("app/ai/getLeagueCount")
    e_2<Object> getLeagueCount(@u_2 Map<String, Object> map);

    /**
     * The only app/ai route with no parameters.
     */
    @o_2("app/ai/getAiRate")
    e_2<Object> getAiRate();

    @o_2("app/ai/oldRecord")
    e_2<Object> getOldAiRecord(@u_2 Map<String, Object> map);

    @o_2("app/ai/getHistory")
    e_2<Object> getAiHistory(@u_2 Map<String, Object> map);

    @o_2("app/ai/getHistoryDetail")
    e_2<Object> getAiHistoryDetail(@u_2 Map<String, Object> map);

    @o_2("app/ai/modelRace")
    e_2<Object> getModelRace(@u_2 Map<String, Object> map);

    @o_2("app/ai/leagueRecordByMonth")
    e_2<Object> getLeagueRecordByMonth(@u_2 Map<String, Object> map);

    /**
     * An expert route that uses the same o_2 and Object-map form as the ai routes above it.
     */
    @o_2("app/expert/getExpertMonthRecord")
    e_2<Object> getExpertMonthRecord(@u_2 Map<String, Object> map);

    /**
     * 订阅
     */
    @POST("app/resource/resourceSubscribe")
    e_2<Object> subscribeResource(@Body SubscrebeRequestBean subscrebeRequestBean);

    /**
     * 是否已订阅
     */
    @POST("app/resource/isSubscribe")
    e_2<Object> isSubscribed(@Body SubscrebeRequestBean subscrebeRequestBean);

    /**
     * 专家的粉丝
     */
    @o_2("app/expert/expertFans")
    e_2<Object> getExpertFans(@u_2 Map<String, Object> map);


    /**
     * 根据id获取资料详情
     */
    @POST("app/resource/resourceInfo")
    e_2<Object> getResourceInfo(@Body ResourceDetailsRequestBean resourceDetailsRequestBean);


    /**
     * 获取推荐
     */
    @POST("app/resource/recommendListV2")
    e_2<Object> getRecommendResourceList(@Body RecommendResourceRequestBean recommendResourceRequestBean);


    /**
     * Shares ChatOpenCloseRequestBean with openChat. Only the path decides whether the chat is
     * opened or closed.
     */
    @POST("app/chat/closeChat")
    e_2<Object> closeChat(@Body ChatOpenCloseRequestBean chatOpenCloseRequestBean);

    /**
     * A POST route whose map holds Object values, unlike the neighbouring user calls that take
     * strings.
     */
    @POST("app/user/getUserVcRecord")
    e_2<Object> getUserVcRecord(@u_2 Map<String, Object> map);

    /**
     * The first groupChat route; most groupChat routes below also use o_2 with a map of strings.
     */
    @o_2("app/groupChat/getLiveResource")
    e_2<Object> getLiveResource(@u_2 Map<String, String> map);

    /**
     * Case resources are fetched through their own bean, not the recommend list bean.
     */
    @POST("app/resource/caseList")
    e_2<Object> getCaseResourceList(@Body CaseResourceListRequestBean caseResourceListRequestBean);


    /**
     * Sends no parameters; the route alone selects the user info call.
     */
    @POST("app/user/userInfo")
    e_2<Object> getUserInfo();

    /**
     * User profile updates go through the index.php login controller, with every field passed as a
     * string.
     */
    @POST("index.php?p=user&c=login&do=updateUserInfo&v=2")
    e_2<Object> updateUserInfo(@u_2 Map<String, String> map);


    /**
     * updateDevice (app/ route) and checkDevice (index.php route) both take device data as string
     * maps but hit different servers paths. Switching one for the other changes which handler
     * runs.
     */
    @POST("app/user/updateDevice")
    e_2<Object> updateDevice(@u_2 Map<String, String> map);

    @POST("index.php?p=user&c=user&do=checkDevice&v=2")
    e_2<Object> checkDevice(@u_2 Map<String, String> map);

    /**
     * Sends a g_2 body, like the other methods whose parameter is named emptyRequestBean.
     */
    @POST("app/config/showList")
    e_2<Object> getConfigShowList(@Body g_2 emptyRequestBean);

    /**
     * Buy configuration comes from the vc controller; all values are strings.
     */
    @POST("index.php?p=user&c=vc&do=getBuyConfig&v=2")
    e_2<Object> getBuyConfig(@u_2 Map<String, String> map);

    /**
     * 提交反馈
     */
    @POST("index.php?p=user&c=complaint&do=feedback&v=2")
    e_2<Object> submitFeedback(@u_2 Map<String, Object> map);

    /**
     * 获取头像列表
     */
    @POST("app/avatar/getAvatarList")
    e_2<Object> getAvatarList();

    /**
     * 购买头像
     */
    @POST("app/avatar/getBuyAvatar")
    e_2<Object> getBuyAvatar(@Body BuyAvaterRequestBean buyAvaterRequestBean);

    /**
     * 绑定手机号
     */
    @POST("app/login/bind")
    e_2<Object> bindPhone(@Body BindPhoneRequestBean bindMobileBean);

    /**
     * Each login flow (wxLogin, sendMessage, flashLogin, login) has its own request bean and
     * route. A change to one bean does not affect the others.
     */
    @POST("app/login/wxLogin")
    e_2<Object> wxLogin(@Body WxLoginRequestBean loginBean);


    @POST("app/login/sendMessage")
    e_2<Object> sendMessage(@Body SendMessageRequestBean sendMessageRequestBean);


    @POST("app/login/flashLogin")
    e_2<Object> flashLogin(@Body OneKeyLoginRequestBean oneKeyLoginRequestBean);

    @POST("app/login/login")
    e_2<Object> login(@Body RequestLoginBean requestLoginBean);

    /**
     * Device info is posted as a bean here, separate from the string-map device calls above.
     */
    @POST("app/deviceInfo")
    e_2<Object> uploadDeviceInfo(@Body DeviceInfoRequestBean deviceInfoRequestBean);


    @POST("app/match/screenIndexList")
    e_2<Object> getScreenIndexList(@Body ScreenIndexListRequestBean screenIndexListRequestBean);

    @POST("app/match/getNewMatchList")
    e_2<Object> getNewMatchList(@Body NewMatchListRequestBean newMatchListRequestBean);

    @POST("app/match/getNewLeague")
    e_2<Object> getNewLeague(@Body NewLeagueRequestBean newLeagueRequestBean);

    /**
     * MatchNumRequestBean is shared by soccerLiveInfo, matchLineup and basketballLiveInfo. Editing
     * it changes all three requests.
     */
    @POST("app/match/soccerLiveInfo")
    e_2<Object> getSoccerLiveInfo(@Body MatchNumRequestBean matchNumRequestBean);

    @POST("app/match/hotMatch")
    e_2<Object> getHotMatch(@Body HotMatchRequest hotMatchRequest);


    /**
     * Expert extras are requested with a map of strings, not the expert detail bean.
     */
    @POST("app/expert/getExpertExtra")
    e_2<Object> getExpertExtra(@u_2 Map<String, String> map);

    @POST("app/chat/openChat")
    e_2<Object> openChat(@Body ChatOpenCloseRequestBean chatOpenCloseRequestBean);

    /**
     * cancelChat and followChat send the same FollowExpertAutoReplayRequestBean. Only the path
     * tells the server which action is meant.
     */
    @POST("app/chat/cancel")
    e_2<Object> cancelChat(@Body FollowExpertAutoReplayRequestBean requestBean);

    @POST("app/chat/follow")
    e_2<Object> followChat(@Body FollowExpertAutoReplayRequestBean requestBean);

    @POST("app/chat/onMessage")
    e_2<Object> onChatMessage(@Body ChatMessageRequestBean requestBean);

    @POST("app/chat/messageList")
    e_2<Object> getChatMessageList(@Body ChatMessageListRequestBean requestBean);

    @POST("app/screen/getOpenScreenInfo")
    e_2<Object> getOpenScreenInfo(@Body g_2 emptyRequestBean);

    @POST("app/banner/lists")
    e_2<Object> getBannerList(@Body BannerRequest requestBean);

    /**
     * LeagueNumRequestBean is shared by futureMatchs, standings and getLeagueSpecialInfo.
     */
    @POST("app/match/futureMatchs")
    e_2<Object> getFutureMatches(@Body LeagueNumRequestBean leagueNumRequestBean);


    /**
     * matchInfo and matchInjury share MatchTypeNumRequestBean, while lineup uses
     * MatchNumRequestBean. Keep the bean that matches each route.
     */
    @POST("app/match/matchInfo")
    e_2<Object> getMatchInfo(@Body MatchTypeNumRequestBean requestParam);

    @POST("app/match/matchLineup")
    e_2<Object> getMatchLineup(@Body MatchNumRequestBean requestBean);

    @POST("app/match/matchanalyze")
    e_2<Object> getMatchAnalyze(@Body MatchAnalyzeRequestBean requestBean);


    @POST("app/match/matchInjury")
    e_2<Object> getMatchInjury(@Body MatchTypeNumRequestBean requestBean);

    @POST("app/match/basketballLiveInfo")
    e_2<Object> getBasketballLiveInfo(@Body MatchNumRequestBean matchStatRequestBean);

    /**
     * The basketball stat route uses its own bean, not MatchNumRequestBean.
     */
    @POST("app/match/basketballStat")
    e_2<Object> getBasketballStat(@Body BasketballStatRequestBean requestBean);

    @POST("app/match/standings")
    e_2<Object> getStandings(@Body LeagueNumRequestBean leagueNumRequestBean);


    /**
     * 赛程赛果数字
     */
    @POST("app/special/getLeagueSpecialInfo")
    e_2<Object> getLeagueSpecialInfo(@Body LeagueNumRequestBean leagueNumRequestBean);

    /**
     * 赛程赛果列表
     */
    @POST("app/resource/getMatchList")
    e_2<Object> getResourceMatchList(@u_2 Map<String, String> map);

    /**
     * 获取所有联赛封面
     */
    @POST("app/special/getAllCoverList")
    e_2<Object> getAllCoverList(@Body g_2 requestBean);

    /**
     * 首页新闻列表
     */
    @POST("app/news/newsList")
    e_2<Object> getNewsList(@Body GetNewsListRequestBean requestBeanList);

    /**
     * app首页新闻分类标签
     */
    @POST("app/news/getCategoryList")
    e_2<Object> getCategoryList(@Body NewsTabRequestBean newsTabRequestBean);

    /**
     * 新闻详情-相关新闻
     */
    @POST("app/news/newsListRelated")
    e_2<Object> getRelatedNewsList(@Body RelatedNewsRequestBean relatedNewsRequestBean);

    /**
     * 视频列表接口
     */
    @POST("app/news/getVideoList")
    e_2<Object> getVideoList(@Body VideoListRequestBean videoListRequestBean);


    /**
     * 获取专家模糊搜索的结果
     */
    @o_2("app/expert/searchExpert")
    e_2<Object> searchExpert(@u_2 Map<String, Object> map);

    /**
     * Sets the attention state of a resource. Matches use attentMatch instead.
     */
    @POST("app/resource/setAttentStatus")
    e_2<Object> setAttentStatus(@Body ResourceAttentRequestBean resourceAttentRequestBean);

    /**
     * The path is sent exactly as written, so keep it identical to the server route.
     */
    @POST("app/expert/folowExpert")
    e_2<Object> followExpert(@Body FollowExpertRequestBean followExpertRequestBean);

    /**
     * 批量关注接口
     */
    @POST("app/expert/batchFollowExpert")
    e_2<Object> batchFollowExpert(@Body FollowBatchExpertRequestBean followBatchExpertRequestBean);


    /**
     * Uses o_2 with a map of strings.
     */
    @o_2("app/user/setJGInfo")
    e_2<Object> setJGInfo(@u_2 Map<String, String> map);

    /**
     * Sends a g_2 body, like the other emptyRequestBean methods.
     */
    @POST("app/user/cancelAccount")
    e_2<Object> cancelAccount(@Body g_2 emptyRequestBean);


    /**
     * 更新签名
     */
    @POST("app/user/autograph")
    e_2<Object> updateAutograph();


    /**
     * getAttentionList and getMatchConfigInfo share MatchConfigRequestBean; changing it affects
     * both.
     */
    @POST("app/match/getAttentionList")
    e_2<Object> getAttentionList(@Body MatchConfigRequestBean matchConfigRequestBean);

    @POST("app/match/updateMatchConfig")
    e_2<Object> updateMatchConfig(@Body UpdateMatchConfigRequestBean updateMatchConfigRequestBean);

    @POST("app/match/getMatchConfigInfo")
    e_2<Object> getMatchConfigInfo(@Body MatchConfigRequestBean matchConfigRequestBean);

    @POST("app/match/attentMatch")
    e_2<Object> attentMatch(@Body MatchFollowRequestBean matchFollowRequestBean);

    /**
     * The task and coupon routes down to getSensitiveWords each take either no parameters or a
     * dedicated bean.
     */
    @POST("app/task/getGoldExchange")
    e_2<Object> getGoldExchange();

    @POST("app/task/goldExchange")
    e_2<Object> goldExchange(@Body GoldExchangeRequestBean goldExchangeRequestBean);

    @POST("app/task/composeCoupon")
    e_2<Object> composeCoupon(@Body ComposeCouponRequestBean composeCouponRequestBean);

    /**
     * Receiving a coupon uses a different bean from onlinePackage, although both concern online
     * package coupons.
     */
    @POST("app/coupon/receiveCoupon")
    e_2<Object> receiveCoupon(@Body ReceiveOnlinePackageCouponRequestBean receiveOnlinePackageCouponRequestBean);

    @POST("app/coupon/userCoupons")
    e_2<Object> userCoupons(@Body UserCouponListRequestBean userCouponListRequestBean);

    @POST("app/coupon/onlinePackage")
    e_2<Object> onlinePackage(@Body OnlinePackageCouponRequestBean onlinePackageCouponRequestBean);

    @POST("app/task/getComposeList")
    e_2<Object> getComposeList();

    @POST("app/task/getComposeText")
    e_2<Object> getComposeText();

    @POST("app/resource/getSensitiveWords")
    e_2<Object> getSensitiveWords();

    /**
     * 消息中心
     */
    @POST("index.php?p=console&c=pushmsg&do=msgcenter&v=2")
    e_2<Object> getMessageCenter(@u_2 Map<String, String> map);

    /**
     * 添加黑名单
     */
    @o_2("app/groupChat/addBlacklist")
    e_2<Object> disableUser(@u_2 Map<String, String> map);


    /**
     * forbidUser and disableUser both act on a user in group chat, through different routes.
     */
    @o_2("app/groupChat/forbidden")
    e_2<Object> forbidUser(@u_2 Map<String, String> map);

    /**
     * leaveGroupChat, joinGroupChat and sendGroupChatMessage use POST, while the other groupChat
     * routes use o_2.
     */
    @POST("app/groupChat/leaveRoom")
    e_2<Object> leaveGroupChat(@u_2 Map<String, String> map);

    /**
     * The upload token comes from the index.php file controller; all values are strings.
     */
    @POST("index.php?p=user&c=file&do=getUploadToken&v=2")
    e_2<Object> getUploadToken(@u_2 Map<String, String> map);

    /**
     * 加入聊天室
     */
    @POST("app/groupChat/joinRoom")
    e_2<Object> joinGroupChat(@u_2 Map<String, String> map);

    /**
     * Group chat messages go through a map of strings. One-to-one chat messages use
     * ChatMessageRequestBean instead.
     */
    @POST("app/groupChat/onMessage")
    e_2<Object> sendGroupChatMessage(@u_2 Map<String, String> map);

    @o_2("app/groupChat/pushResource")
    e_2<Object> pushResource(@u_2 Map<String, String> map);

    /**
     * 直播
     */
    @o_2("app/live/liveStart")
    e_2<Object> liveStart(@u_2 Map<String, String> map);


    /**
     * The app/live routes all take a map of strings under o_2.
     */
    @o_2("app/live/getLiveInfo")
    e_2<Object> getLiveInfo(@u_2 Map<String, String> map);

    @o_2("app/live/notice")
    e_2<Object> liveNotice(@u_2 Map<String, String> map);

    @o_2("app/live/liveSet")
    e_2<Object> liveSet(@u_2 Map<String, String> map);

    @o_2("app/live/closeLive")
    e_2<Object> closeLive(@u_2 Map<String, String> map);

    /**
     * Shares the complaint controller with submitFeedback but calls its submit action. Both take
     * Object-valued maps.
     */
    @POST("index.php?p=user&c=complaint&do=submit&v=2")
    e_2<Object> submit(@u_2 Map<String, Object> map);

    /**
     * View counts are updated through the index.php news controller, separate from the news detail
     * fetch.
     */
    @POST("index.php?p=user&c=news&do=updateViews&v=2")
    e_2<Object> updateViews(@u_2 Map<String, Object> map);

    @o_2("app/live/liveLikes")
    e_2<Object> liveLikes(@u_2 Map<String, String> map);

    /**
     * Room user lists are read with o_2 and a map of strings, like the other groupChat reads.
     */
    @o_2("app/groupChat/getRoomUserList")
    e_2<Object> getRoomUserList(@u_2 Map<String, String> map);
}
