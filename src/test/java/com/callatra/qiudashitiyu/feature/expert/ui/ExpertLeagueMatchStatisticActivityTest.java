/*
 * Opens the per-league record screen for expert 101 and waits for two league rows. It then taps
 * the first row and builds the month statistic screen from the intent that tap started, and checks
 * that screen's tips and hit count. The captured intent is the only link between the two
 * activities, because Robolectric records started activities without building them.
 */
package com.callatra.qiudashitiyu.feature.expert.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import support.TestBackend;

/** Job 53: an expert's record per league, and a league's row opens that league's record with its tips. */
@RunWith(RobolectricTestRunner.class)
public class ExpertLeagueMatchStatisticActivityTest {

    @Test
    public void aLeagueRowOpensItsRecordAndTips() {
        TestBackend.start();
        ExpertLeagueMatchStatisticActivity leagues = Robolectric.buildActivity(ExpertLeagueMatchStatisticActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpertLeagueMatchStatisticActivity.class).putExtra("name", "Old Wang").putExtra("id", 101)).setup().get();
        RecyclerView list = leagues.findViewById(R.id.rv);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        TestBackend.await(() -> rows.size() == 2);
        // Robolectric does not lay views out by itself; measuring and laying out the list creates
        // the row views, so a first child exists to click.
        list.measure(0, 0);
        list.layout(0, 0, 320, 480);
        list.getChildAt(0).performClick();

        Intent next = shadowOf(leagues).getNextStartedActivity();
        // The value expected under the month extra comes from the first row of the backend's
        // league data.
        assertEquals("36", next.getStringExtra("month"));
        ExpertMonthStatisticActivity league = Robolectric.buildActivity(ExpertMonthStatisticActivity.class, next).setup().get();
        List<?> tips = ((BaseQuickAdapter<?, ?>) ((RecyclerView) league.findViewById(R.id.recyclerView)).getAdapter()).getData();
        TestBackend.await(() -> tips.size() == 2);
        // The hit-count text reads as two sent and one hit; its first number matches the two tips
        // awaited above.
        assertEquals("发2场中1场", ((TextView) league.findViewById(R.id.tv_hit_count)).getText().toString());
    }
}
