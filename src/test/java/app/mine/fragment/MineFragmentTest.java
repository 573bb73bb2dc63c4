/*
 * Checks that the Mine page shows the logged-in user's name, both balances and the coupon badge.
 * The test starts the backend, enables pay and logs in, then attaches MineFragment to a bare
 * activity. It waits in turn for the coupon request, the eight-item grid with a name and a
 * non-empty badge, since each arrives asynchronously.
 */
package app.mine.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.TestBackend;
import support.TestLogin;

/** Job 94: the Mine tab shows the logged-in user's name, gold and coin balances, and the unused-coupon badge. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Lays the grid out so that position 2 has a bound view; without this, findViewByPosition
     * returns null and the call throws. The AT_MOST height lets the grid take only the height it
     * needs, up to 1920 px.
     */
    private static String couponBadge(RecyclerView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 1920);
        return ((TextView) grid.getLayoutManager().findViewByPosition(2).findViewById(R.id.tvBadge)).getText().toString();
    }

    @Test
    public void job94ShowsTheUsersNameBalancesAndCouponBadge() {
        TestBackend.start();
        // Pay is enabled before the fragment is created, so the page is built with that setting
        // already in place.
        UserManager.getInstence().setCanPay(true);
        TestLogin.logIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // Waits for the coupon request to be sent before checking the grid.
        TestBackend.await(() -> !TestBackend.requests("app/coupon/userCoupons").isEmpty());
        RecyclerView grid = mine.getView().findViewById(R.id.rvItem);
        // Both the grid's eight items and the user name come from asynchronous loads, so both are
        // polled before asserting.
        TestBackend.await(() -> grid.getAdapter().getItemCount() == 8 && ((TextView) mine.getView().findViewById(R.id.textView_uname)).length() > 0);
        // the grid's third item is the coupons, badged with the count of unused ones once they arrive
        TestBackend.await(() -> couponBadge(grid).length() > 0);

        assertEquals("Fan 1001", ((TextView) mine.getView().findViewById(R.id.textView_uname)).getText().toString());
        assertEquals("30", ((TextView) mine.getView().findViewById(R.id.textView_jinbi_value)).getText().toString());
        assertEquals("120", ((TextView) mine.getView().findViewById(R.id.textView_liaodou_value)).getText().toString());
        assertEquals("5", couponBadge(grid));
    }
}
