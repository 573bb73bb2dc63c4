/*
 * Runs AiMainFragment in a Robolectric FragmentActivity against TestBackend and checks what it
 * shows and where taps lead. setUp waits for a loaded screen before any test starts. The tap and
 * buy helpers lay out the picks list by hand, click a row and drain the main looper. logOut clears
 * the user after each test, so a login set by one test does not carry into the next.
 */
package ai.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.feature.main.ui.LoginActivity;
import com.callatra.qiudashitiyu.feature.mine.ui.RechargeCenterActivity;
import com.callatra.qiudashitiyu.feature.recommend.ui.OrderActivity;
import com.github.mikephil.charting.charts.LineChart;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import support.TestBackend;

/** The AI tab against the stand-in: both models' overview (job 60), buying a pick through AiPayDialog (job 61), a guest sent to log in. */
@RunWith(RobolectricTestRunner.class)
public class AiMainFragmentTest {
    private FragmentActivity host;
    private AiMainFragment fragment;
    private RecyclerView picks;

    @Before
    public void setUp() {
        TestBackend.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new AiMainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        picks = host.findViewById(R.id.rv_today_guess_1);
        // Both conditions must hold together, so neither the picks list nor the second model's
        // card can still be empty when a test starts.
        TestBackend.await(() -> ((TodayGuessAdapter) picks.getAdapter()).getData().size() == 10
                && text(R.id.tv_ai_title_2).equals("Euler model"));
    }

    @After
    public void logOut() {
        UserManager.getInstence().cleanUserInfo();
    }

    @Test
    public void overviewShowsBothModelsAndMoreAddsTheRestOfTodaysPicks() {
        assertEquals("76%", text(R.id.tv_data_1));
        assertEquals("Bayes model", text(R.id.tv_ai_title_1));
        assertEquals(6, ((LineChart) host.findViewById(R.id.chart_ai_1)).getData().getEntryCount());

        // More raises the picks from 10 to 12 and then hides itself.
        host.findViewById(R.id.tv_beiyesi_more_record).performClick();
        assertEquals(12, ((TodayGuessAdapter) picks.getAdapter()).getData().size());
        assertEquals(View.GONE, host.findViewById(R.id.tv_beiyesi_more_record).getVisibility());
    }

    @Test
    public void buyingAPickOrdersItWithCoinsOrSendsAShortBalanceToRecharge() {
        // The user gets a head token and a balance of 120 coins. The same user then buys row 1,
        // which must open OrderActivity, and row 2, which must open RechargeCenterActivity.
        SPUtils.getInstance("sp_user_info").put("head_token", "t");
        UserManager.getInstence().updateUserInfo(GsonUtils.fromJson("{\"user_id\":1001,\"vc_balance\":120}", UserInfo.class));

        Intent order = buy(1);
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(11, order.getIntExtra("orderType", 0));
        assertEquals(1102, order.getIntExtra("resource_id", 0));

        assertEquals(RechargeCenterActivity.class.getName(), buy(2).getComponent().getClassName());
    }

    @Test
    public void aGuestsTapOnAPickOpensTheLoginScreen() {
        // The login screen is awaited rather than read at once, because the tap may start it only
        // after a round trip to the backend.
        UserManager.getInstence().cleanUserInfo();
        tap(1);
        TestBackend.await(() -> shadowOf(host).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    private Intent buy(int row) {
        tap(row);
        // The dialog is looked up on the fragment's child manager under the tag AiPayDialog, so
        // tap must have shown it there. Confirming and then draining the looper lets the next
        // activity start.
        DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("AiPayDialog");
        dialog.getDialog().findViewById(R.id.confirmButton).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(host).getNextStartedActivity();
    }

    private void tap(int row) {
        // RecyclerView lays out no rows until it is measured, so a 1000 by 4000 pixel pass is
        // forced to make the row's view holder exist before the click.
        picks.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        picks.layout(0, 0, 1000, 4000);
        picks.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }
}
