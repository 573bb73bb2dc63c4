package com.callatra.qiudashitiyu.websocket;

import static org.junit.Assert.assertTrue;

import app.dialog.MatchEventDialog;
import app.login.UserPresenter;
import app.login.UserView;
import backend.StubServer;
import base.EventMessage;
import com.callatra.qiudashitiyu.bean.AutographResultBean;
import com.callatra.qiudashitiyu.bean.OnlinePackageCouponResultBean;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.feature.mine.ui.AboutUsActivity;
import java.util.Collections;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.TestBackend;
import support.TestLogin;

/** Job 11: a goal in a followed match, sent over the socket, pops up the match alert over the screen. */
@RunWith(RobolectricTestRunner.class)
public class MatchAlertTest {
    private volatile boolean connected;

    @Subscribe
    public void onEvent(EventMessage message) {
        connected |= message.getCode() == 10009;
    }

    @Test
    public void job11_aGoalInAFollowedMatchShowsTheAlert() {
        StubServer server = TestBackend.start();
        TestLogin.logIn();
        // the tip configuration as the main screen loads it after login, and the match followed
        new UserPresenter(new UserView() {
            @Override public void onUserInfoUpdated() { }
            @Override public void showCoupons(List<OnlinePackageCouponResultBean.OnlinePackageCoupon> list) { }
            @Override public void showAutograph(AutographResultBean bean) { }
            @Override public void showProgress(String msg) { }
            @Override public void hideProgress() { }
            @Override public void showError(String title, String errno) { }
        }).loadMatchTips();
        TestBackend.await(() -> UserManager.getInstence().getFootballConfigInfo().getGoal_notice().getGoal_is_tips() == 1);
        UserManager.getInstence().updateFootballFollowList(Collections.singletonList("2001"));
        Robolectric.buildActivity(AboutUsActivity.class).setup();
        EventBus.getDefault().register(this);
        Robolectric.buildService(WebSocketClientService.class).create();
        TestBackend.await(() -> connected);
        EventBus.getDefault().unregister(this);

        server.push("{\"type\":\"match\",\"data\":{\"match_num\":\"2001\",\"match_type\":1,\"data\":{\"match_num\":\"2001\","
                + "\"match_type\":1,\"host_team_name\":\"Arsenal\",\"guest_team_name\":\"Chelsea\",\"host_score_add\":1,"
                + "\"host_score_all\":\"1\",\"guest_score_all\":\"0\"}}}");

        TestBackend.await(() -> MatchEventDialog.dialog != null && MatchEventDialog.dialog.isShowing());
        assertTrue(MatchEventDialog.dialog.findViewById(com.callatra.qiudashitiyu.R.id.recyclerView_dialog_matchEvent) != null);
    }
}
