package app.livingroom.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.match.BasketballLiveInfoResultBean;
import com.callatra.qiudashitiyu.bean.match.BasketballStatRequestBean;
import com.callatra.qiudashitiyu.bean.match.BasketballStatResultBean;
import com.callatra.qiudashitiyu.bean.match.FootballLiveInfoResultBean;
import com.callatra.qiudashitiyu.bean.match.InjuryResult;
import com.callatra.qiudashitiyu.bean.match.MatchLineupResult;
import com.callatra.qiudashitiyu.bean.match.MatchNumRequestBean;
import com.callatra.qiudashitiyu.bean.match.MatchTypeNumRequestBean;
import com.callatra.qiudashitiyu.bean.match.NewMatch;
import com.callatra.qiudashitiyu.bean.recommend.ExpertDetailsRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertDetailsResult;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertAutoReplayRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.FollowExpertRequestBean;
import com.callatra.qiudashitiyu.live.bean.JoinRoomResultBean;
import com.callatra.qiudashitiyu.live.bean.VideoLivingDetailResultBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.live.view.MatchLiveView;
import app.util.DebugLog;
import base.BasePresenter;
import base.ResponseCallback;

/**
 * Presenter of the live room screen (VideoLivingActivity): the room (details, join, leave), the
 * host expert (details, follow, auto-reply) and the match data of the room's match, requested as
 * on the match detail screens:
 * football: match info (showMatchStatus), then the live info (showFootballLive); lineup
 * (showLineupDetail); injuries (showInjuries).
 * basketball: match info (showMatchInfo), then the statistics of its two teams
 * (showBasketballStats), the live info (showBasketballLive) and the lineup (showLineup).
 * Views hear of code 200 replies only, except the join result, which carries the blacklist code.
 */
public class VideoLivingPresenter extends BasePresenter<MatchLiveView> {

    public VideoLivingPresenter(MatchLiveView view) {
        super(view);
    }

