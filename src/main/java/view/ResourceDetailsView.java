package view;

import base.BaseView;
import java.util.List;
import com.callatra.qiudashitiyu.bean.recommend.ResourceDetailsResultBean;

/**
 * A resource's details, its buyers' avatars, similar and the expert's other resources, coupons, and the follow/collect toggles.
 */
public interface ResourceDetailsView extends BaseView {

    void onResourceDetailsLoaded(ResourceDetailsResultBean.ResourceDetailsResult result);

    void onBuyerAvatarsLoaded(List avatars);

    void onSimilarResourcesLoaded(List items);

    void onNewExpertsLoaded(List newExpertRecommend);

    void onCouponsLoaded(List coupons);

    void onFollowSuccess();

    void onDataRefreshed();

    void onCollectToggled();
}
