package base;

import api.ApiService;
import app.lineup.formation.ApiClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter base: holds the view and the API service, runs requests off the main thread and
 * delivers their replies on it, and drops them all when the view goes away.
 */
public abstract class BasePresenter<V extends BaseView> {
    protected V view;
    protected ApiService apiService;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(V view) {
        this.view = view;
        this.apiService = ApiClient.getInstance().getApi();
    }

    /**
     * Subscribes on the IO scheduler, observes on the Android main thread; the subscription is
     * kept until detachView.
     */
    public void request(Observable<Object> observable, ResponseCallback callback) {
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback));
    }

    /**
     * Disposes every request still running and drops the view.
     */
    public void detachView() {
        compositeDisposable.clear();
        view = null;
    }

    /**
     * True when the reply's code is 200.
     */
    public boolean isSuccess(String response) {
        try {
            return new JSONObject(response).getInt("code") == 200;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The reply's message, or "" when it has none.
     */
    public String getMessage(String response) {
        try {
            return new JSONObject(response).optString("message");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }
}
