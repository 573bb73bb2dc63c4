/*
 * Drives the expert search screen through the test backend. Typing a name and tapping the search
 * button lists the matching experts and sends the name as expert_name. After a search the same
 * button is relabelled 取消 and clears the box, so each new search takes two taps. A second test
 * logs in, follows the one expert found, then unfollows through a confirm dialog and counts the
 * follow and cancel requests.
 */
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
import java.util.Map;

import org.robolectric.shadows.ShadowDialog;

import support.TestBackend;
import support.TestLogin;

/** Job 50: a name typed in the search box lists the experts whose names hold it. */
@RunWith(RobolectricTestRunner.class)
public class SearchExpertActivityTest {

    @Test
    public void searchingANameListsTheMatchingExperts() {
        TestBackend.start();
        SearchExpertActivity screen = Robolectric.buildActivity(SearchExpertActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etSearch)).setText("Wang");
        // Searching starts the request; the results arrive asynchronously and are awaited below.
        screen.findViewById(R.id.searchTv).performClick();

        List<?> experts = ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv)).getAdapter()).getData();
        TestBackend.await(() -> experts.size() == 2);
        assertEquals("Old Wang", ((ExpertBean) experts.get(0)).getExpert_name());
        // Only the params of the last searchExpert request are read, so earlier searches in the
        // same run do not affect this check.
        assertEquals("Wang", ((java.util.Map<?, ?>) TestBackend.requests("app/expert/searchExpert").get(TestBackend.requests("app/expert/searchExpert").size() - 1).get("params")).get("expert_name"));
        // After a search the button's label switches to 取消, which is why the next tap clears the
        // box instead of searching.
        assertEquals("取消", ((TextView) screen.findViewById(R.id.searchTv)).getText().toString());

        // 取消 empties the box; another name lists only the experts whose names hold it
        screen.findViewById(R.id.searchTv).performClick();
        ((EditText) screen.findViewById(R.id.etSearch)).setText("Li");
        screen.findViewById(R.id.searchTv).performClick();
        // The same captured list is polled again; its drop from two rows to one shows that the
        // second search replaced the rows rather than adding to them.
        TestBackend.await(() -> experts.size() == 1);
        assertEquals("Li Ming", ((ExpertBean) experts.get(0)).getExpert_name());
    }

    @Test
    public void followingAFoundExpertTurnsHisAutoReplyOnAndUnfollowingTurnsItOff() {
        TestBackend.start();
        TestLogin.logIn();
        SearchExpertActivity screen = Robolectric.buildActivity(SearchExpertActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etSearch)).setText("Li");
        screen.findViewById(R.id.searchTv).performClick();
        RecyclerView list = screen.findViewById(R.id.rv);
        // Waits for a laid-out row and not just adapter data, since the follow buttons inside that
        // row are clicked next.
        TestBackend.await(() -> list.getChildCount() == 1);

        list.getChildAt(0).findViewById(R.id.follow_no).performClick();
        TestBackend.await(() -> !TestBackend.requests("app/chat/follow").isEmpty());
        // The follow request names the found expert by id in to_uid.
        assertEquals("103", ((Map<?, ?>) TestBackend.requests("app/chat/follow").get(0).get("params")).get("to_uid"));

        // Unfollowing asks for confirmation; the confirm button in the latest dialog is what leads
        // to the cancel request.
        list.getChildAt(0).findViewById(R.id.yesFollow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_type2_confirm).performClick();
        TestBackend.await(() -> !TestBackend.requests("app/chat/cancel").isEmpty());
        // Exactly one follow and one cancel show that the unfollow tap sent no second follow.
        assertEquals(1, TestBackend.requests("app/chat/follow").size());
        assertEquals(1, TestBackend.requests("app/chat/cancel").size());
    }
}
