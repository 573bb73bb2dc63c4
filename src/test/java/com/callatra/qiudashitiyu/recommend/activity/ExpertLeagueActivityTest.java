/*
 * Opens the expert league screen with an expert id and name in the intent. It checks the title
 * built from the name, that the specialtyLeague request carried the id, the first row's league
 * name, and that the loading dialog is closed once the main looper has run.
 */
package com.callatra.qiudashitiyu.recommend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alsator.sports.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import support.TestBackend;

/** The older version's league screen lists the expert's specialty leagues that the server sends for his id, and closes its loading dialog. */
@RunWith(RobolectricTestRunner.class)
public class ExpertLeagueActivityTest {

    @Test
    public void listsTheExpertsLeagues() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertLeagueActivity.class)
                .putExtra("expert_id", 101).putExtra("expert_name", "Alan");
        ExpertLeagueActivity screen = Robolectric.buildActivity(ExpertLeagueActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView_expert_league);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        // Zero specs are UNSPECIFIED measure specs; the fixed 1080x1920 layout that follows is
        // what gives the rows their views.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals("Alan's leagues", screen.mainTitle.getText().toString());
        // Reads the first recorded request's params as a string and keeps only the digits after
        // expert_id=. If the key is absent the regex leaves the whole string unchanged, so the
        // assertion fails.
        assertEquals("101", TestBackend.requests("app/expert/specialtyLeague").get(0).get("params").toString().replaceAll(".*expert_id=(\\d+).*", "$1"));
        TextView name = list.getChildAt(0).findViewById(R.id.textView_item_league_name);
        assertEquals("Premier League", name.getText().toString());
        // Runs the pending main-thread tasks first, so that a dismiss posted after the list loaded
        // has taken effect before the check.
        ShadowLooper.idleMainLooper();
        assertFalse("the loading dialog is left over the loaded list", ShadowDialog.getLatestDialog().isShowing());
    }
}
