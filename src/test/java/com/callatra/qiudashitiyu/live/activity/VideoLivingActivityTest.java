/*
 * Hosts the live list fragment in a bare FragmentActivity against the stub backend and taps the
 * first of its two rooms. It then builds the room screen by hand from the intent that tap started.
 * The room's expert name and home team must come from the stubbed room, and entering must send
 * exactly one joinRoom request.
 */
package com.callatra.qiudashitiyu.live.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.recommend.ui.VideoLivingFragment;
import com.callatra.qiudashitiyu.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.TestBackend;

/** The live rooms: entered from the live list (Recommend key 3). */
@RunWith(RobolectricTestRunner.class)
public class VideoLivingActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void aRoomOfTheLiveListOpensWithItsHostAndMatch() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoLivingFragment list = new VideoLivingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView rooms = host.findViewById(R.id.recyclerView);
        // A measure spec of 0 is unspecified; measuring and laying out on each poll lets the
        // RecyclerView bind rows as the data arrives, until both rooms show.
        TestBackend.await(() -> {
            rooms.measure(0, 0);
            rooms.layout(0, 0, 1080, 1920);
            return rooms.getChildCount() == 2;
        });
        rooms.getChildAt(0).performClick();

        // Robolectric records the started activity rather than launching it, so the room is built
        // from that same intent.
        Intent opened = shadowOf(host).getNextStartedActivity();
        VideoLivingActivity room = Robolectric.buildActivity(VideoLivingActivity.class, opened).setup().get();
        TextView expert = room.findViewById(R.id.tv_expert_name);
        TestBackend.await(() -> expert.getText().length() > 0);

        assertEquals("Fan 1001", expert.getText().toString());
        assertEquals("Arsenal", ((TextView) room.findViewById(R.id.tv_team_host_name)).getText().toString());
        // Checked after the expert name has appeared, so a count of one means the room joined once
        // on entry.
        assertEquals(1, TestBackend.requests("app/groupChat/joinRoom").size());
    }
}
