/*
 * Adapts DragSelector's callbacks to a SelectionTarget so that a drag toggles rows relative to
 * their state when the drag began. onSelectionStart snapshots the target's selected set and flips
 * the touched row. selectRange applies each row's requested state XORed with the snapshot, and
 * onSelectionEnd drops the snapshot.
 */
package app.selection;

import java.util.HashSet;
import java.util.Set;

public class SelectionManager implements DragSelector.SelectionCallback {

  private final SelectionTarget selector;
  private HashSet selectedItems;


  public SelectionManager(SelectionTarget selector) {
    this.selector = selector;
  }

  private void applyRange(int start, int end, boolean selected) {
    selector.updateSelection(start, end, selected, false);
  }

  @Override
  public void onSelectionStart(int start) {
    selectedItems = new HashSet();
    Set selected = selector.getSelectedSet();
    if (null != selected) selectedItems.addAll(selected);
    boolean wasSelected = selectedItems.contains(start);
    // begin is true only for this first update of a drag.
    selector.updateSelection(start, start, !wasSelected, true);
  }

  @Override
  public void selectRange(int start, int end, boolean selected) {
    // Example: with a snapshot of {5}, a selected range of 4..6 turns 4 on, 5 off and 6 on;
    // deselecting 6..6 later returns 6 to off.
    for (int position = start; position <= end; position++) {
      boolean wasSelected = selectedItems.contains(position);
      applyRange(position, position, selected != wasSelected);
    }
  }

  @Override
  public void onSelectionEnd(int end) {
    selectedItems = null;
  }

  public interface SelectionTarget {

    void updateSelection(int startPosition, int endPosition, boolean selected, boolean begin);

    Set getSelectedSet();
  }
}
