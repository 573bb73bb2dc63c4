package base;

/**
 * What every screen offers its presenter. BaseActivity (and BaseFragment) implement the progress
 * and error members; ResponseCallback drives them around each request.
 */
public interface BaseView {

    void showProgress(String msg);

    void hideProgress();

    /**
     * errno is "-1" for a network failure, otherwise the HTTP status of the failed reply.
     */
    void showError(String title, String errno);

    /**
     * Called by ResponseCallback once a request has ended, whatever its outcome; screens override
     * it to stop their refresh spinners.
     */
    default void hideLoading() {
    }
}
