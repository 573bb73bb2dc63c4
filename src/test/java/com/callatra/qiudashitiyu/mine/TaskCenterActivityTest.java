/*
 * Drives the task center screen against the test backend as a logged-in user: it waits for both
 * lists to fill, taps a sign-in day, then claims a task reward, checking the reward dialog, the
 * day's label and the gold total after each step. TestBackend.start and TestLogin.logIn run before
 * the activity is built so that the screen built next finds them.
 */
package com.callatra.qiudashitiyu.mine;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.mine.activity.TaskCenterActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import support.TestBackend;
import support.TestLogin;

/**
 * The task center lists the sign-in days and the tasks; tapping today's day signs in, shows its reward, marks it
 * signed and adds its gold to the user's; a done task's reward adds its gold.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterActivityTest {

    @Test
    public void signingInShowsTheRewardAndMarksTheDay() {
        TestBackend.start();
        TestLogin.logIn();
        TaskCenterActivity screen = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        RecyclerView days = screen.findViewById(R.id.recyclerView_taskcenter_sign);
        RecyclerView welfare = screen.findViewById(R.id.recyclerView_taskcenter_welfare);
        // Both lists fill from the backend replies after setup, so the test polls. The 7 days and
        // 2 tasks are the counts the stub data gives, and the taps below need those rows to exist.
        TestBackend.await(() -> days.getAdapter().getItemCount() == 7 && welfare.getAdapter().getItemCount() == 2);
        // A RecyclerView makes its row views only after a measure and layout pass; without it
        // getChildAt returns null.
        layout(days);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.relativeLayout_helpFridend).getVisibility());

        // Child 2 is the third day, the one tapped as today; the gold check below counts it as day
        // 3.
        days.getChildAt(2).performClick();
        // The dialog appears only after the sign-in reply comes back, so the test polls the shown
        // dialogs for it.
        TestBackend.await(() -> signDialog() != null);
        assertEquals("Signed in: +10 gold", ((TextView) signDialog().findViewById(R.id.textView_sign_reward)).getText().toString());
        // The list is laid out again on each poll, because the rebound label only reaches the
        // child view after another layout pass.
        TestBackend.await(() -> {
            layout(days);
            return "Signed".contentEquals(((TextView) days.getChildAt(2).findViewById(R.id.textView_item_sign_reward)).getText());
        });
        TextView gold = screen.findViewById(R.id.textView_taskcenter_top_jinbi);
        // the user's 30 and day 3's 10
        TestBackend.await(() -> gold.getText().toString().equals("40"));

        // "Follow an expert" is done: claiming it adds its 20 gold
        layout(welfare);
        // The claim goes through the row's compose button, not the row itself: 40 plus the task's
        // 20 gives 60.
        welfare.getChildAt(0).findViewById(R.id.button_item_task_welfare_compose).performClick();
        TestBackend.await(() -> gold.getText().toString().equals("60"));
    }

    /**
     * Finds the sign-in reward dialog among all the dialogs Robolectric has seen shown by looking
     * for its reward text view, so other dialogs are skipped; returns null until it has been
     * shown.
     */
    private static Dialog signDialog() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.textView_sign_reward) != null).findFirst().orElse(null);
    }

    /**
     * Measures at an exact 1080-pixel width and at most 1920 in height, then lays the list out at
     * its measured height so its rows get views.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }
}
