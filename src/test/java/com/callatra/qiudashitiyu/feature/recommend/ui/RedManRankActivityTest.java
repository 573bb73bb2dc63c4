/*
 * Opens the red-man ranking screen against the stub backend and checks that both of its lists fill
 * from it. The expert adapter's data must reach 2 entries and the tip adapter's 3. Then the first
 * expert's name and the update line are compared with the stubbed values.
 */
package com.callatra.qiudashitiyu.feature.recommend.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.RedManRankResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import support.TestBackend;

/** Job 51: the red-man ranking lists the ranked experts and their tips. */
@RunWith(RobolectricTestRunner.class)
public class RedManRankActivityTest {

    @Test
    public void showsTheRankedExpertsAndTheirTips() {
        TestBackend.start();
        RedManRankActivity screen = Robolectric.buildActivity(RedManRankActivity.class).setup().get();
        // The adapters' data lists are taken before loading ends, and the await below reads their
        // sizes again on each poll.
        List<?> experts = ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recyclerView_redManRank_expert)).getAdapter()).getData();
        List<?> tips = ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recyclerView_redManRank_resource)).getAdapter()).getData();
        TestBackend.await(() -> experts.size() == 2 && tips.size() == 3);

        assertEquals("Old Wang", ((RedManRankResultBean.RedManRankExpert) experts.get(0)).getExpert_name());
        // The update line is the stub's update time with 更新于 in front of it.
        assertEquals("更新于2026-12-17 08:00", ((TextView) screen.findViewById(R.id.textView_redManRank_update)).getText().toString());
    }
}
