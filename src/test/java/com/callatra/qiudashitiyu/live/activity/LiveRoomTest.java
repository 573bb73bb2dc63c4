/*
 * Drives the live room screen, VideoLivingActivity, against the stub server for rooms 101 and 102.
 * setUp keeps the StubServer so tests can send socket messages with server.push. socket() creates
 * the WebSocketClientService, and the tests that rely on chat, heat or pushed plans call it before
 * entering the room. logIn() stores a head token and the stubbed login user, and the tests that
 * use it call it before enter(). enter() reads the room's stub details from disk and passes them
 * as the IntentBean extra. Helpers find text anywhere in a laid-out view tree, reach views in the
 * newest dialog or popup, and read a route's last request.
 */
package com.callatra.qiudashitiyu.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import app.live.room.NoSpeakingListFragment;
import org.robolectric.RuntimeEnvironment;
import backend.StubServer;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.live.bean.VideoLivingListResultBean;
import com.callatra.qiudashitiyu.websocket.WebSocketClientService;
import com.google.gson.JsonObject;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import support.TestBackend;

/** A live room (jobs 80-87): chat, likes, follow, match tabs, plans, and the host's tools. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    /**
     * Returned by TestBackend.start(); push() sends a socket message to the app.
     */
    private StubServer server;
    /**
     * Set only by socket() and null in every other test, hence the null check in tearDown.
     */
    private org.robolectric.android.controller.ServiceController<WebSocketClientService> socket;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        if (socket != null) {
            socket.destroy();
        }
        // UserManager is reached through a shared instance, so the login user is cleared before
        // the next test.
        UserManager.getInstence().cleanUserInfo();
    }

    private static String file(String name) throws Exception {
        // Reads a stub answer file as UTF-8, by a path relative to the directory the tests run in.
        return new String(Files.readAllBytes(Paths.get("stubs/backend/data/http/" + name + ".json")), "UTF-8");
    }

    /** The login user (1001, who hosts room 101), as the login screen leaves it. */
    private static void logIn() throws Exception {
        SPUtils.getInstance("sp_user_info").put("head_token", "t");
        UserManager.getInstence().updateUserInfo(GsonUtils.fromJson(file("app__login__login"), UserInfo.class));
    }

    private static VideoLivingActivity enter(int roomId) throws Exception {
        // The room object is parsed from the same file the backend serves for getLiveInfo of that
        // room.
        VideoLivingListResultBean.Data room = GsonUtils.fromJson(file("app__live__getLiveInfo@room_id=" + roomId), VideoLivingListResultBean.Data.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoLivingActivity.class).putExtra("IntentBean", room);
        return Robolectric.buildActivity(VideoLivingActivity.class, intent).setup().get();
    }

    private void socket() {
        // create() runs only the service's onCreate; the service is not started or bound here.
        socket = Robolectric.buildService(WebSocketClientService.class).create();
    }

    /** Whether a text shows in the view tree, laid out as on a phone. */
    private static boolean shows(View root, String text) {
        // Views inside RecyclerViews appear only after measure and layout, so the root is laid out
        // at 1080 by 1920 before each search, and awaits repeat this on every poll.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return contains(root, text);
    }

    /**
     * Depth-first search with a substring match, so "33" is also found inside any longer text that
     * holds it.
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View dialogView(int id) {
        // Takes the most recent dialog shown anywhere, so callers use it right after the tap that
        // opened the dialog they mean.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView().findViewById(id);
    }

    private static View popupView(int id) {
        // Like dialogView, this relies on the popup in question being the newest one shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    private static Map<?, ?> lastSent(String route) {
        // Throws if the route has no request, so callers await one first.
        return (Map<?, ?>) TestBackend.requests(route).get(TestBackend.requests(route).size() - 1).get("params");
    }

    @Test
    public void aMessageSentInTheRoomComesBackOnTheSocketIntoTheChat() throws Exception {
        logIn();
        socket();
        VideoLivingActivity room = enter(102);
        EditText input = room.findViewById(R.id.et_send_msg);
        input.setText("Lakers by five");
        // The text is sent through the keyboard's send action.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);

        View decor = room.getWindow().getDecorView();
        // The chat line is the sender's nickname, a colon and the text; the await covers the trip
        // out and back through the socket.
        TestBackend.await(() -> shows(decor, "Fan 1001:Lakers by five"));
        assertEquals("102", lastSent("app/groupChat/onMessage").get("room_id"));
    }

    @Test
    public void aLikeIsSentAndTheRoomsHeatFollowsTheSocket() throws Exception {
        logIn();
        socket();
        VideoLivingActivity room = enter(102);
        View like = room.findViewById(R.id.like_view);
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms later at the same point make one tap on the like view.
        like.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        like.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        TestBackend.await(() -> !TestBackend.requests("app/live/liveLikes").isEmpty());
        assertEquals("102", lastSent("app/live/liveLikes").get("room_id"));

        // The heat comes in through the socket: the pushed heat message for room 102 sets the
        // counter to 641.
        server.push("{\"type\":\"heat\",\"data\":{\"room_id\":102,\"heat\":\"641\"}}");
        TextView heat = room.findViewById(R.id.tv_hot_count);
        TestBackend.await(() -> heat.getText().toString().equals("641"));
    }

    @Test
    public void theHostIsFollowedFromTheRoom() throws Exception {
        logIn();
        VideoLivingActivity room = enter(102);
        TextView follow = room.findViewById(R.id.tv_follow);
        // The label reads 关注 once the room has loaded its follow state; the click then sends a
        // follow for expert 101 and the label turns to 已关注.
        TestBackend.await(() -> follow.getText().toString().equals("关注"));
        follow.performClick();

        TestBackend.await(() -> follow.getText().toString().equals("已关注"));
        assertEquals("101", lastSent("app/expert/folowExpert").get("expert_id"));
        // Unfollowing calls the confirm listener directly instead of going through a dialog, and
        // the label goes back to 关注.
        new FollowDialogListener(room).onConfirm();
        TestBackend.await(() -> follow.getText().toString().equals("关注"));
    }

    @Test
    public void theRoomsMatchTabsShowTheBasketballMatch() throws Exception {
        VideoLivingActivity room = enter(102);
        View decor = room.getWindow().getDecorView();
        // scores by quarter (live tab) and team statistics (statistics tab) of match 3001
        TestBackend.await(() -> shows(decor, "45% (21/47)") && shows(decor, "33"));
        assertTrue(shows(decor, "Lakers"));
    }

    @Test
    public void thePlansOfTheRoomOpenTheirDetails() throws Exception {
        VideoLivingActivity room = enter(101);
        // The plans count of 2 comes from room 101's stub, and the popup is opened only after it
        // has loaded.
        TestBackend.await(() -> ((TextView) room.findViewById(R.id.bvp_room_plans_count)).getText().toString().equals("2"));
        room.findViewById(R.id.rl_plans).performClick();
        // getLatestPopupWindow stays null until a popup is shown.
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);

        ViewGroup plans = (ViewGroup) popupView(R.id.rv_palns);
        TestBackend.await(() -> shows(plans, "Free pick: Arsenal to win"));
        // The first plan row opens the detail screen for resource 5001.
        plans.getChildAt(0).performClick();
        Intent opened = shadowOf(room).getNextStartedActivity();
        assertEquals(5001, opened.getExtras().getInt("resource_id"));
    }

    @Test
    public void theHostPushesOneOfHisPlansToTheRoom() throws Exception {
        logIn();
        VideoLivingActivity room = enter(101);
        // The more menu's plan row opens a dialog that lists the host's own plans; picking the
        // first row and confirming sends pushResource with plan 5201 and room 101.
        room.findViewById(R.id.iv_more).performClick();
        popupView(R.id.rl_plan).performClick();
        ViewGroup mine = (ViewGroup) dialogView(R.id.recyclerView);
        TestBackend.await(() -> shows(mine, "Host pick: Arsenal to win at home"));
        mine.getChildAt(0).performClick();
        dialogView(R.id.button_confirm).performClick();

        TestBackend.await(() -> !TestBackend.requests("app/groupChat/pushResource").isEmpty());
        assertEquals("5201", lastSent("app/groupChat/pushResource").get("resource_id"));
        assertEquals("101", lastSent("app/groupChat/pushResource").get("room_id"));
    }

    @Test
    public void aPushedPlanOfAnExpertWithoutACurrentStreakShowsHisBestStreak() throws Exception {
        socket();
        VideoLivingActivity room = enter(101);
        ViewGroup chat = room.findViewById(R.id.rv_chat);
        TestBackend.await(() -> shows(chat, "欢迎您来到直播间"));
        // Copies the first plan from the expert's stub list and removes recent_red from its
        // expert, so the chat card is expected to show the best streak, 最高4连红.
        JsonObject plan = TestBackend.startData("app__resource__getExpertResourceListV2@expert_id=1001.json").getAsJsonArray().get(0).getAsJsonObject();
        plan.getAsJsonObject("expert").remove("recent_red");
        // The pushed message is a resource message for room 101 from user 1001 that carries the
        // edited plan as its data.
        server.push("{\"type\":\"resource\",\"room_id\":101,\"recommend_type\":1,\"user_id\":1001,\"nick_name\":\"Fan 1001\",\"data\":" + plan + "}");

        TestBackend.await(() -> shows(chat, "Host pick: Arsenal to win at home"));
        assertTrue(shows(chat, "最高4连红"));
    }

    @Test
    public void theHostSetsTitleAndNoticeSeesTheStreamAndClosesTheLive() throws Exception {
        logIn();
        VideoLivingActivity room = enter(101);
        room.findViewById(R.id.iv_more).performClick();
        popupView(R.id.rl_setting).performClick();
        ((EditText) dialogView(R.id.et_notice)).setText("Second half plans at 21:00");
        dialogView(R.id.button_confirm).performClick();
        // The settings dialog also shows room 101's push address.
        assertEquals("rtmp://127.0.0.1/push/101", ((TextView) dialogView(R.id.tv_p_url)).getText().toString());
        TestBackend.await(() -> !TestBackend.requests("app/live/notice").isEmpty());
        assertEquals("Second half plans at 21:00", lastSent("app/live/notice").get("notice"));
        // the room reloads its details, which hold the new notice
        TextView notice = room.findViewById(R.id.tv_notice);
        TestBackend.await(() -> notice.getText().toString().equals("公告: Second half plans at 21:00"));

        // Closing the settings dialog first lets dialogView later reach the close-live confirm
        // dialog rather than a leftover one.
        dialogView(R.id.button_close).performClick();
        room.findViewById(R.id.iv_more).performClick();
        // While the host's live is on, the menu entry reads 关闭直播.
        assertEquals("关闭直播", ((TextView) popupView(R.id.tv_start_or_close_live)).getText().toString());
        popupView(R.id.rl_start_or_close_live).performClick();
        dialogView(R.id.button_confirm).performClick();
        TestBackend.await(() -> !TestBackend.requests("app/live/closeLive").isEmpty());
        assertEquals("101", lastSent("app/live/closeLive").get("room_id"));
    }

    @Test
    public void theHostMutesAViewerOfTheChatAndReviewsTheRoomsUsers() throws Exception {
        logIn();
        socket();
        VideoLivingActivity room = enter(101);
        ViewGroup chat = room.findViewById(R.id.rv_chat);
        TestBackend.await(() -> shows(chat, "欢迎您来到直播间"));
        // A group_say message from viewer 2002, named Kai, shows in the chat as Kai:Go Arsenal.
        server.push("{\"type\":\"group_say\",\"data\":{\"content\":\"Go Arsenal\",\"from_uid\":\"2002\",\"gmid\":\"t1\",\"headimgurl\":\"\","
                + "\"nick_name\":\"Kai\",\"room_id\":\"101\",\"type\":\"1\",\"user_type\":\"0\",\"is_system_msg\":0}}");
        TestBackend.await(() -> shows(chat, "Kai:Go Arsenal"));
        // Clicking the newest chat row, which is Kai's, opens a dialog whose no-speaking item and
        // confirm button send forbidden for user 2002.
        chat.getChildAt(chat.getChildCount() - 1).performClick();
        dialogView(R.id.ll_nospeaking).performClick();
        dialogView(R.id.btn_confirm).performClick();
        TestBackend.await(() -> !TestBackend.requests("app/groupChat/forbidden").isEmpty());
        assertEquals("2002", lastSent("app/groupChat/forbidden").get("forbidden_user"));

        room.findViewById(R.id.iv_more).performClick();
        popupView(R.id.rl_user_manager).performClick();
        // Mo is among the room's users in the stub, so seeing the name means the user manager
        // dialog has loaded.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Mo"));
        // the muted tab lists Kai beside the viewers muted before
        View muted = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("userManager")).getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof NoSpeakingListFragment).findFirst().get().getView();
        // Lu is a viewer already muted in the stub; the muted tab must list Kai beside Lu.
        TestBackend.await(() -> shows(muted, "Kai") && shows(muted, "Lu"));
    }

    @Test
    public void theUserManagerKeepsItsRoomWhenTheScreenIsRebuilt() throws Exception {
        logIn();
        VideoLivingListResultBean.Data data = GsonUtils.fromJson(file("app__live__getLiveInfo@room_id=101"), VideoLivingListResultBean.Data.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoLivingActivity.class).putExtra("IntentBean", data);
        ActivityController<VideoLivingActivity> room = Robolectric.buildActivity(VideoLivingActivity.class, intent).setup();
        room.get().findViewById(R.id.iv_more).performClick();
        popupView(R.id.rl_user_manager).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Mo"));
        // Counts the user-list requests so far; after recreate() rebuilds the activity, the
        // restored user manager must ask again, still for room 101.
        int asked = TestBackend.requests("app/groupChat/getRoomUserList").size();

        room.recreate();
        TestBackend.await(() -> TestBackend.requests("app/groupChat/getRoomUserList").size() > asked);
        assertEquals("101", lastSent("app/groupChat/getRoomUserList").get("room_id"));
    }
}
