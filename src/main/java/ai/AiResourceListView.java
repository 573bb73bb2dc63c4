/*
 * Receives the resource list that AiResourceListPresenter loads.
 */
package ai;

import java.util.List;

import base.BaseView;

public interface AiResourceListView extends BaseView {

    void showResourceList(List data);

}
