package base;

/** Placeholder (h4) for h1's base.BasePresenter: replaced at merge. */
public abstract class BasePresenter<V extends BaseView> {
    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
