package app.recommend.view;

import base.BaseView;
import java.util.List;

/**
 * The live rooms of the recommend tab's "live" page.
 */
public interface VideoLivingListView extends BaseView {

    void onLivesLoaded(List lives);
}
