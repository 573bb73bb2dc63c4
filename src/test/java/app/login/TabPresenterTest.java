/*
 * Drives TabPresenter against TestBackend, using a RecordingView that stores what the presenter
 * hands it. Each test calls one load method and waits on a field of the view: the parsed league
 * tabs, an error code, or a hideLoading count. failRoutes switches TestBackend to the faulty
 * answers in faults.json, so both failure tests share that one switch and depend on which routes
 * the file covers.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.bean.TabListResultBean;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.news.NewsTabResultBean;
import com.callatra.qiudashitiyu.bean.special.LeagueTabResultBean;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import support.TestBackend;

/** The start's presenter against the backend stand-in: replies parsed to the view, failures, 102. */
@RunWith(RobolectricTestRunner.class)
public class TabPresenterTest {

    /**
     * Only the callbacks the tests read are recorded; errors keeps every errno in order, and
     * finished counts hideLoading calls.
     */
    static class RecordingView implements TabView {
        LeagueTabResultBean leagueTabs;
        TabListResultBean tabList;
        String openScreen;
        final List<String> errors = new ArrayList<>();
        int finished;

        @Override public void showLeagueTabs(LeagueTabResultBean tabs) { leagueTabs = tabs; }
        @Override public void showTabList(TabListResultBean bean) { tabList = bean; }
        @Override public void showOpenScreen(String url) { openScreen = url; }
        @Override public void showNewsTabs(NewsTabResultBean tabs) { }
        @Override public void showProgress(String msg) { }
        @Override public void hideProgress() { }
        @Override public void showError(String title, String errno) { errors.add(errno); }
        @Override public void hideLoading() { finished++; }
    }

    private final RecordingView view = new RecordingView();
    private TabPresenter presenter;

    @Before
    public void setUp() {
        TestBackend.start();
        presenter = new TabPresenter(view);
    }

    @Test
    public void leagueTabsReachTheViewParsed() {
        presenter.loadLeagueTabs();
        TestBackend.await(() -> view.leagueTabs != null);

        assertEquals(3, view.leagueTabs.getData().size());
        assertEquals("Premier League", view.leagueTabs.getData().get(0).getLeague_name());
        // Exactly one request to the cover list route shows that the presenter asks once per load.
        assertEquals(1, TestBackend.requests("app/special/getAllCoverList").size());
    }

    @Test
    public void networkFailureReachesShowErrorWithMinusOne() {
        // faults.json drops the connection of this route
        TestBackend.failRoutes();
        presenter.loadOpenScreen();
        TestBackend.await(() -> !view.errors.isEmpty());

        // A dropped connection reaches showError with the errno -1 and leaves showOpenScreen
        // uncalled.
        assertEquals("-1", view.errors.get(0));
        assertNull(view.openScreen);
    }

    @Test
    public void tokenInvalidLogsTheUserOut() {
        SPUtils.getInstance("sp_user_info").put("head_token", "stale-token");
        // faults.json answers this route with code 102
        TestBackend.failRoutes();
        presenter.loadTabList();
        // The wait is on hideLoading because a 102 reply calls no show method. The test then
        // checks that the user is logged out and that no tab list arrived.
        TestBackend.await(() -> view.finished > 0);

        assertFalse(UserManager.getInstence().userIsLogin());
        assertNull(view.tabList);
    }
}
