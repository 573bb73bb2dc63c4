package com.callatra.qiudashitiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.blankj.utilcode.util.ActivityUtils;
import com.callatra.qiudashitiyu.feature.main.ui.NewMainActivity;
import com.callatra.qiudashitiyu.feature.mine.ui.AboutUsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 9: the push click reports itself and closes; back from a pushed screen leads to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PushClickTest {

    @Test
    public void job9_aPushClickClosesAndBackFromThePushedScreenOpensTheMainScreen() {
        Intent click = new Intent().putExtra("body", "{\"display_type\":\"notification\",\"body\":{\"title\":\"Goal\",\"text\":\"Arsenal 1-0\"}}");
        MainActivity clicked = Robolectric.buildActivity(MainActivity.class, click).setup().get();
        clicked.onMessage(click);
        assertTrue(clicked.isFinishing());

        AboutUsActivity pushed = Robolectric.buildActivity(AboutUsActivity.class, new Intent().putExtra("jgpush", 1)).setup().get();
        // back from a pushed screen starts the main screen unless it is already open below
        boolean mainOpen = ActivityUtils.isActivityExistsInStack(NewMainActivity.class);
        pushed.onBackPressed();

        assertTrue(pushed.isFinishing());
        Intent next = shadowOf(pushed).getNextStartedActivity();
        assertEquals(mainOpen ? null : NewMainActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
