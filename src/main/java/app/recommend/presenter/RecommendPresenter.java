/*
 * Feeds a DiscoverView screen. Each public method calls one endpoint and pushes the decoded result
 * into its own view callback, covering banners, hot matches, resource lists, live rooms, expert
 * lists and follow actions. Most callbacks parse the reply as a code, data and message envelope.
 * They read fields with getInt and getString, so a missing field throws and is only printed, and
 * they act only when code is 200. The presenter keeps no state of its own beyond the view, so the
 * methods can be called in any order.
 */
package app.recommend.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.bean.BannerListResultBean;
import com.callatra.qiudashitiyu.bean.BannerRequest;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.recommend.FollowBatchExpertRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertAutoReplayRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.HotMatchRequest;
import com.callatra.qiudashitiyu.bean.recommend.HotmatchResultBean;
import com.callatra.qiudashitiyu.bean.recommend.PopularExpertResultBean;
import com.callatra.qiudashitiyu.bean.recommend.RecommendResourceRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.RedManResultBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResultBean;
import com.callatra.qiudashitiyu.live.bean.VideoLivingListResultBean;

import base.BasePresenter;
import request.EmptyRequestBean;
import base.ResponseCallback;
import app.recommend.view.DiscoverView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendPresenter extends BasePresenter<DiscoverView> {
    public RecommendPresenter(DiscoverView view) {
        super(view);
    }

    /**
     * 批量关注专家
     */
    public void followSelectedExperts(final List expert_ids_list){

        // The same list object passed in is what followExperts receives on success, so the view
        // gets back exactly the ids the caller asked for.
        FollowBatchExpertRequestBean requestBean = new FollowBatchExpertRequestBean();
        requestBean.setExpert_ids(expert_ids_list);
        request(apiService.batchFollowExpert(requestBean), new ResponseCallback(view,false) {

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only code is mandatory here; data and message use optString, so their
                    // absence does not stop followExperts.
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.optString("data");
                    String message = jsonObject.optString("message");
                    if (code == 200) {
                        view.followExperts(expert_ids_list);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the from, identity and to values to followChat and ignores the reply, whatever its
     * code; the view is not told anything.
     */
    public void followExpert(int from_uid, int identity,int to_uid){

        FollowExpertAutoReplayRequestBean requestBean = new FollowExpertAutoReplayRequestBean();
        requestBean.setFrom_uid(from_uid);
        requestBean.setIdentity(identity);
        requestBean.setTo_uid(to_uid);

        // cancelFollowExpert below sends the same three fields to cancelChat.
        request(apiService.followChat(requestBean), new ResponseCallback(view,false) {

            @Override
            public void onSuccess(String response) {

            }
        });
    }

    /**
     * The cancelChat reply is ignored as well, so the view gets no signal of success or failure.
     */
    public void cancelFollowExpert(int from_uid, int identity,int to_uid){

        FollowExpertAutoReplayRequestBean requestBean = new FollowExpertAutoReplayRequestBean();
        requestBean.setFrom_uid(from_uid);
        requestBean.setIdentity(identity);
        requestBean.setTo_uid(to_uid);

        request(apiService.cancelChat(requestBean), new ResponseCallback(view,false) {

            @Override
            public void onSuccess(String response) {

            }
        });
    }

    /**
     * 关注专家
     */
    public void changeFollowState(final int expert_id , final int position){

        FollowExpertRequestBean requestBean = new FollowExpertRequestBean();
        requestBean.setExpert_id(expert_id);
        // position is not sent; the caller's value is only passed back unchanged to
        // onFollowClick.
        request(apiService.followExpert(requestBean), new ResponseCallback(view,true) {

            @Override
            public void onSuccess(String response) {
                try {
                    // A 200 reply triggers onFollowClick; data and message use optString, so only
                    // a missing or non-numeric code blocks it.
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.optString("data");
                    String message = jsonObject.optString("message");
                    if (code == 200) {
                        view.onFollowClick(position);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 轮播图
     */
    public void loadBanners() {
        // source 0 and platform "1" are fixed request values; the decoded list reaches
        // showTopBanners only when code is 200.
        BannerRequest requestBean = new BannerRequest();
        requestBean.setSource(0);
        requestBean.setPlatform("1");

        request(apiService.getBannerList(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    if (code == 200) {
                        BannerListResultBean beanResult = GsonUtils.fromJson(response, BannerListResultBean.class);
                        view.showTopBanners(beanResult.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 热门赛事
     */
    public void loadHotMatches() {
        // match_type is fixed at 0. The decoded matches go to showBanners, a separate callback
        // from the showTopBanners used by loadBanners.
        HotMatchRequest body = new HotMatchRequest();
        body.setMatch_type(0);

        request(apiService.getHotMatch(body), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    if (code == 200) {
                        HotmatchResultBean beanResult = GsonUtils.fromJson(response, HotmatchResultBean.class);
                        view.showBanners(beanResult.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 按开始时间加载推荐
     */
    public void loadNewResources(long time) {
        // Unlike loadRedMen, user_id is read here without a login check. start_time is the decimal
        // text of time, e.g. 1234 becomes "1234", and is_free "0" and expert_platform "1" are
        // fixed.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", "" + UserManager.getInstence().getUserInfo().getUser_id());
        map.put("token", SPUtils.getInstance("sp_user_info").getString("head_token"));
        map.put("is_free", "0");
        map.put("start_time",String.valueOf(time));
        map.put("expert_platform", "1");


        request(apiService.getNewRecommendList(map), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    if (code == 200) {
                        ResourceResultBean resultBean = GsonUtils.fromJson(response, ResourceResultBean.class);
                        // Results for a start time go to showNewResources, kept apart from the
                        // showResources list fed by loadResources even though both decode
                        // ResourceResultBean.
                        view.showNewResources(resultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 精彩推荐
     */
    public void loadResources(RecommendResourceRequestBean requestBean) {
        // The caller-built bean is sent unchanged, and the whole response is decoded when code is
        // 200.
        request(apiService.getRecommendResourceList(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    if (code == 200) {
                        ResourceResultBean resultBean = GsonUtils.fromJson(response, ResourceResultBean.class);
                        view.showResources(resultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 热门直播: the rooms of the hot-live strip, reloaded when a room starts, closes or blacklists.
     */
    public void refreshData(int ex){
        // An empty map is sent, and the reply is checked with the inherited isSuccess helper
        // instead of by reading code by hand; no JSONException handling appears here.
        request(apiService.liveStart(new HashMap<>()), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    view.showLives(GsonUtils.fromJson(response, VideoLivingListResultBean.class).getData());
                }
            }
        });
    }

    /**
     * 热门专家
     */
    public void loadPopularExperts() {
        // The request bean carries no fields. Unlike the other list loaders in this class, this
        // one decodes the data substring rather than the whole response into
        // PopularExpertResultBean, whose own data feeds showSelectDialog.
        EmptyRequestBean requestBean = new EmptyRequestBean();
        request(apiService.getRecommendExperts(requestBean), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    if (code == 200) {
                        PopularExpertResultBean popularExpertResultBean = GsonUtils.fromJson(data, PopularExpertResultBean.class);
                        view.showSelectDialog(popularExpertResultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 推荐红人
     */
    public void loadRedMen() {
        Map<String, String> map = new HashMap<>();
        // user_id is added only for a logged-in user, so an anonymous request sends an empty map.
        if (UserManager.getInstence().userIsLogin()) {
            map.put("user_id", "" + UserManager.getInstence().getUserInfo().getUser_id());

        }

        request(apiService.getHotSaleList(map), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    // This callback never reads message, so a reply without it still reaches
                    // showExperts when code and data are present.
                    if (code == 200) {
                        RedManResultBean resultBean = GsonUtils.fromJson(response, RedManResultBean.class);
                        // The whole response is decoded as RedManResultBean, and only its data
                        // list is passed on.
                        view.showExperts(resultBean.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
