/*
 * Opens the expert profile screen for expert 101 against the test backend, waits until its
 * asynchronously filled lists hold data, then reads the name, the rate text and the size of the
 * league list straight from the views.
 */
package com.callatra.qiudashitiyu.feature.expert.ui;

import static org.junit.Assert.assertEquals;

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

/** Job 52: an expert's profile shows him, his record strip, his leagues, his latest and his past tips. */
@RunWith(RobolectricTestRunner.class)
public class ExpertDetailsActivity2Test {

    @Test
    public void showsTheExpertHisRecordAndHisTips() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertDetailsActivity2.class).putExtra("expert_id", 101);
        ExpertDetailsActivity2 screen = Robolectric.buildActivity(ExpertDetailsActivity2.class, intent).setup().get();
        // The captured lists are polled in place, so the wait below can only end if the screen
        // fills these same list objects rather than swapping in new ones.
        List<?> records = ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.nearTenBetRv)).getAdapter()).getData();
        List<?> history = ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recyclerView_history_recommend)).getAdapter()).getData();
        // The league list's adapter is attached later than the others, so the wait checks only
        // that it exists; its item count is compared after the wait.
        TestBackend.await(() -> records.size() == 10 && history.size() == 2
                && ((RecyclerView) screen.findViewById(R.id.rvGoodAtLeague)).getAdapter() != null);

        assertEquals("Old Wang", text(screen, R.id.textView_expert_name));
        assertEquals("80%", text(screen, R.id.tvBetRate));
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rvGoodAtLeague)).getAdapter().getItemCount());
    }

    /**
     * A wrong id, or a view that is not a TextView, fails with an exception rather than an
     * assertion.
     */
    private static String text(ExpertDetailsActivity2 screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
