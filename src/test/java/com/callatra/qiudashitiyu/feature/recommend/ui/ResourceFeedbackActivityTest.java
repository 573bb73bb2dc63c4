/*
 * Fills the complaint screen for tip 5003 and checks what reaches the backend's complaint route.
 * Each test starts the backend and builds the screen with the tip's id and title. The first test
 * types a text and an amount, taps release, waits until the screen finishes and then reads the
 * parameters sent. The second test checks the text field's 200-character cap and its counter. The
 * third test picks a picture through PickedPicture, waits for the picture counter, submits, and
 * compares the bytes behind the sent image value with the picked ones.
 */
package com.callatra.qiudashitiyu.feature.recommend.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import support.PickedPicture;
import support.TestBackend;

/** Job 59: a complaint about a bought tip is sent with its text, amount and screenshots, and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class ResourceFeedbackActivityTest {

    @Test
    public void aComplaintIsSentAndTheScreenCloses() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourceFeedbackActivity.class)
                .putExtra("resource_id", 5003).putExtra("resource_title", "Paid pick");
        ResourceFeedbackActivity screen = Robolectric.buildActivity(ResourceFeedbackActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.edit_feedback_text)).setText("The pick lost and the match was never played");
        ((EditText) screen.findViewById(R.id.edit_resource_feedback_amount)).setText("38");
        screen.findViewById(R.id.button_feedback_release).performClick();

        // The screen finishing marks the end of the submit, so the request is recorded by then.
        TestBackend.await(screen::isFinishing);
        // Takes the newest complaint request; the id and the amount arrive as strings.
        Map<?, ?> sent = (Map<?, ?>) TestBackend.requests("index.php?p=user&c=complaint&do=submit").get(TestBackend.requests("index.php?p=user&c=complaint&do=submit").size() - 1).get("params");
        assertEquals("5003", sent.get("resource_id"));
        assertEquals("38", sent.get("price"));
        assertTrue(String.valueOf(sent.get("content")).startsWith("The pick lost"));
    }

    @Test
    public void textPastedPastTheLimitIsCutTo200Characters() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourceFeedbackActivity.class)
                .putExtra("resource_id", 5003).putExtra("resource_title", "Paid pick");
        ResourceFeedbackActivity screen = Robolectric.buildActivity(ResourceFeedbackActivity.class, intent).setup().get();
        EditText text = screen.findViewById(R.id.edit_feedback_text);
        // "The pick lost. " has 15 characters, so 20 repeats make 300; the field keeps the first
        // 200 and the counter reads 200/200.
        text.setText("The pick lost. ".repeat(20));

        assertEquals(200, text.getText().length());
        assertEquals("200/200", ((TextView) screen.findViewById(R.id.textView_feedback_text_num)).getText().toString());
    }

    @Test
    public void aComplaintCarriesItsUploadedScreenshot() {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourceFeedbackActivity.class)
                .putExtra("resource_id", 5003).putExtra("resource_title", "Paid pick");
        ResourceFeedbackActivity screen = Robolectric.buildActivity(ResourceFeedbackActivity.class, intent).setup().get();
        // pick returns the bytes of the picture it hands to the screen's picture list.
        byte[] picture = PickedPicture.pick(screen, R.id.recyclerView_feedBack);
        // The counter reaching 1/4 marks the first picture as taken in, so the submit that follows
        // carries it.
        TestBackend.await(() -> ((TextView) screen.findViewById(R.id.textView_feedback_picture_num)).getText().toString().equals("1/4"));
        ((EditText) screen.findViewById(R.id.edit_feedback_text)).setText("The pick lost and the match was never played");
        screen.findViewById(R.id.button_feedback_release).performClick();
        TestBackend.await(screen::isFinishing);

        // The image value's text form has one extra character at each end; substring drops both
        // before served looks up the bytes behind that value.
        String image = String.valueOf(((Map<?, ?>) TestBackend.requests("index.php?p=user&c=complaint&do=submit").get(0).get("params")).get("image"));
        assertArrayEquals(picture, PickedPicture.served(image.substring(1, image.length() - 1)));
    }
}
