/*
 * Drives MatchFragment inside a bare Robolectric activity against the test backend and checks both
 * the rows it renders and the params of the requests it records. setUp starts the backend and
 * stores a tab-list config before any test creates the page. Each test calls open(), then polls
 * with awaitTeams or TestBackend.await until the asynchronous list load shows. Row texts come from
 * laying the RecyclerView out at a fixed size and collecting TextViews by id, and param() reads a
 * route's recorded requests counting back from the latest. tearDown destroys the host so each test
 * starts with a new page.
 */
package app.match;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import backend.StubServer;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.TabListResultBean;
import com.callatra.qiudashitiyu.websocket.WebSocketClientService;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import support.TestBackend;
import support.TestLogin;

/** Jobs 22–28: the Competition tab's lists, tabs, follows, filters, plan mode and live scores, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MatchListJobsTest {

    /**
     * Set by open() and null until then; the tests reach straight into its public views, such as
     * the recyclers, tab layouts and filter button.
     */
    private MatchFragment page;
    private StubServer server;

    @Before
    public void setUp() {
        // Kept so a test can ask the server directly for a match's follow state through isOn,
        // beyond what the recorded requests show.
        server = TestBackend.start();
        // the start's config (display 1), as the splash stores it
        UserManager.getInstence().updateTabList(GsonUtils.fromJson("{\"display\":1,\"show\":0}", TabListResultBean.class));
    }

    /**
     * Stays null in a test that never calls open(), which is why tearDown checks it before
     * closing.
     */
    private ActivityController<AppCompatActivity> host;

    /** Closed after each test, so that the page leaves the event bus. */
    @After
    public void tearDown() {
        if (host != null) {
            // Steps the activity back through the lifecycle in order, so the attached fragment is
            // torn down with it.
            host.pause().stop().destroy();
        }
    }

    private void open() {
        // setup() runs create, start and resume, so the content container exists before the
        // fragment is added to it.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        page = new MatchFragment();
        // commitNow attaches synchronously, so page's views exist as soon as open() returns.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    /** The texts of the views with this id in the list's rows, top to bottom. */
    private static List<String> texts(RecyclerView list, int id) {
        // Robolectric does no layout of its own, so the recycler is measured and laid out here to
        // bind its rows. The 4000 px height lets every row of these short lists bind; a row below
        // that height would be missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // An id of 0 only lays the list out and returns an empty list, which awaitListEnd
            // relies on.
            View view = id == 0 ? null : list.getChildAt(i).findViewById(id);
            // Rows without a TextView under this id are skipped, so the result mixes only one kind
            // of row; for example, the head id yields just the date heads.
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The first team of each row (football: the host; basketball: the guest). */
    private List<String> teams() {
        List<String> football = texts(page.footballRecycler, R.id.textView_item_football_team_1_name);
        // Falls back to the basketball id only when no football row is found; if neither matches,
        // the result is empty.
        return football.isEmpty() ? texts(page.footballRecycler, R.id.textView_item_basketball_team_1_name) : football;
    }

    private void awaitTeams(String... expected) {
        try {
            // If await gives up by throwing an AssertionError, the same check is repeated with
            // assertEquals so the failure shows the expected and actual rows.
            TestBackend.await(() -> teams().equals(List.of(expected)));
        } catch (AssertionError e) {
            assertEquals(List.of(expected), teams());
        }
    }

    /** Waits for the list's load-more to end (it asks for page 2 once the rows show), so a tab switch starts clean. */
    private void awaitListEnd() {
        TestBackend.await(() -> {
            // Lays the list out first so the footer row is bound before the search.
            texts(page.footballRecycler, 0);
            // Searches the whole recycler tree, so the end text is found wherever the footer
            // places it.
            return shows(page.footballRecycler, "没有更多数据");
        });
    }

    private static boolean shows(View view, String text) {
        // An invisible view hides its subtree, so its children are not searched.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals compares the CharSequence directly, without converting it to a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String param(String route, int fromEnd, String key) {
        List<Map<String, Object>> sent = TestBackend.requests(route);
        // fromEnd 0 is the latest request and 1 the one before it. Fewer requests than that throw
        // an index error, and a missing key throws on toString.
        return ((Map<?, ?>) sent.get(sent.size() - 1 - fromEnd).get("params")).get(key).toString();
    }

    private static void click(View root, int id) {
        View view = root.findViewById(id);
        // Climbs from the view with this id to its first clickable ancestor, since the listener
        // can sit on a container around an inner label.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View popup() {
        // Reads the latest PopupWindow the app has shown, which here is the filter menu opened by
        // filterButton.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static View dialog() {
        // Fetched anew on each call, so after one dialog replaces another this follows the newer
        // one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void job22TodaysFootballMatchesByDateWithTheirScores() {
        open();
        awaitTeams("Barcelona", "Arsenal", "Liverpool");

        assertEquals(List.of("2026-12-17", "2026-12-18"), texts(page.footballRecycler, R.id.textView_item_matchlist_head));
        assertEquals(List.of("3 - 1", "1 - 0", "VS"), texts(page.footballRecycler, R.id.textView_item_football_score));
        // The opening tab asks for match_type 1 and tab_type 2; the later tests compare against
        // these values.
        assertEquals("1", param("app/match/getNewMatchList", 0, "match_type"));
        assertEquals("2", param("app/match/getNewMatchList", 0, "tab_type"));
    }

    @Test
    public void job23ResultsTabThenBasketball() {
        open();
        awaitTeams("Barcelona", "Arsenal", "Liverpool");
        // Waiting for the page-2 request to finish here keeps it from becoming the latest request
        // once the tab is switched.
        awaitListEnd();
        // Tab 0 reloads the list, and its request carries tab_type 1.
        page.mainTabLayout.selectTab(page.mainTabLayout.getTabAt(0));
        awaitTeams("Real Madrid", "Barcelona");
        awaitListEnd();
        assertEquals("1", param("app/match/getNewMatchList", 0, "tab_type"));

        // Type tab 1 switches to basketball, whose request carries match_type 2.
        page.typeTabLayout.selectTab(page.typeTabLayout.getTabAt(1));
        // the basketball rows name the guest first
        awaitTeams("Liaoning", "Heat");
        assertEquals("2", param("app/match/getNewMatchList", 0, "match_type"));
    }

    @Test
    public void job24FollowAMatchAndSeeItInTheFollowedTab() {
        // Following a match needs a logged-in user.
        TestLogin.logIn();
        open();
        awaitTeams("Barcelona", "Arsenal", "Liverpool");
        // Counts earlier follow requests so the wait below ends on exactly one new request.
        int before = TestBackend.requests("app/match/attentMatch").size();
        // Child 0 is a date head, so child 1 is the first match row; its match, number 2004, is
        // the one that later shows alone in the followed tab.
        page.footballRecycler.getChildAt(1).findViewById(R.id.imageView_item_football_collected).performClick();
        TestBackend.await(() -> TestBackend.requests("app/match/attentMatch").size() == before + 1);
        assertEquals("2004", param("app/match/attentMatch", 0, "match_num"));

        // The follow badge sits outside the fragment's own view, so it is looked up from the root
        // view.
        TextView count = page.getView().getRootView().findViewById(R.id.textView_match_tab_follow_num);
        TestBackend.await(() -> "1".equals(count.getText().toString()) && count.getVisibility() == View.VISIBLE);
        // Tab 4 is the followed tab, where only the followed match is listed.
        page.mainTabLayout.selectTab(page.mainTabLayout.getTabAt(4));
        awaitTeams("Barcelona");
        // unfollow again, so the stand-in's follows are as they were
        page.footballRecycler.getChildAt(1).findViewById(R.id.imageView_item_football_collected).performClick();
        TestBackend.await(() -> !server.isOn("app/match/attentMatch", "2004"));
    }

    @Test
    public void job25LeagueFilterKeepsTheChosenLeague() {
        open();
        awaitTeams("Barcelona", "Arsenal", "Liverpool");
        awaitListEnd();
        // the hot tab hides the filter icon; its click is the same on the live tab (both tab type 2)
        page.filterButton.performClick();
        click(popup(), R.id.linearLayout_match_screen_league);
        // Waits until the league dialog has bound both league rows.
        TestBackend.await(() -> texts(dialog().findViewById(R.id.recyclerView_league_screen), R.id.textView_item_league_screen_name).size() == 2);

        click(dialog(), R.id.textView_league_reverse_selection);
        // the rows under their initials: E, EPL, L, La Liga
        ((RecyclerView) dialog().findViewById(R.id.recyclerView_league_screen)).getChildAt(3).findViewById(R.id.radioButton_item_league_select).performClick();
        click(dialog(), R.id.textView_league_confirm);

        // the EPL's matches are left out
        awaitTeams("Barcelona");
        // With one league kept, the list request carries only that league's number, 37.
        assertEquals("37", param("app/match/getNewMatchList", 0, "league_num"));
    }

    @Test
    public void job26OddsIndexFilterSendsTheChosenIndex() {
        open();
        awaitTeams("Barcelona", "Arsenal", "Liverpool");
        awaitListEnd();
        // the hot tab hides the filter icon; its click is the same on the live tab (both tab type 2)
        page.filterButton.performClick();
        click(popup(), R.id.linearLayout_match_screen_yazhi);
        // The recycler is found once and reused, since the same dialog stays open.
        RecyclerView indexes = dialog().findViewById(R.id.recyclerView_index_screen);
        TestBackend.await(() -> texts(indexes, R.id.textView_item_screen_index_pan).equals(List.of("平手", "半球", "一球")));

        // Tapping the first index row selects it, and the description then counts 1 chosen out of
        // 3.
        indexes.getChildAt(0).performClick();
        assertEquals("选中1场(共3场）", ((TextView) dialog().findViewById(R.id.textView_index_description)).getText().toString());
        click(dialog(), R.id.textView_index_confirm);

        awaitTeams("Barcelona");
        // index_type 1 goes with the indexs value, which is the text of the chosen row.
        assertEquals("1", param("app/match/getNewMatchList", 0, "index_type"));
        assertEquals("平手", param("app/match/getNewMatchList", 0, "indexs"));

        // opened again and confirmed before its indexes come back, the filter keeps the chosen index
        int lists = TestBackend.requests("app/match/getNewMatchList").size();
        page.filterButton.performClick();
        click(popup(), R.id.linearLayout_match_screen_yazhi);
        // Confirms straight after opening, before the dialog's indexes have been bound.
        click(dialog(), R.id.textView_index_confirm);
        TestBackend.await(() -> TestBackend.requests("app/match/getNewMatchList").size() > lists);
        assertEquals("平手", param("app/match/getNewMatchList", 0, "indexs"));
    }

    @Test
    public void job27PlanModeListsEachMatchWithItsPlans() {
        open();
        awaitTeams("Barcelona", "Arsenal", "Liverpool");
        page.switchModeText.performClick();
        // Plan mode loads a second list; the wait ends once three plan titles are bound.
        TestBackend.await(() -> texts(page.resourceRecycler, R.id.tvTitle).size() == 3);

        // There are two host names but three titles, because one match carries two plans and its
        // host is shown once.
        assertEquals(List.of("Arsenal", "Liverpool"), texts(page.resourceRecycler, R.id.tvHostName));
        assertEquals(List.of("Arsenal to win at home", "Arsenal clean sheet", "Liverpool and Everton both score"), texts(page.resourceRecycler, R.id.tvTitle));
        // In plan mode the football list's refresh layout is hidden.
        assertEquals(View.GONE, page.footballRefresh.getVisibility());
    }

    @Test
    public void job28TheSocketsScoreReachesTheRow() {
        open();
        awaitTeams("Barcelona", "Arsenal", "Liverpool");
        // Index 1 of the collected texts is the second match row, because date heads have no pace
        // view.
        assertEquals("下半场67", texts(page.footballRecycler, R.id.textView_item_football_pace).get(1));
        // Creating the service starts the socket client that feeds the page its live frames.
        Robolectric.buildService(WebSocketClientService.class).create();

        // the stand-in's script sends Arsenal's match frame (71', corners 6-3) every few seconds
        TestBackend.await(() -> "下半场71".equals(texts(page.footballRecycler, R.id.textView_item_football_pace).get(1)));
        // The corner count arrives in the same frame and lands on the same row.
        assertEquals("角:6-3", texts(page.footballRecycler, R.id.textView_item_football_corner).get(1));
    }
}
