package base;

import com.callatra.qiudashitiyu.bean.UserManager;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Observer of one request: shows the view's progress while it runs (when asked), hands the reply
 * to onSuccess as JSON text, turns failures into view.showError and calls view.hideLoading at the
 * end. A reply with code 102 (token invalid) logs the user out before onSuccess sees it.
 */
public abstract class ResponseCallback<V extends BaseView> extends DisposableObserver<Object> {
    private static final Gson GSON = new Gson();

    private final V view;
    private final boolean showLoading;

    public ResponseCallback(V view, boolean showLoading) {
        this.view = view;
        this.showLoading = showLoading;
    }

    /**
     * The reply as JSON text.
     */
    public abstract void onSuccess(String response);

    @Override
    protected void onStart() {
        if (showLoading && view != null) {
            view.showProgress("加载中...");
        }
    }

    @Override
    public void onNext(Object reply) {
        String response = reply instanceof String ? (String) reply : GSON.toJson(reply);
        if (optCode(response) == 102 && UserManager.getInstence().userIsLogin()) {
            // Token invalid: the session is dropped as on logout, and the screens refresh.
            UserManager.getInstence().cleanUserInfo();
            EventBus.getDefault().post(new EventMessage(10001, null));
        }
        onSuccess(response);
    }

    /**
     * A network failure reaches the view as errno "-1", an HTTP error as its status code.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (view == null) {
            return;
        }
        if (showLoading) {
            view.hideProgress();
        }
        if (e instanceof HttpException) {
            view.showError("服务器异常", String.valueOf(((HttpException) e).code()));
        } else if (e instanceof IOException) {
            view.showError("网络异常", "-1");
        } else {
            view.showError("数据异常", "0");
        }
        view.hideLoading();
    }

    @Override
    public void onComplete() {
        if (view == null) {
            return;
        }
        if (showLoading) {
            view.hideProgress();
        }
        view.hideLoading();
    }

    private static int optCode(String response) {
        try {
            return new JSONObject(response).optInt("code");
        } catch (Exception e) {
            return 0;
        }
    }
}
