/*
 * Drives four Recommend tab pages through RecommendScreens. setUp restarts the stub backend with
 * the start's tab config and a logged-out user. Each test shows a page in a new screen, waits
 * until an expected text appears, then checks the texts in layout order and the parameters of the
 * last request the page sent. Pages read UserManager and SPUtils state, so tearDown closes every
 * screen and clears the user and config before the next test.
 */
package app.recommend;

import static app.recommend.DiscoverFragmentTest.last;
import static app.recommend.DiscoverFragmentTest.params;
import static app.recommend.RecommendScreens.show;
import static app.recommend.RecommendScreens.shown;
import static support.ScreenTexts.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.recommend.ui.FollowResourceFragment;
import app.recommend.ui.FreeRecommendFragment;
import app.recommend.ui.HighProfitResourceFragment;
import app.recommend.ui.RecommendExpertResourceFragment;
import com.callatra.qiudashitiyu.R;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.TestBackend;

/** The Recommend tab's tip lists: free tips and their subscription, high profit, followed experts, football and basketball (jobs 42–45). */
@RunWith(RobolectricTestRunner.class)
public class RecommendTipsTest {

    /**
     * Runs after each test, a failed one too, so a user or tab config left by one test never
     * reaches the next.
     */
    @After
    public void tearDown() {
        RecommendScreens.close();
    }

    @Before
    public void setUp() throws Exception {
        RecommendScreens.reset();
    }

    @Test
    public void freeTipsShowTheirStreakAndTheSubscriptionIsKept() {
        // Logged in before the page exists, so its first load already has the token and user id.
        RecommendScreens.logIn();
        FreeRecommendFragment page = show(new FreeRecommendFragment(), "Earlier: under 210.5 points");
        // The streak line may arrive after the first tip is shown, so it is awaited rather than
        // asserted at once.
        TestBackend.await(() -> shown(page.getView()).contains("免费推荐近7 days, 5 red"));
        TextView subscribe = page.getView().findViewById(R.id.textViewSubscribe);
        assertEquals("Subscribe free resource", subscribe.getText().toString());

        subscribe.performClick();
        // The label changes only once the backend has answered, so the test waits for it before
        // checking that the backend kept the subscription.
        TestBackend.await(() -> "Cancel subscribe".equals(subscribe.getText().toString()));
        assertTrue(RecommendScreens.backend.isOn("app/resource/resourceSubscribe", ""));

        // the page opened again reads the subscription back
        FreeRecommendFragment again = show(new FreeRecommendFragment(), "Cancel subscribe");
        // A new page instance has no state of its own, so the cancel label can only come from
        // reading the subscription back.
        assertTrue(shown(again.getView()).contains("免费推荐近7 days, 5 red"));
    }

    @Test
    public void highProfitTipsArePaidTipsWithTheirExpertsProfit() {
        HighProfitResourceFragment page = show(new HighProfitResourceFragment(), "Paid pick: handicap on Arsenal");

        String shown = shown(page.getView());
        assertTrue(shown.contains("Paid pick: total points over"));
        assertTrue(shown.contains("135"));
        assertFalse(shown.contains("Free pick: Arsenal to win"));
        // params gives the last list request's parameters as strings; this page must send
        // is_profit_all as "1".
        assertEquals("1", params(last("app/resource/recommendListV2")).get("is_profit_all"));
    }

    @Test
    public void followedExpertsTipsNeedTheUserAndShowTheirTips() {
        // Shown logged out first, so the login offer must appear; the login below then reaches the
        // live page through the posted EventMessage 10001, without recreating it.
        FollowResourceFragment page = show(new FollowResourceFragment(), "Log in");
        RecommendScreens.logIn();
        org.greenrobot.eventbus.EventBus.getDefault().post(new base.EventMessage(10001, null));
        TestBackend.await(() -> shown(page.getView()).contains("Free pick: Arsenal to win"));

        assertTrue(shown(page.getView()).contains("Paid pick: total points over"));
        assertFalse(shown(page.getView()).contains("Log in"));
        // The reload must carry the id that logIn stored, 1001, as a string.
        assertEquals("1001", params(last("app/resource/followExpertResource")).get("user_id"));
    }

    @Test
    public void basketballPageShowsBasketballExpertsFirstAndBasketballTips() {
        // Argument 2 must give the basketball page, judged by the texts asserted below.
        RecommendExpertResourceFragment page = show(RecommendExpertResourceFragment.newInstance(2), "Paid pick: total points over");
        // Experts and the day's count load apart from the tips that show awaited for, so both are
        // awaited.
        TestBackend.await(() -> shown(page.getView()).contains("Wang Ming") && shown(page.getView()).contains("今日2场"));

        String shown = shown(page.getView());
        assertTrue(shown.contains("篮球专家"));
        // shown joins texts in layout order, so a smaller index means the first name is laid out
        // above the second.
        assertTrue(shown.indexOf("Wang Ming") < shown.indexOf("Old Wang"));
        assertFalse(shown.contains("Free pick: Arsenal to win"));
    }
}
