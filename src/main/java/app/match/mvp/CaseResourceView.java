/*
 * Receives the untyped resource list that CaseResourcePresenter parses from a 200 reply.
 */
package app.match.mvp;

import java.util.List;

import base.BaseView;

public interface CaseResourceView extends BaseView {

    void onResourceListLoaded(List list);
}
