/*
 * Builds a tip dialog through SafeDialog.DialogBuilder in a Robolectric activity and checks its
 * title and tip texts. It also checks that back leaves the dialog open, and that the confirm
 * button dismisses it and runs the callback once.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.alsator.sports.R;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tip dialog that screens show for errors: its texts, and only its button closes it. */
@RunWith(RobolectricTestRunner.class)
public class SafeDialogTest {

    @Test
    public void tipDialogShowsTextsAndClosesOnlyByItsButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // AtomicInteger serves as a mutable counter that the method-reference callback can
        // increment.
        AtomicInteger confirmed = new AtomicInteger();
        SafeDialog dialog = new SafeDialog.DialogBuilder(activity)
                .createTipDialog("Title", "Network error", confirmed::incrementAndGet);
        dialog.show();

        assertEquals("Title", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Network error", ((TextView) dialog.findViewById(R.id.tv_tips)).getText().toString());
        // Back is tried before the button, because pressing the button first would already have
        // closed the dialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.button_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, confirmed.get());
    }
}
