package app.recommend.view;

import base.BaseView;
import java.util.List;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;

/**
 * Recommended resources and a follow toggled at a row.
 */
public interface ResourceView extends BaseView {

    void onResourcesLoaded(List<ResourceResult> resourceResults);

    void onFollowToggled(int position);
}
