/*
 * Declares the HTTP endpoints the app calls, for Retrofit to implement at runtime. Each abstract
 * method pairs a POST route, resolved against the Retrofit instance's base URL, with one way of
 * passing arguments: a @QueryMap whose entries are appended to the URL, a @Body object converted
 * into the request body, or nothing at all. Calling a method only builds a cold Observable. The
 * HTTP request runs when something subscribes, and again on every further subscription. Every
 * method returns Observable<Object>, so callers get the converted response as an untyped value and
 * must map it themselves. Two route forms sit side by side: index.php routes chosen by fixed query
 * parameters, and path-style app/ routes.
 */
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
import com.callatra.qiudashitiyu.bean.mine.SignPushRequestBean;
import com.callatra.qiudashitiyu.bean.mine.TaskListRequestBean;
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

import request.EmptyRequestBean;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ApiService {


    /**
     * The map's entries are appended after the fixed p, c, do and v parameters, so a map holding
     * k=5 produces index.php?p=user&c=pay&do=unifiedOrder&v=2&k=5. A map key equal to one of the
     * fixed names adds a second parameter rather than replacing it. A null key or value makes
     * Retrofit throw before any request is sent.
     */
    @POST("index.php?p=user&c=pay&do=unifiedOrder&v=2")
    Observable<Object> unifiedOrder(@QueryMap Map<String, String> map);

    @POST("index.php?p=user&c=pay&do=vcOrder&v=2")
    Observable<Object> vcOrder(@QueryMap Map<String, String> map);

    /**
     * A path-style route that still passes its data as query parameters, so k=5 gives
     * app/order/checkOrderStatus?k=5. Each subscription to the returned Observable repeats the
     * request, which matters if status is checked more than once.
     */
    @POST("app/order/checkOrderStatus")
    Observable<Object> checkOrderStatus(@QueryMap Map<String, String> map);

    /**
     * Retrofit URL-encodes keys and values because the annotation leaves encoded at false, so a
     * value containing a space or ampersand arrives intact. The order of the appended parameters
     * follows the map's iteration order.
     */
    @POST("app/hotSale/list")
    Observable<Object> getHotSaleList(@QueryMap Map<String, String> map);

    @POST("app/resource/newRecommendList")
    Observable<Object> getNewRecommendList(@QueryMap Map<String, String> map);

    @POST("app/resource/getAttentionList")
    Observable<Object> getResourceAttentionList(@QueryMap Map<String, String> map);

    /**
     * With no parameters, Retrofit posts a zero-length body, so the response can depend only on
     * the route and the request headers.
     */
    @POST("app/user/pushConfigInfo")
    Observable<Object> getPushConfigInfo();

    @POST("app/hotSale/hotResource")
    Observable<Object> getHotResource();

    /**
     * getWordsLose and getWordsWin are separate argument-free calls. Fetching both takes two
     * subscriptions and two requests, which can run in parallel since neither feeds the other.
     */
    @POST("app/resource/getWordsLose")
    Observable<Object> getWordsLose();

    @POST("app/resource/getWordsWin")
    Observable<Object> getWordsWin();

    /**
     * 获取视频详情相关的视频推荐
     */
    @POST("app/news/relatedVideos")
    Observable<Object> getRelatedVideos(@Body RelatedVideoRequestBean requestBean);


    /**
     * Three methods post to this same route and differ only in the body class. The bytes sent are
     * whatever the Retrofit converter makes of that object, so the fields each class declares
     * decide what the request contains.
     */
    @POST("app/user/modifyPushConfig")
    Observable<Object> modifyPushConfig(@Body ModifyPushConfigRequestBean modifyPushConfigRequestBean);

    /**
     * Same route as modifyPushConfig. Only the body type differs, so changing the fields of one
     * variant's request class leaves the other two requests unchanged.
     */
    @POST("app/user/modifyPushConfig")
    Observable<Object> modifyBasketballPushConfig(@Body ModifyBasketballPushConfigRequestBean modifyPushConfigRequestBean);

    @POST("app/user/modifyPushConfig")
    Observable<Object> modifyFootballPushConfig(@Body ModifyFootballPushConfigRequestBean modifyPushConfigRequestBean);


    /**
     * 获取推荐专家
     */
    @POST("app/expert/recommendExpert")
    Observable<Object> getRecommendExperts(@Body EmptyRequestBean emptyRequestBean);

    /**
     * 获取视频详情
     */
    @POST("index.php?p=user&c=video&do=viewVideo&v=2")
    Observable<Object> viewVideo(@QueryMap Map<String, Object> map);

    /**
     * 获取新闻详情
     */
    @POST("index.php?p=user&c=news&do=getNewsInfoV2&v=2")
    Observable<Object> getNewsInfo(@QueryMap Map<String, Object> map);

    @POST("app/expert/soccerBasketRecommend")
    Observable<Object> getSoccerBasketRecommend(@Body RedManRequestBean redManRequestBean);

    /**
     * An index.php pay route like unifiedOrder and vcOrder, selected by do=orderInsufBce. The
     * string map supplies every other parameter.
     */
    @POST("index.php?p=user&c=pay&do=orderInsufBce&v=2")
    Observable<Object> getOrderInsufficientBalance(@QueryMap Map<String, String> map);

    /**
     * 获取购买记录
     */
    @POST("app/resource/buyList")
    Observable<Object> getBuyList(@Body MyBuyListRequestBean myBuyListRequestBean);

    /**
     * 根据联赛排行获取推荐列表信息
     */
    @POST("app/resource/getEuroRecommendList")
    Observable<Object> getEuroRecommendList(@Body LeagueResourceRequestBean leagueResourceRequestBean);

    /**
     * 获取自己关注的专家的推荐
     */
    @POST("app/resource/followExpertResource")
    Observable<Object> getFollowExpertResources(@Body MyFollowExpertListRequestBean myFollowExpertListRequestBean);

    /**
     * 获取全部专家信息
     */
    @POST("app/expert/allExpert")
    Observable<Object> getAllExperts(@Body ExpertListRequestBean expertListRequestBean);

    /**
     * 获取高收益专家信息
     */
    @POST("app/expert/highProfit")
    Observable<Object> getHighProfitExperts(@Body ExpertListRequestBean expertListRequestBean);

    /**
     * 获取命中率专家列表
     */
    @POST("app/expert/hitRate")
    Observable<Object> getHitRateExperts(@Body HitRateExpertListRequestBean hitRateExpertListRequestBean);

    /**
     * 获取红人榜
     */
    @POST("app/expert/redRecord")
    Observable<Object> getRedRecord(@Body ExpertListRequestBean expertListRequestBean);

    /**
     * 获取自己关注的专家
     */
    @POST("app/expert/myExpertList")
    Observable<Object> getMyExpertList(@Body MyFollowExpertListRequestBean myFollowExpertListRequestBean);

    /**
     * Unlike most app/ routes here, this one takes its parameters as a map, as do the other app/ai
     * routes below. Its map holds Object values.
     */
    @POST("app/ai/getResourceAiInfo")
    Observable<Object> getResourceAiInfo(@QueryMap Map<String, Object> map);

    /**
     * 根据联赛排行获取专家列表
     */
    @POST("app/expert/getLeagueByExpertRank")
    Observable<Object> getLeagueByExpertRank(@Body ExpertByLeagueRequestBean expertByLeagueRequestBean);

    /**
     * 获取评论信息
     */
    @POST("app/comment/commentList")
    Observable<Object> getCommentList(@Body CommentRequestBean requestBean);

    /**
     * 获取评论回复列表
     */
    @POST("app/comment/replyList")
    Observable<Object> getReplyList(@Body CommentDetailsRequestBean commentRequestBean);

    /**
     * 根据联赛排行获取专家列表(新版)
     */
    @POST("app/expert/getEuroByExpertRank")
    Observable<Object> getEuroByExpertRank(@Body ExpertByLeagueRequestBean expertByLeagueRequestBean);


    /**
     * 发送评论
     */
    @POST("app/comment/releaseComent")
    Observable<Object> releaseComment(@Body CommentReleaseRequestBean commentReleaseRequestBean);

    /**
     * 获取推荐联赛
     */
    @POST("app/match/getResourceByLeague")
    Observable<Object> getResourceByLeague(@Body EmptyRequestBean emptyRequestBean);


    /**
     * 回复评论
     */
    @POST("app/comment/commentReply")
    Observable<Object> replyComment(@Body CommentReplyReleaseRequestBean commentReleaseRequestBean);

    /**
     * 获取评论详情
     */
    @POST("app/comment/commentInfo")
    Observable<Object> getCommentInfo(@Body CommentDetailsRequestBean commentRequestBean);

    /**
     * 上报
     */
    @POST("app/report/submitReport")
    Observable<Object> submitReport(@Body SubmitReportRequestBean submitReportRequestBean);

    /**
     * 获取举报分类
     */
    @POST("app/report/getReportCate")
    Observable<Object> getReportCategories(@Body EmptyRequestBean submitReportRequestBean);

    /**
     * 点赞/评论
     */
    @POST("app/fabulous")
    Observable<Object> fabulous(@Body FabulousRequestBean fabulousRequestBean);

    /**
     * 获取专家联赛战绩统计
     */
    @POST("app/expert/getExpertLeagueRecord")
    Observable<Object> getExpertLeagueRecord(@QueryMap Map<String, Object> map);

    /**
     * 获取专家战绩和平均收益
     */
    @POST("app/expert/getExpertRecordTotal")
    Observable<Object> getExpertRecordTotal(@QueryMap Map<String, Object> map);

    /**
     * For maps of Object values, Retrofit turns each value into text with its string converter,
     * which by default calls toString. An Integer 3 is sent as 3 and a Boolean true as true, and a
     * value whose toString prints an object identity would be sent that way too.
     */
    @POST("app/expert/reacChart")
    Observable<Object> getReacChart(@QueryMap Map<String, Object> map);


    /**
     * 获取专家详情
     */
    @POST("app/expert/expertInfo")
    Observable<Object> getExpertInfo(@Body ExpertDetailsRequestBean expertDetailsRequestBean);

    /**
     * 获取免费资讯
     */
    @POST("app/resource/getFreeBet?time=1")
    Observable<Object> getFreeBet(@Body EmptyRequestBean emptyRequestBean);

    /**
     * 获取专家推荐列表
     */
    @POST("app/resource/getExpertRecordResourceList")
    Observable<Object> getExpertRecordResourceList(@QueryMap Map<String, Object> map);


    /**
     * 获取专家高倍数推荐和正常推荐
     */
    @POST("app/resource/getExpertResourceListV2")
    Observable<Object> getExpertResourceList(@Body ExpertRecommendResourceListRequestBean requestBean);


    /**
     * Takes the same request type as getExpertInfo, so one ExpertDetailsRequestBean instance can
     * be passed to both. Retrofit serializes it again for each call.
     */
    @POST("app/expert/specialtyLeague")
    Observable<Object> getSpecialtyLeague(@Body ExpertDetailsRequestBean expertDetailsRequestBean);

    /**
     * 资料结果/专家观点的浏览记录
     */
    @POST("app/resource/viewRecord")
    Observable<Object> getViewRecord(@Body ResourceViewRecordRequestBean viewRecordRequestBean);

    /**
     * 获取专家历史观点AI类型列表
     */
    @POST("app/ai/getResourceAiList")
    Observable<Object> getResourceAiList(@QueryMap Map<String, Object> map);

    /**
     * 获取专家回报对比表格数据
     */
    @POST("app/ai/getModelInfo")
    Observable<Object> getAiModelInfo(@QueryMap Map<String, Object> map);

    /**
     * 获取专家历史观点折线图
     */
    @POST("app/ai/getOdds")
    Observable<Object> getOdds(@QueryMap Map<String, Object> map);

    /**
     * The app/ai routes from here to getLeagueRecordByMonth all take a map of Object values.
     */
    @POST("app/ai/getLeagueCount")
    Observable<Object> getLeagueCount(@QueryMap Map<String, Object> map);

    /**
     * The only app/ai route without a map, so it posts a zero-length body.
     */
    @POST("app/ai/getAiRate")
    Observable<Object> getAiRate();

    @POST("app/ai/oldRecord")
    Observable<Object> getOldAiRecord(@QueryMap Map<String, Object> map);

    /**
     * Nothing here links getAiHistory to getAiHistoryDetail. Any value the detail call needs from
     * the history response has to be copied into its map by the caller.
     */
    @POST("app/ai/getHistory")
    Observable<Object> getAiHistory(@QueryMap Map<String, Object> map);

    @POST("app/ai/getHistoryDetail")
    Observable<Object> getAiHistoryDetail(@QueryMap Map<String, Object> map);

    @POST("app/ai/modelRace")
    Observable<Object> getModelRace(@QueryMap Map<String, Object> map);

    /**
     * getLeagueRecordByMonth, like getExpertMonthRecord below, sends whatever period values the
     * caller puts in the map. No format or range is imposed here.
     */
    @POST("app/ai/leagueRecordByMonth")
    Observable<Object> getLeagueRecordByMonth(@QueryMap Map<String, Object> map);

    /**
     * An expert route that uses the same Object-map form as the ai routes above it.
     */
    @POST("app/expert/getExpertMonthRecord")
    Observable<Object> getExpertMonthRecord(@QueryMap Map<String, Object> map);

    /**
     * 订阅
     */
    @POST("app/resource/resourceSubscribe")
    Observable<Object> subscribeResource(@Body SubscrebeRequestBean subscrebeRequestBean);

    /**
     * 是否已订阅
     */
    @POST("app/resource/isSubscribe")
    Observable<Object> isSubscribed(@Body SubscrebeRequestBean subscrebeRequestBean);

    /**
     * 专家的粉丝
     */
    @POST("app/expert/expertFans")
    Observable<Object> getExpertFans(@QueryMap Map<String, Object> map);


    /**
     * 根据id获取资料详情
     */
    @POST("app/resource/resourceInfo")
    Observable<Object> getResourceInfo(@Body ResourceDetailsRequestBean resourceDetailsRequestBean);


    /**
     * 获取推荐
     */
    @POST("app/resource/recommendListV2")
    Observable<Object> getRecommendResourceList(@Body RecommendResourceRequestBean recommendResourceRequestBean);


    /**
     * Uses the same ChatOpenCloseRequestBean type as openChat, but opening and closing are
     * separate routes rather than one route with a flag.
     */
    @POST("app/chat/closeChat")
    Observable<Object> closeChat(@Body ChatOpenCloseRequestBean chatOpenCloseRequestBean);

    /**
     * Uses an Object-valued map like the expert and ai reads, whereas the groupChat routes nearby
     * take string maps.
     */
    @POST("app/user/getUserVcRecord")
    Observable<Object> getUserVcRecord(@QueryMap Map<String, Object> map);

    /**
     * The first groupChat route; most groupChat routes below also take a map of strings.
     */
    @POST("app/groupChat/getLiveResource")
    Observable<Object> getLiveResource(@QueryMap Map<String, String> map);

    @POST("app/resource/caseList")
    Observable<Object> getCaseResourceList(@Body CaseResourceListRequestBean caseResourceListRequestBean);


    /**
     * Takes no arguments, so which user's data comes back is decided by what the request carries
     * outside its parameters, such as headers.
     */
    @POST("app/user/userInfo")
    Observable<Object> getUserInfo();

    /**
     * Every update field travels in the URL. An empty string value is sent as key= rather than
     * omitted, so leaving a key out and sending it empty produce different URLs.
     */
    @POST("index.php?p=user&c=login&do=updateUserInfo&v=2")
    Observable<Object> updateUserInfo(@QueryMap Map<String, String> map);


    @POST("app/user/updateDevice")
    Observable<Object> updateDevice(@QueryMap Map<String, String> map);

    /**
     * Device checking uses an index.php route, while updateDevice uses an app/ path. Both take
     * string maps, and the keys each one sends are entirely up to the caller.
     */
    @POST("index.php?p=user&c=user&do=checkDevice&v=2")
    Observable<Object> checkDevice(@QueryMap Map<String, String> map);

    /**
     * Sends a EmptyRequestBean body, like the other methods whose parameter is named emptyRequestBean.
     */
    @POST("app/config/showList")
    Observable<Object> getConfigShowList(@Body EmptyRequestBean emptyRequestBean);

    @POST("index.php?p=user&c=vc&do=getBuyConfig&v=2")
    Observable<Object> getBuyConfig(@QueryMap Map<String, String> map);

    /**
     * 提交反馈
     */
    @POST("index.php?p=user&c=complaint&do=feedback&v=2")
    Observable<Object> submitFeedback(@QueryMap Map<String, Object> map);

    /**
     * 获取头像列表
     */
    @POST("app/avatar/getAvatarList")
    Observable<Object> getAvatarList();

    /**
     * 购买头像
     */
    @POST("app/avatar/getBuyAvatar")
    Observable<Object> getBuyAvatar(@Body BuyAvaterRequestBean buyAvaterRequestBean);

    /**
     * 绑定手机号
     */
    @POST("app/login/bind")
    Observable<Object> bindPhone(@Body BindPhoneRequestBean bindMobileBean);

    /**
     * Each login route takes its own body type and returns Observable<Object>. Whatever a caller
     * keeps from a successful login must be pulled out of that untyped result.
     */
    @POST("app/login/wxLogin")
    Observable<Object> wxLogin(@Body WxLoginRequestBean loginBean);


    @POST("app/login/sendMessage")
    Observable<Object> sendMessage(@Body SendMessageRequestBean sendMessageRequestBean);


    @POST("app/login/flashLogin")
    Observable<Object> flashLogin(@Body OneKeyLoginRequestBean oneKeyLoginRequestBean);

    @POST("app/login/login")
    Observable<Object> login(@Body RequestLoginBean requestLoginBean);

    @POST("app/deviceInfo")
    Observable<Object> uploadDeviceInfo(@Body DeviceInfoRequestBean deviceInfoRequestBean);


    @POST("app/match/screenIndexList")
    Observable<Object> getScreenIndexList(@Body ScreenIndexListRequestBean screenIndexListRequestBean);

    @POST("app/match/getNewMatchList")
    Observable<Object> getNewMatchList(@Body NewMatchListRequestBean newMatchListRequestBean);

    @POST("app/match/getNewLeague")
    Observable<Object> getNewLeague(@Body NewLeagueRequestBean newLeagueRequestBean);

    /**
     * getSoccerLiveInfo, getMatchLineup and getBasketballLiveInfo all take a MatchNumRequestBean,
     * so one match request object can drive all three reads.
     */
    @POST("app/match/soccerLiveInfo")
    Observable<Object> getSoccerLiveInfo(@Body MatchNumRequestBean matchNumRequestBean);

    @POST("app/match/hotMatch")
    Observable<Object> getHotMatch(@Body HotMatchRequest hotMatchRequest);


    /**
     * The other expert routes take Object maps or bodies, but this one takes a map of strings, so
     * numeric values must be turned into strings by the caller.
     */
    @POST("app/expert/getExpertExtra")
    Observable<Object> getExpertExtra(@QueryMap Map<String, String> map);

    /**
     * openChat and closeChat share one request type, while cancelChat and followChat below share
     * FollowExpertAutoReplayRequestBean. All four are independent requests, and no call order is
     * enforced here.
     */
    @POST("app/chat/openChat")
    Observable<Object> openChat(@Body ChatOpenCloseRequestBean chatOpenCloseRequestBean);

    @POST("app/chat/cancel")
    Observable<Object> cancelChat(@Body FollowExpertAutoReplayRequestBean requestBean);

    @POST("app/chat/follow")
    Observable<Object> followChat(@Body FollowExpertAutoReplayRequestBean requestBean);

    @POST("app/chat/onMessage")
    Observable<Object> onChatMessage(@Body ChatMessageRequestBean requestBean);

    @POST("app/chat/messageList")
    Observable<Object> getChatMessageList(@Body ChatMessageListRequestBean requestBean);

    /**
     * An EmptyRequestBean body still goes through the converter, so it sends whatever that object
     * converts to. The argument-free methods, by contrast, post zero bytes.
     */
    @POST("app/screen/getOpenScreenInfo")
    Observable<Object> getOpenScreenInfo(@Body EmptyRequestBean emptyRequestBean);

    @POST("app/banner/lists")
    Observable<Object> getBannerList(@Body BannerRequest requestBean);

    /**
     * getFutureMatches, getStandings and getLeagueSpecialInfo all take a LeagueNumRequestBean.
     */
    @POST("app/match/futureMatchs")
    Observable<Object> getFutureMatches(@Body LeagueNumRequestBean leagueNumRequestBean);


    /**
     * getMatchInfo and getMatchInjury share MatchTypeNumRequestBean, whereas lineup and live-info
     * reads use MatchNumRequestBean.
     */
    @POST("app/match/matchInfo")
    Observable<Object> getMatchInfo(@Body MatchTypeNumRequestBean requestParam);

    @POST("app/match/matchLineup")
    Observable<Object> getMatchLineup(@Body MatchNumRequestBean requestBean);

    @POST("app/match/matchanalyze")
    Observable<Object> getMatchAnalyze(@Body MatchAnalyzeRequestBean requestBean);


    @POST("app/match/matchInjury")
    Observable<Object> getMatchInjury(@Body MatchTypeNumRequestBean requestBean);

    @POST("app/match/basketballLiveInfo")
    Observable<Object> getBasketballLiveInfo(@Body MatchNumRequestBean matchStatRequestBean);

    @POST("app/match/basketballStat")
    Observable<Object> getBasketballStat(@Body BasketballStatRequestBean requestBean);

    @POST("app/match/standings")
    Observable<Object> getStandings(@Body LeagueNumRequestBean leagueNumRequestBean);


    /**
     * 赛程赛果数字
     */
    @POST("app/special/getLeagueSpecialInfo")
    Observable<Object> getLeagueSpecialInfo(@Body LeagueNumRequestBean leagueNumRequestBean);

    /**
     * 赛程赛果列表
     */
    @POST("app/resource/getMatchList")
    Observable<Object> getResourceMatchList(@QueryMap Map<String, String> map);

    /**
     * 获取所有联赛封面
     */
    @POST("app/special/getAllCoverList")
    Observable<Object> getAllCoverList(@Body EmptyRequestBean requestBean);

    /**
     * 首页新闻列表
     */
    @POST("app/news/newsList")
    Observable<Object> getNewsList(@Body GetNewsListRequestBean requestBeanList);

    /**
     * app首页新闻分类标签
     */
    @POST("app/news/getCategoryList")
    Observable<Object> getCategoryList(@Body NewsTabRequestBean newsTabRequestBean);

    /**
     * 新闻详情-相关新闻
     */
    @POST("app/news/newsListRelated")
    Observable<Object> getRelatedNewsList(@Body RelatedNewsRequestBean relatedNewsRequestBean);

    /**
     * 视频列表接口
     */
    @POST("app/news/getVideoList")
    Observable<Object> getVideoList(@Body VideoListRequestBean videoListRequestBean);


    /**
     * 获取专家模糊搜索的结果
     */
    @POST("app/expert/searchExpert")
    Observable<Object> searchExpert(@QueryMap Map<String, Object> map);

    @POST("app/resource/setAttentStatus")
    Observable<Object> setAttentStatus(@Body ResourceAttentRequestBean resourceAttentRequestBean);

    /**
     * Follows a single expert. batchFollowExpert covers several experts in one request with its
     * own body type, so the two are not interchangeable.
     */
    @POST("app/expert/folowExpert")
    Observable<Object> followExpert(@Body FollowExpertRequestBean followExpertRequestBean);

    /**
     * 批量关注接口
     */
    @POST("app/expert/batchFollowExpert")
    Observable<Object> batchFollowExpert(@Body FollowBatchExpertRequestBean followBatchExpertRequestBean);


    /**
     * Takes a map of strings.
     */
    @POST("app/user/setJGInfo")
    Observable<Object> setJGInfo(@QueryMap Map<String, String> map);

    /**
     * Sends a EmptyRequestBean body, like the other emptyRequestBean methods.
     */
    @POST("app/user/cancelAccount")
    Observable<Object> cancelAccount(@Body EmptyRequestBean emptyRequestBean);


    /**
     * 更新签名
     */
    @POST("app/user/autograph")
    Observable<Object> updateAutograph();


    /**
     * This app/match route is distinct from the app/resource/getAttentionList route behind
     * getResourceAttentionList. It shares MatchConfigRequestBean with getMatchConfigInfo.
     */
    @POST("app/match/getAttentionList")
    Observable<Object> getAttentionList(@Body MatchConfigRequestBean matchConfigRequestBean);

    /**
     * Writes through the app/match/updateMatchConfig route, next to getMatchConfigInfo. A
     * getMatchConfigInfo request started before this one completes can return the earlier values,
     * because each Observable runs on its own.
     */
    @POST("app/match/updateMatchConfig")
    Observable<Object> updateMatchConfig(@Body UpdateMatchConfigRequestBean updateMatchConfigRequestBean);

    @POST("app/match/getMatchConfigInfo")
    Observable<Object> getMatchConfigInfo(@Body MatchConfigRequestBean matchConfigRequestBean);

    @POST("app/match/attentMatch")
    Observable<Object> attentMatch(@Body MatchFollowRequestBean matchFollowRequestBean);

    /**
     * An argument-free read under app/task, paired with goldExchange, which sends a
     * GoldExchangeRequestBean body to the same controller.
     */
    @POST("app/task/getGoldExchange")
    Observable<Object> getGoldExchange();

    @POST("app/task/goldExchange")
    Observable<Object> goldExchange(@Body GoldExchangeRequestBean goldExchangeRequestBean);

    @POST("app/task/composeCoupon")
    Observable<Object> composeCoupon(@Body ComposeCouponRequestBean composeCouponRequestBean);

    @POST("app/coupon/receiveCoupon")
    Observable<Object> receiveCoupon(@Body ReceiveOnlinePackageCouponRequestBean receiveOnlinePackageCouponRequestBean);

    /**
     * Lists coupons using a UserCouponListRequestBean, while receiveCoupon and onlinePackage each
     * take their own request type under app/coupon.
     */
    @POST("app/coupon/userCoupons")
    Observable<Object> userCoupons(@Body UserCouponListRequestBean userCouponListRequestBean);

    @POST("app/coupon/onlinePackage")
    Observable<Object> onlinePackage(@Body OnlinePackageCouponRequestBean onlinePackageCouponRequestBean);

    /**
     * getComposeList and getComposeText are argument-free reads alongside composeCoupon, which
     * takes a body.
     */
    @POST("app/task/getComposeList")
    Observable<Object> getComposeList();

    @POST("app/task/getComposeText")
    Observable<Object> getComposeText();

    @POST("app/resource/getSensitiveWords")
    Observable<Object> getSensitiveWords();

    /**
     * 消息中心
     */
    @POST("index.php?p=console&c=pushmsg&do=msgcenter&v=2")
    Observable<Object> getMessageCenter(@QueryMap Map<String, String> map);

    /**
     * 添加黑名单
     */
    @POST("app/groupChat/addBlacklist")
    Observable<Object> disableUser(@QueryMap Map<String, String> map);


    /**
     * Shares the groupChat string-map form with addBlacklist above; both act on query parameters
     * alone and post an empty body.
     */
    @POST("app/groupChat/forbidden")
    Observable<Object> forbidUser(@QueryMap Map<String, String> map);

    /**
     * leaveGroupChat, joinGroupChat and sendGroupChatMessage take a map of strings, like the other
     * groupChat routes.
     */
    @POST("app/groupChat/leaveRoom")
    Observable<Object> leaveGroupChat(@QueryMap Map<String, String> map);

    /**
     * An index.php file route, where the string map's entries follow
     * p=user&c=file&do=getUploadToken&v=2 in the URL.
     */
    @POST("index.php?p=user&c=file&do=getUploadToken&v=2")
    Observable<Object> getUploadToken(@QueryMap Map<String, String> map);

    /**
     * 加入聊天室
     */
    @POST("app/groupChat/joinRoom")
    Observable<Object> joinGroupChat(@QueryMap Map<String, String> map);

    @POST("app/groupChat/onMessage")
    Observable<Object> sendGroupChatMessage(@QueryMap Map<String, String> map);

    @POST("app/groupChat/pushResource")
    Observable<Object> pushResource(@QueryMap Map<String, String> map);

    /**
     * 直播
     */
    @POST("app/live/liveStart")
    Observable<Object> liveStart(@QueryMap Map<String, String> map);


    /**
     * The app/live routes all take a map of strings.
     */
    @POST("app/live/getLiveInfo")
    Observable<Object> getLiveInfo(@QueryMap Map<String, String> map);

    @POST("app/live/notice")
    Observable<Object> liveNotice(@QueryMap Map<String, String> map);

    @POST("app/live/liveSet")
    Observable<Object> liveSet(@QueryMap Map<String, String> map);

    @POST("app/live/closeLive")
    Observable<Object> closeLive(@QueryMap Map<String, String> map);

    /**
     * One of the index.php routes with an Object map, like viewVideo, getNewsInfo, submitFeedback
     * and updateViews, so its values are sent in their string form.
     */
    @POST("index.php?p=user&c=complaint&do=submit&v=2")
    Observable<Object> submit(@QueryMap Map<String, Object> map);

    @POST("index.php?p=user&c=news&do=updateViews&v=2")
    Observable<Object> updateViews(@QueryMap Map<String, Object> map);

    @POST("app/live/liveLikes")
    Observable<Object> liveLikes(@QueryMap Map<String, String> map);

    /**
     * Room user lists are read with a map of strings, like the other groupChat reads.
     */
    @POST("app/groupChat/getRoomUserList")
    Observable<Object> getRoomUserList(@QueryMap Map<String, String> map);

    /**
     * The expert level explanation (older LevelExplainActivity).
     */
    @POST("app/expert/levelExplain")
    Observable<Object> getLevelExplain(@Body EmptyRequestBean emptyRequestBean);

    /**
     * The user's team cards (older MyTeamCardActivity).
     */
    @POST("app/worldcup/myCardList")
    Observable<Object> getMyCardList(@Body EmptyRequestBean emptyRequestBean);

    /**
     * One page of the user's team value records (older TeamPointRecordActivity).
     */
    @POST("app/worldcup/teamPointRecord")
    Observable<Object> getTeamPointRecord(@QueryMap Map<String, String> map);

    /*
     * The task center (older TaskCenterActivity).
     */
    @POST("app/task/signList")
    Observable<Object> getSignList(@Body EmptyRequestBean emptyRequestBean);

    /**
     * sign and getSignList both send an EmptyRequestBean. Seeing the list after signing needs a
     * fresh subscription to getSignList once sign completes, since a finished Observable does not
     * refresh itself.
     */
    @POST("app/task/sign")
    Observable<Object> sign(@Body EmptyRequestBean emptyRequestBean);

    @POST("app/task/taskList")
    Observable<Object> getTaskList(@Body TaskListRequestBean taskListRequestBean);

    /**
     * receiveTaskReward, getInviteCode and helpFriend take string maps, while every other task
     * route takes a body or nothing.
     */
    @POST("app/task/receiveReward")
    Observable<Object> receiveTaskReward(@QueryMap Map<String, String> map);

    @POST("app/task/inviteCode")
    Observable<Object> getInviteCode(@QueryMap Map<String, String> map);

    @POST("app/task/helpFriend")
    Observable<Object> helpFriend(@QueryMap Map<String, String> map);

    /**
     * Reads with an EmptyRequestBean body. Nothing here ties it to helpFriend, so the two calls
     * run independently.
     */
    @POST("app/task/hasHelp")
    Observable<Object> getHasHelp(@Body EmptyRequestBean emptyRequestBean);

    /**
     * Sets sign reminders through app/task with its own body type, separate from the
     * app/user/modifyPushConfig route used by the push-config methods.
     */
    @POST("app/task/signPush")
    Observable<Object> setSignPush(@Body SignPushRequestBean signPushRequestBean);
}
