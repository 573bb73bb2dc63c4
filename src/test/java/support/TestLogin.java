package support;

import app.login.LoginPresenter;
import app.login.LoginView;
import com.callatra.qiudashitiyu.bean.AutographResultBean;
import com.callatra.qiudashitiyu.bean.RequestLoginBean;
import com.callatra.qiudashitiyu.bean.SendMessageRequestBean;
import com.callatra.qiudashitiyu.bean.UserManager;

/** Logs a user in as the phone-code login screen does (code asked for, then login), so the stand-in knows the token. */
public final class TestLogin {
    private TestLogin() {
    }

    public static void logIn() {
        TestBackend.start();
        boolean[] done = new boolean[1];
        LoginPresenter presenter = new LoginPresenter(new LoginView() {
            @Override public void onUserInfoLoaded() { }
            @Override public void onLoginSuccess() { done[0] = true; }
            @Override public void onPushRegistered() { }
            @Override public void showAutograph(AutographResultBean bean) { }
            @Override public void showError(String message) { }
            @Override public void showBindPrompt(String data) { }
            @Override public void onLoginFailed() { }
            @Override public void showProgress(String msg) { }
            @Override public void hideProgress() { }
            @Override public void showError(String title, String errno) { }
        });
        SendMessageRequestBean code = new SendMessageRequestBean();
        code.setMobile(13800138000L);
        int asked = TestBackend.requests("app/login/sendMessage").size();
        presenter.sendMessage(code);
        TestBackend.await(() -> TestBackend.requests("app/login/sendMessage").size() > asked);
        RequestLoginBean login = new RequestLoginBean();
        login.setTarget("mobile");
        login.setMobile(13800138000L);
        login.setMobile_code(1234);
        presenter.login(login);
        TestBackend.await(() -> done[0] && UserManager.getInstence().userIsLogin());
    }
}
