/*
 * Receives the month-grouped record list for one model.
 */
package ai;

import base.BaseView;

import java.util.List;

public interface ModelRecordView extends BaseView {
    void showModelRecords(List data);
}