    /**
     * The data of a code 200 reply, else null.
     */
    private static String dataOf(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("code") == 200) {
                return jsonObject.getString("data");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static Map<String, String> roomParams(int roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("room_id", roomId + "");
        if (UserManager.getInstence().userIsLogin()) {
            map.put("user_id", UserManager.getInstence().getUserInfo().getUser_id() + "");
        }
        return map;
    }

    /**
     * 直播间详情
     */
    public void loadRoomDetails(int roomId) {
        request(apiService.getLiveInfo(roomParams(roomId)), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    VideoLivingDetailResultBean resultBean = GsonUtils.fromJson(response, VideoLivingDetailResultBean.class);
                    VideoLivingPresenter.this.view.showVideoItem(resultBean.getData());
                }
            }
        });
    }

    /**
     * 加入聊天室; the view gets the reply whatever its code (200005: on the room's blacklist).
     */
    public void joinRoom(int roomId) {
        request(apiService.joinGroupChat(roomParams(roomId)), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                JoinRoomResultBean resultBean = GsonUtils.fromJson(response, JoinRoomResultBean.class);
                VideoLivingPresenter.this.view.onJoinedRoom(resultBean);
            }
        });
    }

    /**
     * 离开聊天室; the reply is not used.
     */
    public void leaveRoom(int roomId) {
        request(apiService.leaveGroupChat(roomParams(roomId)), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                DebugLog.logDebug("leaveRoom=" + response);
            }
        });
    }

    /**
     * 专家详情
     */
    public void loadExpertDetails(int expertId) {
        ExpertDetailsRequestBean requestBean = new ExpertDetailsRequestBean();
        requestBean.setExpert_id(expertId);
        request(apiService.getExpertInfo(requestBean), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                String data = dataOf(response);
                if (data != null) {
                    VideoLivingPresenter.this.view.showExpertDetails(GsonUtils.fromJson(data, ExpertDetailsResult.class));
                }
            }
        });
    }

    /**
     * 关注或取消关注专家 (the server toggles); on success the view updates the follow state.
     */
    public void toggleFollow(int expertId) {
        FollowExpertRequestBean requestBean = new FollowExpertRequestBean();
        requestBean.setExpert_id(expertId);
        request(apiService.followExpert(requestBean), new ResponseCallback<MatchLiveView>(view, true) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    VideoLivingPresenter.this.view.showLoading();
                }
            }
        });
    }

    /**
     * 开启专家自动回复 (followed); the reply is not used.
     */
    public void requestFollow(int fromUid, int identity, int toUid) {
        request(apiService.followChat(autoReplyBean(fromUid, identity, toUid)), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                DebugLog.logDebug("followExpertAutoReplay=" + response);
            }
        });
    }

    /**
     * 关闭专家自动回复 (unfollowed); the reply is not used.
     */
    public void requestCancelFollow(int fromUid, int identity, int toUid) {
        request(apiService.cancelChat(autoReplyBean(fromUid, identity, toUid)), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                DebugLog.logDebug("cancelExpertAutoReplay=" + response);
            }
        });
    }

    private static FollowExpertAutoReplayRequestBean autoReplyBean(int fromUid, int identity, int toUid) {
        FollowExpertAutoReplayRequestBean requestBean = new FollowExpertAutoReplayRequestBean();
        requestBean.setFrom_uid(fromUid);
        requestBean.setIdentity(identity);
        requestBean.setTo_uid(toUid);
        return requestBean;
    }

    /**
     * Runs a match data request once the screen is laid out: its pager makes the tab fragments that
     * the replies fill at the first layout.
     */
    private void afterLayout(Runnable load) {
        ((android.app.Activity) view).getWindow().getDecorView().post(load);
    }

    private static MatchTypeNumRequestBean typeNumBean(int matchType, String matchNum) {
        MatchTypeNumRequestBean bean = new MatchTypeNumRequestBean();
        bean.setMatch_num(matchNum);
        bean.setMatch_type(matchType);
        return bean;
    }

    private static MatchNumRequestBean numBean(String matchNum) {
        MatchNumRequestBean bean = new MatchNumRequestBean();
        bean.setMatch_num(matchNum);
        return bean;
    }

    /**
     * Football match info.
     */
    public void loadFootballLive(int matchType, String matchNum) {
        afterLayout(() -> request(apiService.getMatchInfo(typeNumBean(matchType, matchNum)), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                String data = dataOf(response);
                if (data != null) {
                    VideoLivingPresenter.this.view.showMatchStatus(GsonUtils.fromJson(data, NewMatch.class));
                }
            }
        }));
    }

    /**
     * Football live info (events and statistics), once the match info is known.
     */
    public void loadMatchStatus(String matchNum) {
        afterLayout(() -> request(apiService.getSoccerLiveInfo(numBean(matchNum)), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    FootballLiveInfoResultBean bean = GsonUtils.fromJson(response, FootballLiveInfoResultBean.class);
                    VideoLivingPresenter.this.view.showFootballLive(bean.getData());
                }
            }
        }));
    }

    /**
     * Football lineup.
     */
    public void loadFootballInjury(String matchNum) {
        afterLayout(() -> request(apiService.getMatchLineup(numBean(matchNum)), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                String data = dataOf(response);
                if (data != null) {
                    VideoLivingPresenter.this.view.showLineupDetail(GsonUtils.fromJson(data, MatchLineupResult.class));
                }
            }
        }));
    }

    /**
     * Football injuries (the 情报 tab, shown with the tab config on).
     */
    public void loadMatchResources(int matchType, String matchNum) {
        afterLayout(() -> request(apiService.getMatchInjury(typeNumBean(matchType, matchNum)), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                String data = dataOf(response);
                if (data != null) {
                    VideoLivingPresenter.this.view.showInjuries(GsonUtils.fromJson(data, InjuryResult.class));
                }
            }
        }));
    }

    /**
     * Basketball live info, requested once the match info has reached the view, like the football
     * live info.
     */
    public void loadBasketballLive(String matchNum) {
        pendingLive = matchInfoShown ? null : matchNum;
        if (pendingLive != null) {
            return;
        }
        afterLayout(() -> request(apiService.getBasketballLiveInfo(numBean(matchNum)), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                String data = dataOf(response);
                if (data != null) {
                    VideoLivingPresenter.this.view.showBasketballLive(GsonUtils.fromJson(data, BasketballLiveInfoResultBean.class));
                }
            }
        }));
    }

    /**
     * Basketball match info.
     */
    public void loadBasketballStats(int matchType, String matchNum) {
        afterLayout(() -> request(apiService.getMatchInfo(typeNumBean(matchType, matchNum)), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                String data = dataOf(response);
                if (data != null) {
                    VideoLivingPresenter.this.view.showMatchInfo(GsonUtils.fromJson(data, NewMatch.class));
                    matchInfoShown = true;
                    if (pendingLive != null) {
                        loadBasketballLive(pendingLive);
                    }
                    if (pendingLineup != null) {
                        loadBasketballLineup(pendingLineup);
                    }
                }
            }
        }));
    }

    /**
     * Basketball statistics of the two teams, once the match info is known.
     */
    public void loadHeadToHead(String hostTeamNum, String guestTeamNum, String matchNum) {
        BasketballStatRequestBean bean = new BasketballStatRequestBean();
        bean.setMatch_num(matchNum);
        bean.setHost_team_num(hostTeamNum);
        bean.setGuest_team_num(guestTeamNum);
        afterLayout(() -> request(apiService.getBasketballStat(bean), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                String data = dataOf(response);
                if (data != null) {
                    VideoLivingPresenter.this.view.showBasketballStats(GsonUtils.fromJson(data, BasketballStatResultBean.class));
                }
            }
        }));
    }

    /** Whether the basketball match info has reached the view; the lineup is shown against it. */
    private boolean matchInfoShown;
    private String pendingLineup;
    private String pendingLive;

    /**
     * Basketball lineup, requested once the match info has reached the view (showLineup names
     * its teams).
     */
    public void loadBasketballLineup(String matchNum) {
        pendingLineup = matchInfoShown ? null : matchNum;
        if (pendingLineup != null) {
            return;
        }
        afterLayout(() -> request(apiService.getMatchLineup(numBean(matchNum)), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                String data = dataOf(response);
                if (data != null) {
                    VideoLivingPresenter.this.view.showLineup(GsonUtils.fromJson(data, MatchLineupResult.class));
                }
            }
        }));
    }
}
