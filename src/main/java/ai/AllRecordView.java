/*
 * Receives the league-count record list for a single model.
 */
package ai;

import base.BaseView;

import java.util.List;

public interface AllRecordView extends BaseView {
    void showAllRecords(List data);
}
