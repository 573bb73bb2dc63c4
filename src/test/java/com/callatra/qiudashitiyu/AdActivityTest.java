/*
 * Writes a small JPEG into the app's external files directory and stores its path under the key
 * the ad screen reads. It then starts AdActivity and checks that the image is shown and the
 * countdown starts at 3. After three seconds of main-looper time the countdown must read 0 and
 * NewMainActivity must have been started.
 */
package com.callatra.qiudashitiyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;
import com.alsator.sports.R;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.feature.main.ui.NewMainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The open-screen ad shows the image that the download service stored, counts down from 3 and then opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    @Test
    public void showsTheStoredImageAndMovesOnAfterTheCountdown() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "screen.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real encoded image must exist at the stored path for the ImageView to end up with
            // a drawable.
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        SPUtils.getInstance("sp_other_info").put("open_screen_url_path", image.getPath());

        AdActivity ad = Robolectric.buildActivity(AdActivity.class).setup().get();
        assertNotNull(((ImageView) ad.findViewById(R.id.imageView_ad)).getDrawable());
        assertEquals("3", ((TextView) ad.findViewById(R.id.textView_ad_time)).getText().toString());

        // Runs every task posted to the main looper in the next three seconds of fake time, with
        // no real waiting, so each countdown step fires: 3 steps take the label from 3 to 0.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("0", ((TextView) ad.findViewById(R.id.textView_ad_time)).getText().toString());
        assertEquals(NewMainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
    }
}
