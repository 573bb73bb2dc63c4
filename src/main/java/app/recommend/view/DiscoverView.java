package app.recommend.view;

import base.BaseView;
import java.util.List;

/**
 * Home page: banners, hot matches, popular experts to follow, red-streak experts, live rooms, resources (by time and recommended) and follow toggles.
 */
public interface DiscoverView extends BaseView {

    void showBanners(List list);

    void showTopBanners(List list);

    void showSelectDialog(List list);

    void followExperts(List list);

    void showExperts(List list);

    void showResources(List list);

    void showNewResources(List list);

    void showLives(List list);

    void onFollowClick(int position);

    void onRefreshFailed();
}
