/*
 * Starts LevelExplainActivity against the stub backend and waits for the fetched explanation text
 * to fill the view. It then builds a LevelView directly and checks how a level of 25 is drawn.
 */
package com.callatra.qiudashitiyu.expertlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.expertlevel.activity.LevelExplainActivity;
import com.callatra.qiudashitiyu.expertlevel.customview.LevelView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.TestBackend;

/** Job 93: the level explanation shows the server's paragraphs; a level view past 18 shows one star and the count. */
@RunWith(RobolectricTestRunner.class)
public class LevelExplainActivityTest {

    @Test
    public void showsTheExplanationParagraphs() {
        // Started before the screen is built, so the screen's request has a backend to answer it.
        TestBackend.start();
        LevelExplainActivity screen = Robolectric.buildActivity(LevelExplainActivity.class).setup().get();
        TextView text = screen.findViewById(R.id.explainText);
        TestBackend.await(() -> text.getText().length() > 0);

        assertTrue(text.getText().toString().startsWith("An expert's level (V1 to V5)"));
        // The "\n\n" check proves that the paragraphs are separated by a blank line.
        assertTrue(text.getText().toString().contains("\n\nA season lasts one month."));
    }

    @Test
    public void aLevelAbove18ShowsTheCountAfterOneStar() {
        LevelView level = new LevelView(RuntimeEnvironment.getApplication());
        level.setLevel(25);

        // The first child of the star row is a group whose child at index 1 is the count text;
        // level 25 gives " X 25".
        TextView count = (TextView) ((android.view.ViewGroup) level.getLl_star().getChildAt(0)).getChildAt(1);
        assertEquals(" X 25", count.getText().toString());
    }
}
