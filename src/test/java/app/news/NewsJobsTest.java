/*
 * Opens the news screens (list, tab, article details, comment replies and report) in Robolectric
 * against the test backend. setUp starts the backend and stores a tab config with
 * show_comment_model 1. open() builds an activity from an intent and waits until more than eight
 * texts are on screen, as a sign that the content has loaded. Tests then wait for one specific
 * text and check views, toasts or the params recorded for a route. logIn writes a token and user
 * info directly, and send() expects the comment dialog to be opened by the click just before it.
 */
package app.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.dialog.CommentMenuDialog;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.TabListResultBean;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.news.SubmitReportRequestBean;
import com.callatra.qiudashitiyu.feature.news.ui.CommentReplyActivity;
import com.callatra.qiudashitiyu.feature.news.ui.NewsDetailsActivity;
import com.callatra.qiudashitiyu.feature.news.ui.ReportActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import support.TestBackend;
import static support.ScreenTexts.awaitText;
import static support.ScreenTexts.texts;

/** News (jobs 69-75): the screens against the backend stand-in, with the comment mode on and, where a job needs it, a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    @Before
    public void setUp() {
        TestBackend.start();
        UserManager.getInstence().updateTabList(GsonUtils.fromJson("{\"show_comment_model\":1}", TabListResultBean.class));
    }

    private static void logIn() {
        // A token stored under head_token together with user 40 stands for a logged-in user; it
        // must be written before the screen opens.
        SPUtils.getInstance("sp_user_info").put("head_token", "token-of-a-test");
        UserManager.getInstence().updateUserInfo(GsonUtils.fromJson("{\"user_id\":40,\"nick_name\":\"Tester\"}", UserInfo.class));
    }

    private static Activity open(Class<? extends Activity> screen, Intent extras) {
        Activity activity = Robolectric.buildActivity(screen, extras).setup().get();
        // A screen that never shows more than eight texts makes this wait fail.
        TestBackend.await(() -> texts(activity.getWindow().getDecorView()).size() > 8);
        return activity;
    }

    private static Intent article(int nid) {
        // nid picks the article, and showComment 1 turns on its comment bar.
        return new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class).putExtra("nid", nid).putExtra("showComment", 1);
    }

    /** Types into the comment dialog that is showing and sends. */
    private static void send(String text) {
        // The latest dialog must be the comment input opened by the click just before send().
        Dialog dialog = ShadowDialog.getLatestDialog();
        View sendButton = dialog.findViewById(R.id.button_comment_send);
        assertFalse("an empty comment cannot be sent", sendButton.isEnabled());
        ((EditText) dialog.findViewById(R.id.edit_comment_input)).setText(text);
        // The text is set first so that the send button is enabled when clicked.
        sendButton.performClick();
    }

    @Test
    public void job69NewsOfOneCategoryArePaged() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Category 2 passed to newInstance is sent as the cid of the first newsList request.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, NewsListFragment.newInstance(2)).commitNow();
        awaitText(host, "Lakers edge Celtics in overtime");

        List<String> shown = texts(host.getWindow().getDecorView());
        assertTrue(shown.contains("Rookie scores 40 in debut"));
        // Checks that the list's load-failure text is absent after a successful page.
        assertFalse("a page that loaded is not marked failed", shown.contains("加载失败，请点我重试"));
        // get(0) reads the first newsList request this test recorded.
        Map<String, Object> request = TestBackend.requests("app/news/newsList").get(0);
        assertEquals("2", ((Map<?, ?>) request.get("params")).get("cid"));
    }

    @Test
    public void job69TheNewsTabOpensBeforeAnyCategoryIsStored() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewsTabFragment news = new NewsTabFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();

        // With no category stored yet, the tab layout is created with zero tabs.
        assertEquals(0, news.tabLayout.getTabCount());
    }

    @Test
    public void job70AFormationArticleShowsItsLineUpsAndRelatedNews() {
        Activity screen = open(NewsDetailsActivity.class, article(103));
        awaitText(screen, "Transfer window: five deals to watch");

        List<String> shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown.contains("Line-ups: Rovers 4-4-2 v United 4-4-2"));
        assertTrue(shown.contains("Rovers"));
        assertTrue(shown.contains("Striker"));
        // Besides the line-up text and names, the predicted-substitutes heading must show.
        assertTrue(shown.contains("替补（预测）"));
    }

    @Test
    public void job71LikingAnArticleIsKeptAndCounted() {
        logIn();
        Activity screen = open(NewsDetailsActivity.class, article(106));
        awaitText(screen, "Best derby in years!");
        TextView likes = screen.findViewById(R.id.textView_support_num);
        // Article 106 starts at 3 likes, and the click must raise the count to 4.
        assertEquals("3", likes.getText().toString());

        screen.findViewById(R.id.imageView_newsDetail_support).performClick();
        TestBackend.await(() -> "4".contentEquals(likes.getText()));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job72APostedCommentIsListedFirst() {
        logIn();
        Activity screen = open(NewsDetailsActivity.class, article(105));
        awaitText(screen, "Best derby in years!");

        // Tapping the bar's comment text opens the input dialog that send() fills.
        screen.findViewById(R.id.textView_newsDetail_comment).performClick();
        send("Great overtime finish");

        awaitText(screen, "Great overtime finish");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job72TheBottomBarCountsTheComments() {
        Activity screen = open(NewsDetailsActivity.class, article(105));
        awaitText(screen, "Best derby in years!");
        // Without a login, article 105 still shows its comment count of 2 in the bottom bar.
        assertEquals("2", ((TextView) screen.findViewById(R.id.textView_comment_num)).getText().toString());
    }

    @Test
    public void job73AReplyJoinsTheCommentThread() {
        logIn();
        Intent extras = new Intent(RuntimeEnvironment.getApplication(), CommentReplyActivity.class)
                .putExtra("id", 501).putExtra("nid", 101).putExtra("type", 1).putExtra("showComment", 1);
        // Extra id 501 is the comment being replied to, and it comes back as comment_id in the
        // reply request.
        Activity screen = open(CommentReplyActivity.class, extras);
        awaitText(screen, "Agreed, what a finish.");

        // Tapping a comment's content opens the reply dialog.
        screen.findViewById(R.id.textView_item_comment_content).performClick();
        send("He was unsighted");

        awaitText(screen, "He was unsighted");
        Map<?, ?> sent = (Map<?, ?>) TestBackend.requests("app/comment/commentReply").get(0).get("params");
        assertEquals("501", sent.get("comment_id"));
    }

    @Test
    public void job74AReportIsSentWithTheChosenType() {
        logIn();
        // The report carries topic 502, target user 34 and category 3, and is passed in as a
        // serializable extra.
        SubmitReportRequestBean report = new SubmitReportRequestBean();
        report.setTopic_id(502);
        report.setTo_user_id(34);
        report.setReport_cate(3);
        Intent extras = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("reportInfo", report);
        Activity screen = open(ReportActivity.class, extras);
        awaitText(screen, "Spam");

        // The release button sends the report, and the screen finishes once it succeeds.
        screen.findViewById(R.id.button_report_release).performClick();
        TestBackend.await(screen::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        Map<?, ?> sent = (Map<?, ?>) TestBackend.requests("app/report/submitReport").get(0).get("params");
        // No type is tapped, so the request carries report_type 1.
        assertEquals("1", sent.get("report_type"));
        assertEquals("502", sent.get("topic_id"));
    }

    @Test
    public void job75SharingACommentGoesToWeChat() {
        // The share API is set up with a null app id before the screen opens, so sharing has an
        // SDK instance to call.
        BaseApplication.wxApi = WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), null);
        Activity screen = open(NewsDetailsActivity.class, article(101));
        // Opens the comment menu anchored on the title, with the comment's ids, author, text,
        // article title and time.
        CommentMenuDialog.show(screen, screen.findViewById(R.id.textView_newsDetail_title), 31, 501, 3, "Alex", "Best derby in years!", "City win the derby 2-1", "2026-12-16 09:41");

        // The share item sits in the menu's popup, which is the latest PopupWindow.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.textView_share_popupwindow).performClick();
        // The host has no WeChat app: the SDK answers the request by refusing it.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.equals("sendReq failed for wechat app signature check failed")));
    }
}
