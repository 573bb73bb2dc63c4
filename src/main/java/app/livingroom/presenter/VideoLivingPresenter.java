package app.livingroom.presenter;

import com.blankj.utilcode.util.GsonUtils;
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

import java.util.HashMap;
import java.util.Map;

import app.live.view.MatchLiveView;
import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A video live room: joining and leaving, the room, its expert and the follow, and the match shown
 * beside the video (live score, lineups, injuries, stats). Only code 200 reaches the view, except
 * joinRoom, whose reply code the view reads itself.
 */
public class VideoLivingPresenter extends BasePresenter<MatchLiveView> {
    public VideoLivingPresenter(MatchLiveView view) {
        super(view);
    }

    /**
     * The whole reply goes to the view, which shows the blacklist dialog on code 200005.
     */
    public void joinRoom(int roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("room_id", roomId + "");
        request(apiService.joinGroupChat(params), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                view.onJoinedRoom(GsonUtils.fromJson(response, JoinRoomResultBean.class));
            }
        });
    }

    public void leaveRoom(int roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("room_id", roomId + "");
        request(apiService.leaveGroupChat(params), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
            }
        });
    }

    public void loadRoomDetails(int roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("room_id", roomId + "");
        request(apiService.getLiveInfo(params), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    VideoLivingDetailResultBean bean = GsonUtils.fromJson(response, VideoLivingDetailResultBean.class);
                    view.showVideoItem(bean.getData());
                }
            }
        });
    }

    public void loadExpertDetails(int expertId) {
        ExpertDetailsRequestBean bean = new ExpertDetailsRequestBean();
        bean.setExpert_id(expertId);
        request(apiService.getExpertInfo(bean), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                String data = dataOf(response);
                if (data != null) {
                    view.showExpertDetails(GsonUtils.fromJson(data, ExpertDetailsResult.class));
                }
            }
        });
    }

    /**
     * The follow toggles on the server; on success the view flips its follow state (showLoading)
     * and switches the expert's auto reply.
     */
    public void toggleFollow(int expertId) {
        FollowExpertRequestBean bean = new FollowExpertRequestBean();
        bean.setExpert_id(expertId);
        request(apiService.followExpert(bean), new ResponseCallback<MatchLiveView>(view, true) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    view.showLoading();
                }
            }
        });
    }

    public void requestFollow(int fromUid, int identity, int toUid) {
        request(apiService.followChat(autoReplay(fromUid, identity, toUid)), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    view.onRefreshDone();
                }
            }
        });
    }

    public void requestCancelFollow(int fromUid, int identity, int toUid) {
        request(apiService.cancelChat(autoReplay(fromUid, identity, toUid)), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    view.onRefreshDone();
                }
            }
        });
    }

    /**
     * The full reply is parsed and the view gets its data, as in FootballMatchPresenter.
     */
    public void loadFootballLive(int matchType, String matchNum) {
        MatchNumRequestBean bean = new MatchNumRequestBean();
        bean.setMatch_num(matchNum);
        request(apiService.getSoccerLiveInfo(bean), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                if (isSuccess(response)) {
                    view.showFootballLive(GsonUtils.fromJson(response, FootballLiveInfoResultBean.class).getData());
                }
            }
        });
    }

    public void loadFootballInjury(String matchNum) {
        MatchTypeNumRequestBean bean = new MatchTypeNumRequestBean();
        bean.setMatch_num(matchNum);
        bean.setMatch_type(1);
        request(apiService.getMatchInjury(bean), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                String data = dataOf(response);
                if (data != null) {
                    view.showInjuries(GsonUtils.fromJson(data, InjuryResult.class));
                }
            }
        });
    }

    /**
     * The football match; the view then refreshes its resources and asks for the lineup
     * (loadMatchStatus).
     */
    public void loadMatchResources(int matchType, String matchNum) {
        request(apiService.getMatchInfo(matchTypeNum(matchType, matchNum)), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                String data = dataOf(response);
                if (data != null) {
                    view.showMatchStatus(GsonUtils.fromJson(data, NewMatch.class));
                }
            }
        });
    }

    /**
     * The football lineup.
     */
    public void loadMatchStatus(String matchNum) {
        MatchNumRequestBean bean = new MatchNumRequestBean();
        bean.setMatch_num(matchNum);
        request(apiService.getMatchLineup(bean), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                String data = dataOf(response);
                if (data != null) {
                    view.showLineupDetail(GsonUtils.fromJson(data, MatchLineupResult.class));
                }
            }
        });
    }

    public void loadBasketballLive(String matchNum) {
        MatchNumRequestBean bean = new MatchNumRequestBean();
        bean.setMatch_num(matchNum);
        request(apiService.getBasketballLiveInfo(bean), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                String data = dataOf(response);
                if (data != null) {
                    view.showBasketballLive(GsonUtils.fromJson(data, BasketballLiveInfoResultBean.class));
                }
            }
        });
    }

    /**
     * The basketball match; the view then asks for the teams' stats (loadHeadToHead).
     */
    public void loadBasketballStats(int matchType, String matchNum) {
        request(apiService.getMatchInfo(matchTypeNum(matchType, matchNum)), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                String data = dataOf(response);
                if (data != null) {
                    view.showMatchInfo(GsonUtils.fromJson(data, NewMatch.class));
                }
            }
        });
    }

    public void loadHeadToHead(String hostTeamNum, String guestTeamNum, String matchNum) {
        BasketballStatRequestBean bean = new BasketballStatRequestBean();
        bean.setMatch_num(matchNum);
        bean.setHost_team_num(hostTeamNum);
        bean.setGuest_team_num(guestTeamNum);
        request(apiService.getBasketballStat(bean), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                String data = dataOf(response);
                if (data != null) {
                    view.showBasketballStats(GsonUtils.fromJson(data, BasketballStatResultBean.class));
                }
            }
        });
    }

    public void loadBasketballLineup(String matchNum) {
        MatchNumRequestBean bean = new MatchNumRequestBean();
        bean.setMatch_num(matchNum);
        request(apiService.getMatchLineup(bean), new ResponseCallback<MatchLiveView>(view, false) {
            @Override
            public void onSuccess(String response) {
                String data = dataOf(response);
                if (data != null) {
                    view.showLineup(GsonUtils.fromJson(data, MatchLineupResult.class));
                }
            }
        });
    }

    private static MatchTypeNumRequestBean matchTypeNum(int matchType, String matchNum) {
        MatchTypeNumRequestBean bean = new MatchTypeNumRequestBean();
        bean.setMatch_num(matchNum);
        bean.setMatch_type(matchType);
        return bean;
    }

    private static FollowExpertAutoReplayRequestBean autoReplay(int fromUid, int identity, int toUid) {
        FollowExpertAutoReplayRequestBean bean = new FollowExpertAutoReplayRequestBean();
        bean.setFrom_uid(fromUid);
        bean.setIdentity(identity);
        bean.setTo_uid(toUid);
        return bean;
    }

    /**
     * The reply's data text when its code is 200, else null.
     */
    private static String dataOf(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int code = jsonObject.getInt("code");
            String data = jsonObject.getString("data");
            return code == 200 ? data : null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
