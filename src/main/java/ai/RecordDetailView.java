/*
 * Receives the detail list unwrapped from the history-detail reply.
 */
package ai;

import base.BaseView;

import java.util.List;

public interface RecordDetailView extends BaseView {
    void showRecordDetail(List list);
}
