/*
 * Shows league screens inside a Robolectric AppCompatActivity fed by TestBackend and checks their
 * lists, a live update and the activities they open. show adds a fragment and commits it at once.
 * text forces a layout of a RecyclerView and reads a TextView from the row at a position. league
 * builds the tab bean that LeagueFragment is opened with. Because the replies arrive
 * asynchronously, the tests wait on recorded requests or adapter counts before asserting.
 */
package app.adapter2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Map;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonArray;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.WebSocketMatchBean;
import com.callatra.qiudashitiyu.bean.special.LeagueTabResultBean;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.feature.recommend.ui.ResourceDetailsActivity;
import base.EventMessage;
import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import support.TestBackend;

/** Jobs 89–91: a league's standings, its special page and its tips, as the stand-in serves them. */
@RunWith(RobolectricTestRunner.class)
public class LeagueScreensTest {

    private AppCompatActivity host;

    @Before
    public void setUp() {
        TestBackend.start();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * commitNow attaches the fragment synchronously, so its view exists by the time show returns.
     */
    private <F extends Fragment> F show(F fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * findViewByPosition returns null for a row that is not laid out. The forced 1080 by 1920
     * layout makes the first rows available, so any position read here must fit on that screen.
     */
    private static String text(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    private static LeagueTabResultBean.LeagueTabResult league(int num, String name, int type, String oid, int matchType) {
        LeagueTabResultBean.LeagueTabResult tab = new LeagueTabResultBean.LeagueTabResult(num, name, matchType);
        tab.setLeague_num(num);
        tab.setType(type);
        tab.setOid(oid);
        return tab;
    }

    @Test
    public void job89LeagueTabShowsTheFirstLeaguesTable() {
        LeagueTabsFragment tabs = show(new LeagueTabsFragment());
        // The standings request is awaited first and the adapter count second, because the list
        // fills only after the reply is bound.
        TestBackend.await(() -> TestBackend.requests("app/match/standings").size() >= 1);
        RecyclerView groups = tabs.getView().findViewById(R.id.recyclerView_league_standings);
        TestBackend.await(() -> groups.getAdapter().getItemCount() > 0);

        assertEquals(5, tabs.tabLayout.getTabCount());
        assertEquals("League table", text(groups, 0, R.id.textView_item_standings_groupName));
        // Each group row holds its own nested RecyclerView of team rows, which text lays out
        // separately.
        RecyclerView rows = groups.getLayoutManager().findViewByPosition(0).findViewById(R.id.recyclerView_litem_league_standings);
        // row 0 is the column header
        assertEquals("Bayern Munich", text(rows, 1, R.id.textView_item_standings_team_name));
        assertEquals("41/12", text(rows, 1, R.id.textView_item_standings_team_goal));

        // a basketball league's table (its special page's standings tab) shows win percentages
        LeagueStandingsFragment nba = show(LeagueStandingsFragment.newInstance("1", 2));
        // The adapter is awaited at exactly two group rows, with the Eastern Conference group
        // first.
        TestBackend.await(() -> nba.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals("Eastern Conference", text(nba.recyclerView, 0, R.id.textView_item_standings_groupName));
        assertEquals("80%", text(nba.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.recyclerView_litem_league_standings),
                1, R.id.textView_item_standings_team_winningProbabilit));
    }

    @Test
    public void job90SpecialPageShowsMatchesAndExpertsAndItsLogoOpensTheExpert() {
        LeagueFragment page = show(LeagueFragment.newInstance(league(36, "Premier League", 0, "", 1)));
        // The match strip and the expert list are awaited together because each is filled by its
        // own reply.
        TestBackend.await(() -> page.matchRecycler.getAdapter().getItemCount() == 2 && page.expertRecycler.getAdapter().getItemCount() == 3);

        assertEquals("Arsenal", text(page.matchRecycler, 0, R.id.textView_item_match_notice_team_1));
        // a live score from the socket (event 10022) updates its match in the strip
        EventBus.getDefault().post(new EventMessage(10022, GsonUtils.fromJson(
                "{\"type\":\"match\",\"data\":{\"match_num\":\"2001\",\"data\":{\"host_score_all\":\"2\",\"guest_score_all\":\"1\",\"result\":3}}}",
                WebSocketMatchBean.class)));
        // Draining the main looper delivers the posted event to the fragment before the score is
        // read. The event names match 2001, so that match must be row 0 for the check to hold.
        ShadowLooper.idleMainLooper();
        assertEquals("2", text(page.matchRecycler, 0, R.id.textView_item_match_notice_team_1_score));
        // the expert list's row 0 is its head
        assertEquals("Old Wang", text(page.expertRecycler, 1, R.id.textView_item_league_expert_rank_name));
        // The logo is clicked only after the special info request has gone out and the looper has
        // been drained. The intent is then expected to carry expert id 101.
        TestBackend.await(() -> !TestBackend.requests("app/special/getLeagueSpecialInfo").isEmpty());
        ShadowLooper.idleMainLooper();
        page.logoImage.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ExpertDetailsActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals(101, next.getIntExtra("expert_id", 0));
    }

    @Test
    public void job91LeagueTipsListTheLeaguesTipsAndOpenOne() {
        LeagueResourceFragment tips = show(LeagueResourceFragment.newInstance("36", 1));
        TestBackend.await(() -> tips.resourceRecycler.getAdapter().getItemCount() >= 3);

        // The first recorded request's params must carry the league number as the string 36, the
        // same value passed to newInstance.
        assertEquals("36", ((Map<?, ?>) TestBackend.requests("app/resource/getEuroRecommendList").get(0).get("params")).get("league_num"));
        assertEquals("Li Ming", text(tips.resourceRecycler, 0, R.id.textView_expert_name));
        tips.resourceRecycler.getLayoutManager().findViewByPosition(0).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ResourceDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5001, next.getIntExtra("resource_id", 0));
    }

    @Test
    public void job91ALeagueWithoutTipsAsksOnceForRecommendedTips() throws InterruptedException {
        // Empty arrays are laid over the league list and over both forms of the recommended list,
        // so every source returns nothing, including the recommended list the fragment then asks.
        TestBackend.layOver("app__resource__getEuroRecommendList.json", new JsonArray());
        TestBackend.layOver("app__resource__recommendListV2.json", new JsonArray());
        TestBackend.layOver("app__resource__recommendListV2@match_type=1.json", new JsonArray());
        show(LeagueResourceFragment.newInstance("36", 1));
        TestBackend.await(() -> !TestBackend.requests("app/resource/recommendListV2").isEmpty());
        // the empty recommended list's answer arrives and asks for nothing more
        for (int i = 0; i < 25; i++) {
            // Twenty-five rounds of draining with 20 ms sleeps, about half a second, give any
            // repeated request time to be sent before the count is checked.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        // Exactly one recommended request means the empty answer did not trigger another one.
        assertEquals(1, TestBackend.requests("app/resource/recommendListV2").size());
    }
}
