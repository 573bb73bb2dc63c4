package base;

/** Placeholder (h4) for h1's base.BaseView: replaced at merge. */
public interface BaseView {
    void showProgress(String msg);

    void hideProgress();

    void showError(String title, String errno);
}
