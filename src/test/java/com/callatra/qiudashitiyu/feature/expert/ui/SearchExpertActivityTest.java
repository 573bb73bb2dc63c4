package com.callatra.qiudashitiyu.feature.expert.ui;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.ExpertBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import support.TestBackend;

/** Job 50: a name typed in the search box lists the experts whose names hold it. */
@RunWith(RobolectricTestRunner.class)
public class SearchExpertActivityTest {

    @Test
    public void searchingANameListsTheMatchingExperts() {
        TestBackend.start();
        SearchExpertActivity screen = Robolectric.buildActivity(SearchExpertActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etSearch)).setText("Wang");
        screen.findViewById(R.id.searchTv).performClick();

        List<?> experts = ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv)).getAdapter()).getData();
        TestBackend.await(() -> experts.size() == 2);
        assertEquals("Old Wang", ((ExpertBean) experts.get(0)).getExpert_name());
        assertEquals("Wang", ((java.util.Map<?, ?>) TestBackend.requests("app/expert/searchExpert").get(TestBackend.requests("app/expert/searchExpert").size() - 1).get("params")).get("expert_name"));
        assertEquals("取消", ((TextView) screen.findViewById(R.id.searchTv)).getText().toString());

        // 取消 empties the box; another name lists only the experts whose names hold it
        screen.findViewById(R.id.searchTv).performClick();
        ((EditText) screen.findViewById(R.id.etSearch)).setText("Li");
        screen.findViewById(R.id.searchTv).performClick();
        TestBackend.await(() -> experts.size() == 1);
        assertEquals("Li Ming", ((ExpertBean) experts.get(0)).getExpert_name());
    }
}
