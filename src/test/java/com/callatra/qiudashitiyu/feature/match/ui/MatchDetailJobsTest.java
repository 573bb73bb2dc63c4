/*
 * Tests the football and basketball match detail screens and their alert settings pages against
 * the StubServer that TestBackend.start returns. That server records requests per route and tracks
 * followed matches through isOn. open builds each screen with a match_num extra and keeps its
 * controller, so tearDown can take it out of its lifecycle. texts lays a list out at a fixed size
 * and reads one view from each row, and param reads the newest request's parameter. The settings
 * tests first wait for the loaded values to show, and for the page's own chain of updates and
 * reloads to stop, so later request counts reflect only the test's clicks.
 */
package com.callatra.qiudashitiyu.feature.match.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.StubServer;
import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.TabListResultBean;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.feature.recommend.ui.ResourceDetailsActivity;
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
import support.TestBackend;
import support.TestLogin;

/** Jobs 29–36: the football and basketball match details with their tabs, and the two alert settings, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailJobsTest {

    /**
     * Queried for follow state with isOn, instead of working that state out from the recorded
     * requests.
     */
    private StubServer server;
    /** The screens a test opens, closed after it so that they leave the event bus. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = TestBackend.start();
        // the start's config (display 1: plans and analysis tabs), as the splash stores it
        UserManager.getInstence().updateTabList(GsonUtils.fromJson("{\"display\":1,\"show\":0}", TabListResultBean.class));
    }

    @After
    public void tearDown() {
        // Each screen was left resumed by setup, so pause, stop and destroy take it out in order.
        opened.forEach(screen -> screen.pause().stop().destroy());
    }

    /**
     * A null matchNum still puts the extra, with a null value; the settings pages are opened this
     * way.
     */
    private <A extends Activity> A open(Class<A> screen, String matchNum) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("match_num", matchNum);
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        // The controller is kept in opened, so every screen built here is torn down after the
        // test.
        return controller.get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts of the views with this id in the list's rows, top to bottom. */
    private static List<String> texts(Activity screen, int listId, int id) {
        RecyclerView list = screen.findViewById(listId);
        // An exact 1080x4000 measure lets the list lay out every row of these small fixtures,
        // since RecyclerView only creates child views for rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows that lack a TextView under this id are skipped, so the result can be shorter
            // than the child count.
            View view = list.getChildAt(i).findViewById(id);
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    private static String param(String route, String key) {
        List<Map<String, Object>> sent = TestBackend.requests(route);
        // toString throws on a missing key, so a test fails loudly if the parameter was not sent.
        return ((Map<?, ?>) sent.get(sent.size() - 1).get("params")).get(key).toString();
    }

    @Test
    public void job29FootballDetailHeaderAndFollow() {
        TestLogin.logIn();
        FootballDetailActivity screen = open(FootballDetailActivity.class, "2001");
        // The home team's name showing is the sign that the header data has been bound.
        TestBackend.await(() -> "Arsenal".equals(text(screen, R.id.textView_resourceDetails_match_team_1)));

        assertEquals("Chelsea", text(screen, R.id.textView_resourceDetails_match_team_2));
        assertEquals("1-0", text(screen, R.id.textView_football_detail_score));
        // The pace text joins the period label and the minute with no separator.
        assertEquals("下半场67", text(screen, R.id.textView_football_detail_pace));
        assertEquals(4, ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tabLayout_football_detail)).getTabCount());

        // Tapping the star twice follows and then unfollows; server.isOn gives match 2001's follow
        // state on the backend after each request.
        screen.findViewById(R.id.imageView_right_collected).performClick();
        TestBackend.await(() -> server.isOn("app/match/attentMatch", "2001"));
        // The football page sends match_type 1 with its follow request.
        assertEquals("1", param("app/match/attentMatch", "match_type"));
        screen.findViewById(R.id.imageView_right_collected).performClick();
        TestBackend.await(() -> !server.isOn("app/match/attentMatch", "2001"));
    }

    @Test
    public void job30FootballLiveEventsAndTextLive() {
        FootballDetailActivity screen = open(FootballDetailActivity.class, "2001");
        // Three event rows; a row's host or guest text is empty when the event belongs to the
        // other side, as the host list below shows.
        TestBackend.await(() -> texts(screen, R.id.recyclerView_football_actual_live_event, R.id.textView_item_event_name).size() == 3);

        assertEquals(List.of("", "Ars 9 进球", ""), texts(screen, R.id.recyclerView_football_actual_live_event, R.id.textView_item_event_host));
        assertEquals("黄牌 Che 4", texts(screen, R.id.recyclerView_football_actual_live_event, R.id.textView_item_event_guest).get(0));
        assertEquals("比赛开始", texts(screen, R.id.recyclerView_football_actual_live_event, R.id.textView_item_event_name).get(2));
        assertEquals(List.of("控球率", "射门", "角球"), texts(screen, R.id.recyclerView_football_team_stat, R.id.textView_item_team_stat_name));
        // Switching to the text live tab makes its list visible, so its rows can be read.
        screen.findViewById(R.id.textView_football_actual_live_text).performClick();
        assertEquals("Arsenal 第23分钟破门得分", texts(screen, R.id.recyclerView_football_actual_live_text, R.id.textView_item_textlive_content).get(1));
    }

    @Test
    public void job30TheSelectedLiveTabIsTheListShown() {
        FootballDetailActivity screen = open(FootballDetailActivity.class, "2001");
        View text = screen.findViewById(R.id.textView_football_actual_live_text);
        View events = screen.findViewById(R.id.textView_football_actual_live_event);

        // Exactly one of the two live tabs is selected, and each tab's list is visible only while
        // that tab is selected; the checks hold whichever tab is the default.
        assertTrue(text.isSelected() != events.isSelected());
        assertEquals(text.isSelected(), screen.findViewById(R.id.recyclerView_football_actual_live_text).getVisibility() == View.VISIBLE);
        assertEquals(events.isSelected(), screen.findViewById(R.id.recyclerView_football_actual_live_event).getVisibility() == View.VISIBLE);
    }

    @Test
    public void job31FootballLineupAndInjuries() {
        FootballDetailActivity screen = open(FootballDetailActivity.class, "2001");
        // The host formation text appearing means the lineup response has been bound.
        TestBackend.await(() -> "4-3-3".equals(text(screen, R.id.textView_football_lineup_formation_team_1)));

        assertEquals("3-3-4", text(screen, R.id.textView_football_lineup_formation_team_2));
        assertEquals(List.of("Ars 12", "Ars 13"), texts(screen, R.id.recyclerView_football_lineup_alternate_host, R.id.textView_football_formation_host_name));
        assertEquals(8, ((android.view.ViewGroup) screen.findViewById(R.id.linearLayout_football_lineup_formation)).getChildCount());
        // The injury request is checked only by its parameters: match 2001, sent as football.
        assertEquals("2001", param("app/match/matchInjury", "match_num"));
        assertEquals("1", param("app/match/matchInjury", "match_type"));
    }

    @Test
    public void job32AnalysisAndFollowingAnUpcomingMatch() {
        TestLogin.logIn();
        FootballDetailActivity screen = open(FootballDetailActivity.class, "2001");
        // Two past meetings are awaited; the rank and schedule lists are read once these are
        // bound.
        TestBackend.await(() -> texts(screen, R.id.recyclerView_history_battle, R.id.textView_item_analyze_match_result_team_1).size() == 2);

        assertEquals(List.of("Arsenal", "Chelsea"), texts(screen, R.id.recyclerView_history_battle, R.id.textView_item_analyze_match_result_team_1));
        assertEquals(List.of("Arsenal", "Chelsea"), texts(screen, R.id.recyclerView_analyse_integral_rank, R.id.textView_item_analyze_rank_name));
        assertEquals(List.of("Spurs"), texts(screen, R.id.recyclerView_analyse_schedule_team_1, R.id.textView_item_analyze_schedule_team_2));

        RecyclerView later = screen.findViewById(R.id.recyclerView_analyse_schedule_team_1);
        // The last row of the host team's upcoming schedule is match 9007; its star changes the
        // follow state on the backend in the same way as the header's star.
        later.getChildAt(later.getChildCount() - 1).findViewById(R.id.imageView_item_analyze_schedule_collected).performClick();
        TestBackend.await(() -> server.isOn("app/match/attentMatch", "9007"));
        later.getChildAt(later.getChildCount() - 1).findViewById(R.id.imageView_item_analyze_schedule_collected).performClick();
        TestBackend.await(() -> !server.isOn("app/match/attentMatch", "9007"));
    }

    @Test
    public void job33PlansForTheMatchOpenTheirDetail() {
        FootballDetailActivity screen = open(FootballDetailActivity.class, "2001");
        // Two plans for this match, both from the same expert in the fixture.
        TestBackend.await(() -> texts(screen, R.id.recyclerView_football_resource, R.id.textView_expert_name).size() == 2);

        assertEquals(List.of("Li Ming", "Li Ming"), texts(screen, R.id.recyclerView_football_resource, R.id.textView_expert_name));
        // endsWith allows for any text shown before the plan's description in the same view.
        assertTrue(texts(screen, R.id.recyclerView_football_resource, R.id.textView_item_ratedescription).get(1).endsWith("Arsenal clean sheet"));
        RecyclerView plans = screen.findViewById(R.id.recyclerView_football_resource);
        plans.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ResourceDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The resource_id is read with getInt, so the screen must put it as an int, not as a
        // string.
        assertEquals(5001, next.getExtras().getInt("resource_id"));
    }

    @Test
    public void job34BasketballDetailQuarterScoresTextLiveStatsAndLineup() {
        BasketballDetailActivity screen = open(BasketballDetailActivity.class, "3001");
        // Four period rows are awaited; each score is found through its period label rather than
        // its position, so the checks do not depend on row order.
        TestBackend.await(() -> texts(screen, R.id.recyclerView_basketball_team_scores, R.id.textView_item_livescore_host).size() == 4);

        assertEquals("56-61", text(screen, R.id.textView_basketball_detail_score));
        List<String> periods = texts(screen, R.id.recyclerView_basketball_team_scores, R.id.textView_item_livescore_period);
        List<String> hosts = texts(screen, R.id.recyclerView_basketball_team_scores, R.id.textView_item_livescore_host);
        assertEquals("30", hosts.get(periods.indexOf("1")));
        assertEquals("26", hosts.get(periods.indexOf("2")));
        // A period with no score yet shows a dash.
        assertEquals("-", hosts.get(periods.indexOf("4")));
        assertEquals(2, texts(screen, R.id.recyclerView_basketball_actual_live, R.id.textView_item_basketball_textlive_content).size());
        assertEquals(List.of("Lak 1", "Lak 2", "Lak 3"), texts(screen, R.id.recyclerView_basketball_statistics_hostPlayer, R.id.textView_basketball_statistics_player_name));
        assertEquals(List.of("投篮", "篮板", "助攻"), texts(screen, R.id.recyclerView_basketball_team_stat, R.id.textView_item_team_stat_name));
        // The lineup request is checked by its match_num parameter only.
        assertEquals("3001", param("app/match/matchLineup", "match_num"));
    }

    @Test
    public void job34BasketballDetailShowsEachTeamsRankUnderIt() {
        BasketballDetailActivity screen = open(BasketballDetailActivity.class, "3001");
        // The team label only needs to end with the team's name; the ranks under each team are
        // read once it appears.
        TestBackend.await(() -> text(screen, R.id.textView_resourceDetails_match_team_1).endsWith("Celtics"));

        assertEquals("1", text(screen, R.id.tvLeagueLevelTeam1));
        assertEquals("3", text(screen, R.id.tvLeagueLevelTeam2));
    }

    /** The page's switches send the setting when the loaded values first set them, and each send loads it again: waits until the sends stop. */
    private static void awaitSettled(int updatesBefore, int readsBefore) {
        // One-element arrays let the lambda update the last seen count and the time that count
        // last changed.
        int[] last = {-1};
        long[] since = {System.currentTimeMillis()};
        TestBackend.await(() -> {
            int sent = TestBackend.requests("app/match/updateMatchConfig").size();
            if (sent != last[0]) {
                last[0] = sent;
                since[0] = System.currentTimeMillis();
            }
            // Finishes when at least one update was sent, reads since the start outnumber updates
            // since the start, and no new update has come for 1.5 s of real time; for example,
            // with both baselines 0 and two updates sent, three reads are needed: the first load
            // plus one reload per update.
            return sent > updatesBefore && TestBackend.requests("app/match/getMatchConfigInfo").size() > readsBefore + sent - updatesBefore
                    && System.currentTimeMillis() - since[0] > 1500;
        });
    }

    /** After a login the main screen caches the push settings (job 12), which the football page counts. */
    private static void pushSettingsLoaded() throws Exception {
        // Reads the backend's JSON fixture by a path relative to the working directory, so the
        // tests must run where stubs/backend is found.
        String file = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/backend/data/http/app__user__pushConfigInfo.json")), "UTF-8");
        // Puts the parsed settings where the main screen keeps them after a login, without opening
        // the main screen.
        UserManager.getInstence().updatePushConfigInfo(GsonUtils.fromJson(file, com.callatra.qiudashitiyu.bean.PushConfigInfo.class));
    }

    /** The football alert page of a logged-in user, once the loaded settings are shown and have stopped sending. */
    private FootballSettingActivity settledFootballSettings() throws Exception {
        TestLogin.logIn();
        pushSettingsLoaded();
        // Counts taken before the page opens are the baselines awaitSettled measures from.
        int updates = TestBackend.requests("app/match/updateMatchConfig").size();
        int reads = TestBackend.requests("app/match/getMatchConfigInfo").size();
        FootballSettingActivity screen = open(FootballSettingActivity.class, null);
        CompoundButton goalDialog = screen.findViewById(R.id.switch_football_setting_goal_dialog);
        // The host goal sound name and the goal dialog switch being on show that the loaded values
        // are on screen.
        TestBackend.await(() -> "Bicycle".equals(text(screen, R.id.textView_football_setting_host_goal_voice)) && goalDialog.isChecked());
        awaitSettled(updates, reads);
        return screen;
    }

    @Test
    public void job35FootballAlertSettingIsSentAndReadBack() throws Exception {
        CompoundButton goalDialog = settledFootballSettings().findViewById(R.id.switch_football_setting_goal_dialog);

        goalDialog.performClick();
        // Turning the dialog switch off sends goal_is_tips 0; the wait reads the newest update,
        // since settling may have sent earlier ones.
        TestBackend.await(() -> TestBackend.requests("app/match/updateMatchConfig").size() > 0 && "0".equals(param("app/match/updateMatchConfig", "goal_is_tips")));
        assertEquals("1", param("app/match/updateMatchConfig", "id"));
        // the page loads the setting again: the stand-in reads it back
        TestBackend.await(() -> UserManager.getInstence().getFootballConfigInfo().getGoal_notice().getGoal_is_tips() == 0);
        // The switch shows the value read back from the backend, not only the effect of the click.
        assertFalse(goalDialog.isChecked());
        // A second click turns the dialog back on, and the wait confirms that the reload stored 1.
        goalDialog.performClick();
        TestBackend.await(() -> UserManager.getInstence().getFootballConfigInfo().getGoal_notice().getGoal_is_tips() == 1);
    }

    @Test
    public void job35TheVoiceVibrationAndRedCardSwitchesAreSentToo() throws Exception {
        FootballSettingActivity screen = settledFootballSettings();
        CompoundButton goalVoice = screen.findViewById(R.id.switch_football_setting_goal_voice);
        // Voice starts on, from the loaded settings.
        assertTrue(goalVoice.isChecked());

        int before = TestBackend.requests("app/match/updateMatchConfig").size();
        goalVoice.performClick();
        TestBackend.await(() -> TestBackend.requests("app/match/updateMatchConfig").size() > before);
        // Reading at index before picks the update that this click caused, even if more updates
        // follow it.
        Map<?, ?> sent = (Map<?, ?>) TestBackend.requests("app/match/updateMatchConfig").get(before).get("params");
        assertEquals("0", sent.get("goal_is_voice"));
        // Each update carries the whole goal notice, so goal_is_tips stays 1 while only voice
        // changes.
        assertEquals("1", sent.get("goal_is_tips"));
        TestBackend.await(() -> UserManager.getInstence().getFootballConfigInfo().getGoal_notice().getGoal_is_voice() == 0);

        int sentBefore = TestBackend.requests("app/match/updateMatchConfig").size();
        screen.findViewById(R.id.switch_football_setting_redCard_shake).performClick();
        TestBackend.await(() -> UserManager.getInstence().getFootballConfigInfo().getRed_notice().getRed_is_shock() == 1);
        // The red card update still sends goal_is_voice 0, so the earlier voice change is kept in
        // what the page sends.
        assertEquals("0", ((Map<?, ?>) TestBackend.requests("app/match/updateMatchConfig").get(sentBefore).get("params")).get("goal_is_voice"));
    }

    @Test
    public void job36BasketballAlertSettingIsSentAndReadBack() {
        // Same pattern as the football page: log in, take baselines, open the page and wait for it
        // to settle.
        TestLogin.logIn();
        int updates = TestBackend.requests("app/match/updateMatchConfig").size();
        int reads = TestBackend.requests("app/match/getMatchConfigInfo").size();
        BasketballSettingActivity screen = open(BasketballSettingActivity.class, null);
        CompoundButton showRank = screen.findViewById(R.id.switch_basketball_setting_show_rank);
        // The 3/5 tip limit text and the rank switch being on show that the loaded basketball
        // settings are on screen.
        TestBackend.await(() -> "3/5".equals(text(screen, R.id.textView_basketball_setting_tipLimit)) && showRank.isChecked());
        awaitSettled(updates, reads);

        int before = TestBackend.requests("app/match/updateMatchConfig").size();
        showRank.performClick();
        TestBackend.await(() -> TestBackend.requests("app/match/updateMatchConfig").size() > before);
        Map<?, ?> sent = (Map<?, ?>) TestBackend.requests("app/match/updateMatchConfig").get(before).get("params");
        assertEquals("0", sent.get("show_ranking"));
        // Basketball updates carry config id 2, where football updates carry 1.
        assertEquals("2", sent.get("id"));
    }
}
