package app.recommend.view;

import base.BaseView;
import java.util.List;

/**
 * The experts the user follows.
 */
public interface FollowExpertView extends BaseView {

    void onMyFollowExpertLoaded(List experts);
}
