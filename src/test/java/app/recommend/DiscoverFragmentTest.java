/*
 * Shows DiscoverFragment through RecommendScreens.show, which returns once a given text appears.
 * RecommendScreens.reset prepares the backend before each test, and close releases the screens
 * after it. The sp_other_info flag recommend_discover_visible controls the popular-experts dialog:
 * setUp writes 1, and the first-visit tests write 0 before showing the page. Some tests overlay
 * the feed route with TestBackend.layOver before the page loads. last and params read the latest
 * recorded request of a route, and ExpertListsTest uses them as well.
 */
package app.recommend;

import static app.recommend.RecommendScreens.show;
import static app.recommend.RecommendScreens.shown;
import static support.ScreenTexts.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dialog.PopularExpertDialog;
import app.recommend.presenter.RecommendPresenter;
import app.recommend.ui.DiscoverFragment;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.TestBackend;

/** The Recommend tab's home (jobs 37, 38, 39, 41). */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {

    @After
    public void tearDown() {
        RecommendScreens.close();
    }

    @Before
    public void setUp() throws Exception {
        RecommendScreens.reset();
        // not the first visit: no popular experts dialog
        SPUtils.getInstance("sp_other_info").put("recommend_discover_visible", 1);
    }

    @Test
    public void homeShowsHotMatchesRedExpertsAndTheTipFeed() {
        DiscoverFragment page = show(new DiscoverFragment(), "Free pick: Arsenal to win");
        // The expert name and the match count text load after the tip text that show waited for,
        // so both are polled here.
        TestBackend.await(() -> shown(page.getView()).contains("Old Wang") && shown(page.getView()).contains("今日2场"));

        String shown = shown(page.getView());
        assertTrue(shown.contains("Arsenal"));
        assertTrue(shown.contains("Paid pick: handicap on Arsenal"));
        // Limits the search to the red-expert row, so the name is known to come from that list.
        assertTrue(shown(page.getView().findViewById(R.id.rvRedMan)).contains("Wang Ming"));
    }

    @Test
    public void tipsNewSinceTheLastLoadComeFirstWithTheirCount() {
        DiscoverFragment page = show(new DiscoverFragment(), "Free pick: Arsenal to win");
        // onVisible triggers a reload that asks for tips newer than the last load, and the popup
        // reports how many came back.
        page.onVisible();
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("查看2条新方案", ((TextView) popup.getContentView().findViewById(R.id.textView_tips_newResource)).getText().toString());
        // Only the reload's request carries start_time, which marks it as a request for tips since
        // the last load.
        assertTrue(params(last("app/resource/newRecommendList")).containsKey("start_time"));
        // The older tips still show below the new ones.
        TestBackend.await(() -> shown(page.getView()).contains("Earlier: Lakers by 5"));
    }

    /** The tip feed with a row of experts (Wang Ming, 102) on top. */
    private static void layOverAFeedWithAnExpertRow() {
        // The extra item has data_type 1 and a single expert, 102, with a ten-match red count of
        // 6, and it goes ahead of the normal feed items.
        JsonArray feed = new JsonArray();
        feed.add(JsonParser.parseString("{\"resource_id\": 5009, \"data_type\": 1, \"valorousExpertResults\": ["
                + "{\"expert_id\": 102, \"expert_name\": \"Wang Ming\", \"combat_gains_ten\": {\"red\": 6}}]}"));
        // startData gives the route's normal response; layOver makes this combined feed the answer
        // for later requests.
        feed.addAll(TestBackend.startData("app__resource__recommendListV2.json").getAsJsonArray());
        TestBackend.layOver("app__resource__recommendListV2.json", feed);
    }

    @Test
    public void anExpertTappedInTheFeedsExpertRowOpensThatExpertsPage() {
        layOverAFeedWithAnExpertRow();
        DiscoverFragment page = show(new DiscoverFragment(), "近10中6");

        RecyclerView experts = page.getView().findViewById(R.id.recyclerView_valorous);
        // Child 0 is the only expert in the row, 102.
        experts.getChildAt(0).performClick();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExpertDetailsActivity2.class.getName(), opened.getComponent().getClassName());
        // A missing expert_id extra would read as 0 and fail the check.
        assertEquals(102, opened.getIntExtra("expert_id", 0));
    }

    @Test
    public void anExpertFollowedInTheFeedsExpertRowIsThatExpert() {
        layOverAFeedWithAnExpertRow();
        // Following needs a logged-in user, so the login comes before the page is shown.
        RecommendScreens.logIn();
        DiscoverFragment page = show(new DiscoverFragment(), "近10中6");

        RecyclerView experts = page.getView().findViewById(R.id.recyclerView_valorous);
        experts.getChildAt(0).findViewById(R.id.textView_item_expert_follow).performClick();
        TestBackend.await(() -> !TestBackend.requests("app/expert/folowExpert").isEmpty());
        // The follow request names expert 102, the one in the feed's expert row.
        assertEquals("102", params(last("app/expert/folowExpert")).get("expert_id"));
    }

    @Test
    public void firstVisitFollowsThePopularExpertsChosen() {
        // Writing 0 overrides setUp's value, so this visit counts as a first one.
        SPUtils.getInstance("sp_other_info").put("recommend_discover_visible", 0);
        RecommendScreens.logIn();
        DiscoverFragment page = show(new DiscoverFragment(), "Free pick: Arsenal to win");
        // The dialog is read from a static field, so the wait polls until it exists and is
        // showing.
        TestBackend.await(() -> PopularExpertDialog.dialog != null && PopularExpertDialog.dialog.isShowing());
        assertTrue(shown(PopularExpertDialog.dialog.getWindow().getDecorView()).contains("Wang Ming"));

        PopularExpertDialog.dialog.findViewById(R.id.textView_popular_follow).performClick();
        // The page shows the followed state once the batch follow has finished.
        TestBackend.await(() -> shown(page.getView()).contains("Followed"));

        // Spaces are removed, so the check passes whatever separator the list format uses.
        assertEquals("[101,102]", params(last("app/expert/batchFollowExpert")).get("expert_ids").replace(" ", ""));
        // The backend's follow state for 102 confirms that the batch follow took effect.
        assertTrue(RecommendScreens.backend.isOn("app/expert/folowExpert", "102"));
    }

    @Test
    public void popularExpertsShownAgainAreFollowedOnlyAsChosenThen() {
        SPUtils.getInstance("sp_other_info").put("recommend_discover_visible", 0);
        RecommendScreens.logIn();
        show(new DiscoverFragment(), "Free pick: Arsenal to win");
        TestBackend.await(() -> PopularExpertDialog.dialog != null && PopularExpertDialog.dialog.isShowing());
        // The first dialog is closed without following anyone.
        PopularExpertDialog.dialog.findViewById(R.id.imageView_popular_expert_close).performClick();

        // Written 0 again before the second page, which then shows the dialog again.
        SPUtils.getInstance("sp_other_info").put("recommend_discover_visible", 0);
        show(new DiscoverFragment(), "Free pick: Arsenal to win");
        TestBackend.await(() -> PopularExpertDialog.dialog != null && PopularExpertDialog.dialog.isShowing());
        PopularExpertDialog.dialog.findViewById(R.id.textView_popular_follow).performClick();
        TestBackend.await(() -> !TestBackend.requests("app/expert/batchFollowExpert").isEmpty());

        // The batch request from the second dialog names the same two experts as on a first visit.
        assertEquals("[101,102]", params(last("app/expert/batchFollowExpert")).get("expert_ids").replace(" ", ""));
    }

    @Test
    public void newPlanNoticesAreTurnedOnAndOffForTheUser() {
        // The presenter is built on a fragment that is never attached. The first argument of each
        // call comes back as from_uid and the third as to_uid.
        RecommendPresenter presenter = new RecommendPresenter(new DiscoverFragment());
        presenter.followExpert(1001, 0, 101);
        presenter.cancelFollowExpert(1001, 0, 102);
        // Both requests are asynchronous, so the wait holds until each route has one recorded
        // request.
        TestBackend.await(() -> !TestBackend.requests("app/chat/cancel").isEmpty() && !TestBackend.requests("app/chat/follow").isEmpty());

        Map<String, String> on = params(last("app/chat/follow"));
        Map<String, String> off = params(last("app/chat/cancel"));
        assertEquals("1001", on.get("from_uid"));
        assertEquals("101", on.get("to_uid"));
        assertEquals("102", off.get("to_uid"));
    }

    static Map<String, Object> last(String route) {
        List<Map<String, Object>> sent = TestBackend.requests(route);
        // Throws if the route has no recorded request.
        return sent.get(sent.size() - 1);
    }

    @SuppressWarnings("unchecked")
    static Map<String, String> params(Map<String, Object> request) {
        // The unchecked cast assumes every param value is a String, as the recorded requests hold
        // them.
        return (Map<String, String>) request.get("params");
    }
}
