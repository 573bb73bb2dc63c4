package support;

import android.widget.CheckBox;
import android.widget.EditText;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.feature.main.ui.LoginActivity;
import org.robolectric.Robolectric;

/** Logs the user in as a user does, through the phone-code login screen against the stand-in (which issues the token). */
public final class TestLogin {

    private TestLogin() {
    }

    public static void logIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.checkbox_agreement)).setChecked(true);
        ((EditText) login.findViewById(R.id.edit_login_inputPhone)).setText("13800138000");
        login.findViewById(R.id.button_getVerificationCode).performClick();
        TestBackend.await(() -> !TestBackend.requests("app/login/sendMessage").isEmpty());
        ((EditText) login.findViewById(R.id.edit_login_inputVerificationCode)).setText("1234");
        login.findViewById(R.id.button_register_login).performClick();
        TestBackend.await(login::isFinishing);
    }
}
