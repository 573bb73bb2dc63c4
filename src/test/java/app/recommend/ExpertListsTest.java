/*
 * Shows each expert-list fragment through RecommendScreens.show and checks ranking order, figures,
 * grouping and following against the backend. setUp resets the backend and tearDown closes the
 * screens. Some tests take a route's start data, edit it and overlay it with layOver. When this
 * happens before show, the first load sees the change; when it happens after, only the next
 * request does. Follow results are checked through toasts and RecommendScreens.backend.isOn, and
 * request params through DiscoverFragmentTest's last and params.
 */
package app.recommend;

import static app.recommend.RecommendScreens.show;
import static app.recommend.RecommendScreens.shown;
import static support.ScreenTexts.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;
import app.expert2.ContinuedRedFragment;
import app.recommend.ui.ExpertListFragment;
import app.recommend.ui.ExpertListFragment2;
import app.recommend.ui.HighProfitExpertFragment;
import app.recommend.ui.HitRateExpertFragment;
import app.recommend.ui.LeagueExpertFragment;
import com.callatra.qiudashitiyu.R;
import com.google.gson.JsonObject;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import support.TestBackend;

/** The expert lists of Recommend key 5 and the Expert tab: red streak, profit and hit rate, by league, all, most followed; following from a list (jobs 40, 46–49). */
@RunWith(RobolectricTestRunner.class)
public class ExpertListsTest {

    @After
    public void tearDown() {
        RecommendScreens.close();
    }

    @Before
    public void setUp() throws Exception {
        RecommendScreens.reset();
    }

    @Test
    public void redStreakListRanksExpertsWithTheirStreak() {
        ExpertListFragment2 page = show(new ExpertListFragment2(), "Old Wang");

        String shown = shown(page.getView());
        // indexOf over the joined page text checks that the first-ranked expert is shown above the
        // second.
        assertTrue(shown.indexOf("Old Wang") < shown.indexOf("Wang Ming"));
        assertTrue(shown.contains("Football analyst"));
    }

    @Test
    public void profitAndHitRateListsShowEachExpertsFigure() {
        // The profit list is ready once show finds 135. The hit-rate list gets a further wait
        // because its second figure, 64, can show later than the name show waited for.
        HighProfitExpertFragment profit = show(new HighProfitExpertFragment(), "135");
        HitRateExpertFragment hitRate = show(new HitRateExpertFragment(), "Wang Ming");
        TestBackend.await(() -> shown(hitRate.getView()).contains("64"));

        assertTrue(shown(profit.getView()).contains("98"));
        assertTrue(shown(hitRate.getView()).contains("72"));
    }

    @Test
    public void aHitRateWindowWithOneExpertShowsOnlyThatExpert() {
        HitRateExpertFragment page = show(new HitRateExpertFragment(), "Wang Ming");
        JsonObject oneExpert = TestBackend.startData("app__expert__hitRate.json").getAsJsonObject();
        // Trimmed after the page has loaded, so only the reload triggered by the next tab receives
        // a single expert.
        oneExpert.getAsJsonArray("data").remove(1); // Wang Ming
        TestBackend.layOver("app__expert__hitRate.json", oneExpert);

        ((RadioButton) page.getView().findViewById(R.id.rbHitRate10)).performClick();
        // The wait ends when the removed expert has disappeared from the reloaded list.
        TestBackend.await(() -> !shown(page.getView()).contains("Wang Ming"));

        assertTrue(shown(page.getView()).contains("Old Wang"));
    }

    @Test
    public void choosingALeagueListsThatLeaguesExperts() {
        LeagueExpertFragment page = show(new LeagueExpertFragment(), "NBA");
        TestBackend.await(() -> shown(page.getView()).contains("Old Wang"));
        // Before any league is chosen, the expert list starts with the first-ranked expert.
        assertEquals("Old Wang", firstName(page));

        RecyclerView leagues = page.getView().findViewById(R.id.recyclerViewLeague);
        // Child 1 of the league list is the league sent as league_id 1.
        leagues.getChildAt(1).performClick();
        TestBackend.await(() -> "Wang Ming".equals(firstName(page)));

        assertEquals("1", DiscoverFragmentTest.params(DiscoverFragmentTest.last("app/expert/getLeagueByExpertRank")).get("league_id"));
    }

    @Test
    public void allExpertsAreGroupedByLetter() {
        ExpertListFragment page = show(new ExpertListFragment(), "Wang Ming");

        List<String> shown = texts(page.getView());
        // Each letter header must come before the names it groups.
        assertTrue(shown.indexOf("O") < shown.indexOf("Old Wang"));
        assertTrue(shown.indexOf("W") < shown.indexOf("Wang Ming"));
    }

    @Test
    public void anExpertIsFollowedFromAListAndUnfollowedAfterConfirming() {
        RecommendScreens.logIn();
        ExpertListFragment2 page = show(new ExpertListFragment2(), "Wang Ming");
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);

        // Child 1 is expert 102; the first tap follows without asking.
        list.getChildAt(1).findViewById(R.id.imageView_expert_follow).performClick();
        TestBackend.await(() -> "Follow success".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(RecommendScreens.backend.isOn("app/expert/folowExpert", "102"));

        // The second tap on a followed expert opens a confirm dialog, and the unfollow is sent
        // only after confirming.
        list.getChildAt(1).findViewById(R.id.imageView_expert_follow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_type2_confirm).performClick();
        TestBackend.await(() -> "Cancel follow".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(RecommendScreens.backend.isOn("app/expert/folowExpert", "102"));
    }

    @Test
    public void aMostFollowedExpertWhoseFanCountIsNotAWholeNumberCanBeFollowed() {
        RecommendScreens.logIn();
        JsonObject experts = TestBackend.startData("app__expert__searchExpert.json").getAsJsonObject();
        // The copy is made with deepCopy so the edits leave the third expert's data unchanged. The
        // copy becomes expert 104, with a fan count that is not a whole number.
        JsonObject fourth = experts.getAsJsonArray("data").get(2).getAsJsonObject().deepCopy();
        fourth.addProperty("expert_id", 104);
        fourth.addProperty("expert_name", "Zhao Lei");
        fourth.addProperty("fans", "1.2万");
        experts.getAsJsonArray("data").add(fourth);
        TestBackend.layOver("app__expert__searchExpert.json", experts);
        // The list is built for the fans ranking.
        ContinuedRedFragment page = show(ContinuedRedFragment.newInstance("fans"), "Zhao Lei");

        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        // The added expert's row is child 0 of this list.
        list.getChildAt(0).findViewById(R.id.yesFollow).performClick();
        TestBackend.await(() -> "Follow success".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(RecommendScreens.backend.isOn("app/expert/folowExpert", "104"));
    }

    private static String firstName(LeagueExpertFragment page) {
        RecyclerView experts = page.getView().findViewById(R.id.recyclerViewExpert);
        // An empty list gives null. Otherwise the first text of the first row is taken as the
        // expert's name.
        List<String> row = experts.getChildCount() == 0 ? List.of() : texts(experts.getChildAt(0));
        return row.isEmpty() ? null : row.get(0);
    }
}
