package app.expertlevel;

import base.BaseView;

/**
 * The expert level explanation screen: the explanation text, and the end of a refresh.
 */
public interface LevelExplainView extends BaseView {

    void hideRefreshing();

    void showContent(String content);
}
