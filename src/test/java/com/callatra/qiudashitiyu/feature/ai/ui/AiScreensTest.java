/*
 * Runs the AI screens against the stub backend, starting each one with the intent the previous
 * screen produced, and checks what they load and which screens they start. start records every
 * ActivityController, so tearDown destroys them all. boughtPickDetail edits the start data so the
 * first pick is bought, logs in, hosts AiMainFragment, waits for ten picks, taps the first and
 * opens the detail from the captured intent. click lays a list out at a fixed size before tapping.
 * layOver replaces a stub response, which two tests use to make the model info fail.
 */
package com.callatra.qiudashitiyu.feature.ai.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import ai.ui.AiMainFragment;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.ai.AiResourceListBean;
import com.callatra.qiudashitiyu.bean.ai.BundleAiRecord;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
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

/** The AI screens behind the AI tab (jobs 62–68), each started as the tab starts it (a bought pick once the test marks it bought), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AiScreensTest {

    /**
     * Every controller that start builds, kept so that no screen outlives its test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        screens.forEach(ActivityController::destroy);
    }

    /** The AI tab's Brentford pick, marked bought by the test (the start data buys nothing), as a tap on it opens it. */
    private Activity boughtPickDetail() {
        // The same file name is passed to layOver below, so the edited rows replace exactly this
        // response.
        String list = "app__ai__getResourceAiList@model_id=1&pagesize=9999.json";
        JsonArray rows = TestBackend.startData(list).getAsJsonArray();
        // Row 0 is the row click taps below, so it is the one marked bought.
        rows.get(0).getAsJsonObject().addProperty("is_buy", 1);
        TestBackend.layOver(list, rows);
        TestLogin.logIn();
        // A bare FragmentActivity hosts the fragment; going through start means it is destroyed
        // with the other screens.
        FragmentActivity host = (FragmentActivity) start(FragmentActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AiMainFragment()).commitNow();
        RecyclerView picks = host.findViewById(R.id.rv_today_guess_1);
        // Waits for the full list of 10, so the tap never hits an adapter that is still empty.
        TestBackend.await(() -> adapter(picks).getData().size() == 10);
        click(picks, 0);
        // The detail is built from the intent the tap started, so it gets exactly the extras the
        // list passed.
        return start(BeiyesiGuessDetailActivity.class, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aBoughtPickOpensItsDetailWithTheMatchTheOddsChartAndTheLeagueRecord() {
        Activity screen = boughtPickDetail();
        RecyclerView records = screen.findViewById(R.id.recyclerView);
        // The odds text and the three league records arrive from separate requests, so both are
        // awaited before any assertion.
        TestBackend.await(() -> text(screen, R.id.jsTv).length() > 0 && records.getAdapter().getItemCount() == 3);

        assertEquals("Brentford", text(screen, R.id.tv_team_1_name));
        assertEquals("即时：1.80 3.40 4.15", text(screen, R.id.jsTv));
        assertEquals(18, ((LineChart) screen.findViewById(R.id.chart)).getData().getEntryCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_beiyesi_more_league_match_record).getVisibility());
    }

    @Test
    public void aBoughtPickOnTheAiTabOpensThoughTheModelsInfoFailedToLoad() {
        // The model info answers with code 500; the pick must still open, shown by the resource id
        // 1101 in the detail's intent.
        TestBackend.layOver("app__ai__getModelInfo@id=1.json", JsonParser.parseString("{\"code\": 500, \"message\": \"busy\"}"));
        assertEquals(1101, boughtPickDetail().getIntent().getIntExtra("resourceId", 0));
    }

    @Test
    public void modelPageShowsItsInfoChartAndPicks() {
        Activity screen = start(BeyesDetailActivity.class, new Intent().putExtra("EXTRA_ID", 2));
        RecyclerView picks = screen.findViewById(R.id.rv_today_guess_1);
        // The three picks and the info total load separately, so the wait needs both.
        TestBackend.await(() -> adapter(picks).getData().size() == 3 && text(screen, R.id.tv_total_1).length() > 0);

        assertEquals("净胜25场", text(screen, R.id.tv_total_1));
        assertEquals(6, ((LineChart) screen.findViewById(R.id.chart_ai)).getData().getEntryCount());
        // The adapter is typed with wildcards, so each row is cast to its bean to read the
        // resource id.
        assertEquals(2101, ((AiResourceListBean.DataDTO) adapter(picks).getData().get(0)).getResource_id());
    }

    @Test
    public void aBoughtPickOnAModelPageOpensThoughTheModelsInfoFailedToLoad() {
        String list = "app__ai__getResourceAiList@model_id=2&pagesize=9999.json";
        JsonArray rows = TestBackend.startData(list).getAsJsonArray();
        rows.get(0).getAsJsonObject().addProperty("is_buy", 1);
        TestBackend.layOver(list, rows);
        // Model 2's info is made to fail as well, so the tap below runs on a page whose info
        // failed to load.
        TestBackend.layOver("app__ai__getModelInfo@id=2.json", JsonParser.parseString("{\"code\": 500, \"message\": \"busy\"}"));
        TestLogin.logIn();
        Activity screen = start(BeyesDetailActivity.class, new Intent().putExtra("EXTRA_ID", 2));
        RecyclerView picks = screen.findViewById(R.id.rv_today_guess_1);
        // Also waiting for the getModelInfo request means the failed answer has been handled
        // before the tap.
        TestBackend.await(() -> adapter(picks).getData().size() == 3 && !TestBackend.requests("app/ai/getModelInfo").isEmpty());

        click(picks, 0);
        // The intent must carry 2101, the resource id of the first pick.
        assertEquals(2101, shadowOf(screen).getNextStartedActivity().getIntExtra("resourceId", 0));
    }

    @Test
    public void leagueRecordsListTheLeaguesAndARowOpensItsRecordDetail() {
        Intent intent = new Intent().putExtra("EXTRA_ID", 1).putExtra("EXTRA_NAME", "Bayes model");
        Activity screen = start(BeiyesiRecordActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestBackend.await(() -> adapter(list).getData().size() == 3);

        click(list, 0);
        // The row's record travels as a Parcelable BundleAiRecord under EXTRA_DATA; league 36
        // belongs to the first row.
        BundleAiRecord record = shadowOf(screen).getNextStartedActivity().getParcelableExtra("EXTRA_DATA");
        assertEquals(36, record.leagueId);
        assertEquals("Premier League", record.leagueName);
    }

    @Test
    public void monthlyRecordsOpenAMonthsRecordDetail() {
        Activity months = start(AiMonthRecordActivity.class, new Intent().putExtra("id", 1).putExtra("NAME", "Bayes model"));
        RecyclerView list = months.findViewById(R.id.myRv);
        TestBackend.await(() -> adapter(list).getData().size() == 6);
        click(list, 0);

        // Started from the captured intent, so the detail receives what the month list put in it.
        Activity detail = start(AiRecordDetailActivity.class, shadowOf(months).getNextStartedActivity());
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        TestBackend.await(() -> adapter(rows).getData().size() == 4);
        // The title is the model name and the month joined with no separator.
        assertEquals("Bayes model2026-12战绩统计", text(detail, R.id.txt_main_title));
    }

    @Test
    public void yesterdaysHitsListTheSettledPicks() {
        Activity screen = start(BeiyesiYesterdayHitRecordActivity.class, new Intent().putExtra("EXTRA_ID", 1));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestBackend.await(() -> adapter(list).getData().size() == 4);

        assertEquals(1, ((AiResourceListBean.DataDTO) adapter(list).getData().get(0)).getBet_status());
    }

    @Test
    public void aBoughtPicksLeagueRecordListsItsMonths() {
        Activity detail = boughtPickDetail();
        TestBackend.await(() -> text(detail, R.id.jsTv).length() > 0);
        detail.findViewById(R.id.tv_beiyesi_more_league_match_record).performClick();
        Activity screen = start(BeiyesiLeagueMatchRecordActivity.class, shadowOf(detail).getNextStartedActivity());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        TestBackend.await(() -> list.getChildCount() == 6);

        assertEquals("Bayes modelPremier League联赛战绩", text(screen, R.id.txt_main_title));
    }

    @Test
    public void aiOrderAsksForAPaymentOfItsPick() {
        Intent intent = new Intent().putExtra("resource_id", 1102).putExtra("resource_title", "Girona vs Osasuna").putExtra("resource_price", 8);
        Activity screen = start(AIOrderActivity.class, intent);
        assertEquals("8元", text(screen, R.id.textView_ai_total_price));

        screen.findViewById(R.id.textView_ai_confirm_order).performClick();
        // Only pay requests whose order_param is "1102" count, so other calls to the same endpoint
        // cannot satisfy the wait.
        TestBackend.await(() -> TestBackend.requests("index.php?p=user&c=pay&do=unifiedOrder").stream()
                .anyMatch(r -> "1102".equals(((Map<?, ?>) r.get("params")).get("order_param"))));
        Map<?, ?> sent = (Map<?, ?>) TestBackend.requests("index.php?p=user&c=pay&do=unifiedOrder").stream()
                .filter(r -> "1102".equals(((Map<?, ?>) r.get("params")).get("order_param"))).findFirst().get().get("params");
        // Parameters are compared as strings, so the order type must be "9", not 9.
        assertEquals("9", sent.get("order_type"));
    }

    /**
     * setClass points the intent at the given screen, so an intent captured from another screen
     * can be reused. The controller is recorded before setup, so it is destroyed even when setup
     * throws.
     */
    private Activity start(Class<? extends Activity> screen, Intent intent) {
        ActivityController<?> controller = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen));
        screens.add(controller);
        return (Activity) controller.setup().get();
    }

    /**
     * A RecyclerView binds view holders only for rows it has laid out, and
     * findViewHolderForAdapterPosition returns null otherwise. Hence the list is measured and laid
     * out at 1000x4000 before the row is looked up.
     */
    private static void click(RecyclerView list, int row) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /**
     * Throws ClassCastException for a list whose adapter is not a BaseQuickAdapter.
     */
    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
