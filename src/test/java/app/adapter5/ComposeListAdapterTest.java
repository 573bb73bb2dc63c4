/*
 * Binds two compose rows parsed from JSON into a ComposeListAdapter on a real RecyclerView and
 * checks their texts and which row's compose button works. The first row has 5 user coupons
 * against a count of 3, the second only 2 against 3. The test expects the first button enabled and
 * the second disabled. A child click listener records positions, so a click on the second button
 * must add nothing.
 */
package app.adapter5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.GetComposeListResultBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The coupon compose list (Mine): rows bind their texts, and only a row the user can compose fires its button. */
@RunWith(RobolectricTestRunner.class)
public class ComposeListAdapterTest {

    @Test
    public void rowsBindAndOnlyAComposableRowFiresItsButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The anonymous TypeToken subclass keeps the List element type at run time, so Gson builds
        // ComposeResult objects rather than maps.
        List<GetComposeListResultBean.ComposeResult> rows = new Gson().fromJson(
                "[{\"full\":100,\"reduce\":10,\"target_full\":200,\"target_reduce\":30,\"count\":3,\"user_coupon_count\":5},"
                        + "{\"full\":50,\"reduce\":5,\"target_full\":80,\"target_reduce\":10,\"count\":3,\"user_coupon_count\":2}]",
                new TypeToken<List<GetComposeListResultBean.ComposeResult>>() { }.getType());
        ComposeListAdapter adapter = new ComposeListAdapter(R.layout.item_recyclervew_compose, rows);
        List<Integer> clicked = new ArrayList<>();
        adapter.setOnItemChildClickListener((a, view, position) -> clicked.add(position));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Setting the list as content and draining the looper gives it a layout pass, after which
        // both view holders exist.
        activity.setContentView(list);
        ShadowLooper.idleMainLooper();

        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        // The name is built from full and reduce, and the detail from target_full and
        // target_reduce in the same pattern.
        assertEquals("满100减10", ((TextView) first.itemView.findViewById(R.id.textView_item_compose_name)).getText().toString());
        assertEquals("满200减30", ((TextView) first.itemView.findViewById(R.id.textView_item_compose_detail)).getText().toString());
        Button composable = first.itemView.findViewById(R.id.button_item_compose_compose);
        Button tooFew = second.itemView.findViewById(R.id.button_item_compose_compose);
        assertTrue(composable.isEnabled());
        assertFalse(tooFew.isEnabled());

        // Both buttons are clicked, yet only position 0 may be recorded.
        composable.performClick();
        tooFew.performClick();
        assertEquals(List.of(0), clicked);
    }
}
