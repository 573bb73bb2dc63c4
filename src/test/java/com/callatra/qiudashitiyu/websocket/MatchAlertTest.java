/*
 * Logs in, loads the match tip settings through UserPresenter, follows match 2001, sets up a
 * screen, starts the socket service and waits for its connection event. It then pushes goal frames
 * for the unfollowed match 2004 and the followed match 2001, and checks that the alert lists only
 * the Arsenal row and then closes on its own. The order matters: the tip settings and the follow
 * list must be in UserManager, and the socket must be connected, before the frames are pushed.
 */
package com.callatra.qiudashitiyu.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.MatchEventDialog;
import app.login.UserPresenter;
import app.login.UserView;
import backend.StubServer;
import base.EventMessage;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.AutographResultBean;
import com.callatra.qiudashitiyu.bean.OnlinePackageCouponResultBean;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.feature.mine.ui.AboutUsActivity;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import support.TestBackend;
import support.TestLogin;

/** Job 11: a goal in a followed match, sent over the socket, pops up the match alert over the screen. */
@RunWith(RobolectricTestRunner.class)
public class MatchAlertTest {
    /**
     * This flag may be written on the thread that posts the event while the test's poll reads it;
     * volatile makes the write visible to the poll.
     */
    private volatile boolean connected;

    @Subscribe
    public void onEvent(EventMessage message) {
        // Code 10009 is the event the socket posts on connecting. The |= keeps the flag true once
        // it is set, whatever events follow.
        connected |= message.getCode() == 10009;
    }

    /**
     * Builds a match frame that carries the match number in both the outer and the nested data,
     * with a host score rise of 1 to a 1-0 score in minute 71.
     */
    private static String goal(String match, String host) {
        return "{\"type\":\"match\",\"data\":{\"match_num\":\"" + match + "\",\"match_type\":1,\"data\":{\"match_num\":\"" + match
                + "\",\"match_type\":1,\"host_team_name\":\"" + host + "\",\"guest_team_name\":\"Chelsea\",\"host_score_add\":1,"
                + "\"host_score_all\":\"1\",\"guest_score_all\":\"0\",\"time_running\":\"71\"}}}";
    }

    @Test
    public void job11_aGoalInAFollowedMatchShowsTheAlertAndOthersDoNot() {
        StubServer server = TestBackend.start();
        TestLogin.logIn();
        // the tip configuration as the main screen loads it after login (goals of followed matches only), and the match followed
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
        // An activity is set up so the alert has a screen to show over.
        Robolectric.buildActivity(AboutUsActivity.class).setup();
        EventBus.getDefault().register(this);
        Robolectric.buildService(WebSocketClientService.class).create();
        TestBackend.await(() -> connected);
        EventBus.getDefault().unregister(this);

        // Match 2004 is not in the follow list, so only the 2001 frame may add a row. Pushing 2004
        // first checks that it is filtered out and not merely late.
        server.push(goal("2004", "Spurs"));
        server.push(goal("2001", "Arsenal"));

        TestBackend.await(() -> MatchEventDialog.dialog != null && MatchEventDialog.dialog.isShowing());
        RecyclerView rows = MatchEventDialog.dialog.findViewById(R.id.recyclerView_dialog_matchEvent);
        // Lets the dialog's list bind and lay out its rows before they are read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Arsenal", ((TextView) rows.getChildAt(0).findViewById(R.id.textView_dialog_matchEvent_hostTeam)).getText().toString());
        // it goes by itself after 3.5 s
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // The static field reads null once the alert has gone.
        assertTrue(MatchEventDialog.dialog == null);
    }
}
