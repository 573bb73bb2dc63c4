package app.recommend;

import static support.ScreenTexts.texts;

import android.view.View;
import backend.StubServer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.bean.TabListResultBean;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import support.TestBackend;

/** The Recommend tab's pages as the app shows them: a page in a screen, with the start's config, against the stand-in. */
final class RecommendScreens {
    /** The screens opened by a test: closed after it, as the loading dialog is shared by screens. */
    private static final List<FragmentActivity> SCREENS = new ArrayList<>();
    /** The stand-in of this test, for the state it keeps. */
    static StubServer backend;

    private RecommendScreens() {
    }

    /** The stand-in started afresh, the start's tab config in place (as SplashActivity stores it), the user logged out. */
    static void reset() throws IOException {
        backend = TestBackend.start();
        UserManager.getInstence().cleanUserInfo();
        String config = new String(Files.readAllBytes(Paths.get("stubs/backend/data/http/app__config__showList.json")));
        UserManager.getInstence().updateTabList(GsonUtils.fromJson(config, TabListResultBean.class));
    }

    /** The screens closed, the config and the user left as a fresh start has them, for the tests that follow. */
    static void close() {
        SCREENS.forEach(FragmentActivity::finish);
        SCREENS.clear();
        UserManager.getInstence().cleanUserInfo();
        UserManager.getInstence().updateTabList(null);
    }

    /** A user logged in as the login screen leaves them (token and user info). */
    static void logIn() {
        SPUtils.getInstance("sp_user_info").put("head_token", "test-token");
        UserInfo user = new UserInfo();
        user.setUser_id(1001);
        UserManager.getInstence().updateUserInfo(user);
    }

    /** The page shown in a screen, once it shows this text. */
    static <F extends Fragment> F show(F page, String shown) {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SCREENS.add(screen);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        try {
            TestBackend.await(() -> shown(page.getView()).contains(shown));
        } catch (AssertionError e) {
            throw new AssertionError("not shown: " + shown + " in " + texts(page.getView()));
        }
        return page;
    }

    /** The texts shown under the view, one a line, in layout order. */
    static String shown(View view) {
        return String.join("\n", texts(view));
    }
}
