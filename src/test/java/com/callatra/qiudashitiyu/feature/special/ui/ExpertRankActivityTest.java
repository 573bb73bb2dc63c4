/*
 * Opens the expert ranking for league 36, named EPL, against the stub backend. It waits until the
 * adapter's list holds the 2 stubbed experts. Then it checks the first expert's name and that the
 * title is the league name followed by 专家排行榜.
 */
package com.callatra.qiudashitiyu.feature.special.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.special.LeagueExpertRankResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import support.TestBackend;

/** Job 54: one league's expert ranking. */
@RunWith(RobolectricTestRunner.class)
public class ExpertRankActivityTest {

    @Test
    public void ranksTheLeaguesExperts() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertRankActivity.class).putExtra("league_id", "36").putExtra("league_name", "EPL");
        ExpertRankActivity screen = Robolectric.buildActivity(ExpertRankActivity.class, intent).setup().get();
        List<?> experts = ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recyclerView_expert_rank)).getAdapter()).getData();
        // The list reference is taken before loading ends, and each poll reads its size again
        // until both entries have arrived.
        TestBackend.await(() -> experts.size() == 2);

        assertEquals("Old Wang", ((LeagueExpertRankResultBean.LeagueExpertRank) experts.get(0)).getExpert_name());
        assertEquals("EPL专家排行榜", ((TextView) screen.findViewById(R.id.txt_main_title)).getText().toString());
    }
}
