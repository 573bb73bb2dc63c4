package app.recommend.view;

import base.BaseView;
import java.util.List;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;

/**
 * Resources of the experts the user follows.
 */
public interface FollowResourceView extends BaseView {

    void onResourcesLoaded(List<ResourceResult> resourceResults);
}
