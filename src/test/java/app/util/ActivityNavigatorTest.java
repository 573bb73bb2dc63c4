package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.feature.main.ui.LoginActivity;
import com.callatra.qiudashitiyu.feature.mine.ui.CollectedActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** needLogin: without a user the login entry opens (one-key login fails here, so the phone login screen), with one the target. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNavigatorTest {

    @Test
    public void needLoginOpensTheLoginEntryWithoutAUserAndTheTargetWithOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // SPUtils keeps its files across tests: start logged out
        SPUtils.getInstance("sp_user_info").clear();

        ActivityNavigator.startActivityClass(activity, CollectedActivity.class, true);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        SPUtils.getInstance("sp_user_info").put("head_token", "token-of-a-user");
        ActivityNavigator.startActivityClass(activity, CollectedActivity.class, true);
        assertEquals(CollectedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
