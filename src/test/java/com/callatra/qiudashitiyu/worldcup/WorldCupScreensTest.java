/*
 * Checks two world cup screens against the stub backend, with setUp starting the backend before
 * each test. On the team card screen it checks the owned count and the number of rows. On the team
 * value record list it checks the signed change labels, the time format and the page of the first
 * request.
 */
package com.callatra.qiudashitiyu.worldcup;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.worldcup.activity.MyTeamCardActivity;
import com.callatra.qiudashitiyu.worldcup.activity.TeamPointRecordActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.TestBackend;

/** Job 92: the team cards count the owned ones; the team value records show gains and losses. */
@RunWith(RobolectricTestRunner.class)
public class WorldCupScreensTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void teamCardsCountTheOwnedCards() {
        MyTeamCardActivity screen = Robolectric.buildActivity(MyTeamCardActivity.class).setup().get();
        TextView count = screen.findViewById(R.id.cardCount);
        // The count label is filled from the reply, so an empty text means the data has not
        // arrived yet.
        TestBackend.await(() -> count.getText().length() > 0);

        // The owned count and the row count differ: the list shows 3 cards, but only 2 are counted
        // as owned out of 32.
        assertEquals("(2/32)", count.getText().toString());
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void teamValueRecordsShowGainsAndLosses() {
        TeamPointRecordActivity screen = Robolectric.buildActivity(TeamPointRecordActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Both the adapter and the laid-out children must reach two, because rows 0 and 1 are read
        // below.
        TestBackend.await(() -> list.getAdapter().getItemCount() >= 2 && list.getChildCount() >= 2);
        // Both specs are EXACTLY, so the list fills a full 1080x1920 box and both rows fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // A gain is shown with a plus sign and a loss keeps its minus, each followed by the 球队值
        // suffix.
        assertEquals("+5球队值", ((TextView) list.getChildAt(0).findViewById(R.id.tv_change_point)).getText().toString());
        assertEquals("-10球队值", ((TextView) list.getChildAt(1).findViewById(R.id.tv_change_point)).getText().toString());
        assertEquals("12/16 30:15", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        // The screen's first load asks for page 1; the regex pulls the number after page= from the
        // recorded params.
        assertEquals("1", TestBackend.requests("app/worldcup/teamPointRecord").get(0).get("params").toString().replaceAll(".*page=(\\d+).*", "$1"));
    }
}
