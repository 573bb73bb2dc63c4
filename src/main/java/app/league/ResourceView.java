/*
 * Callback through which ResourcePresenter delivers a resource list.
 */
package app.league;

import base.BaseView;

import java.util.List;

public interface ResourceView extends BaseView {
    void showResources(List data);
}
