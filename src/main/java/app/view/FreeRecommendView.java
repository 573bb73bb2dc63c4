package app.view;

import base.BaseView;
import java.util.List;

/**
 * Free tips: the list, a follow toggled at a row, the free-bet tab name and the push subscription.
 */
public interface FreeRecommendView extends BaseView {

    void onResourcesLoaded(List resourceList);

    void onFollowResult(int position);

    void onTabNameChanged(String tabName);

    void onSubscribeStatusLoaded(boolean subscribed);

    void onSubscribeToggled();
}
