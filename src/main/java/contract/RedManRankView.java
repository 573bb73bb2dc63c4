package contract;

import base.BaseView;
import java.util.List;

/**
 * Red-streak expert ranking, the hot-sale resources, and a follow toggled at a row.
 */
public interface RedManRankView extends BaseView {

    void showRankExperts(List response);

    void showResources(List response);

    void toggleFollow(int pos);
}
