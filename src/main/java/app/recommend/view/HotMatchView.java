package app.recommend.view;

import base.BaseView;
import java.util.List;

/**
 * Hot matches (the banner), recommended resources and the red-streak experts.
 */
public interface HotMatchView extends BaseView {

    void onBannersLoaded(List list);

    void onResourcesLoaded(List resources);

    void onRedMenLoaded(List redMen);
}
