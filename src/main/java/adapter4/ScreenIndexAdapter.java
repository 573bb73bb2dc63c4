/*
 * Lists odds-index filter items and records which positions are selected in a map keyed by
 * position. Each row shows its pan text with the match count in brackets. toggleItem, selectAll
 * and reverseSelection change the map and then redraw. convert reads the map through isSelected to
 * set the row's selected state, and callers read the choice back through getSelectionMap.
 */
package adapter4;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.ScreenIndexResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Odds-index filter items (IndexScreenDialog): each item shows its pan and match count and can be
 * selected; the selection is kept by position.
 */
public class ScreenIndexAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Positions missing from the map count as unselected. After a toggle, an entry can hold false
     * rather than be removed.
     */
    private final Map<Integer, Boolean> selectionMap = new HashMap<>();

    public ScreenIndexAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /**
     * Returns the live map, not a copy, so it may hold false entries as well as true ones.
     */
    public Map<Integer, Boolean> getSelectionMap() {
        return selectionMap;
    }

    /**
     * Unlike toggleItem, this sets no notify call, so the row shows the mark only when it is next
     * bound.
     */
    public void select(int position) {
        selectionMap.put(position, true);
    }

    public void toggleItem(int position) {
        selectionMap.put(position, !isSelected(position));
        notifyItemChanged(position);
    }

    public void selectAll() {
        for (int i = 0; i < getData().size(); i++) {
            selectionMap.put(i, true);
        }
        notifyDataSetChanged();
    }

    /**
     * Flips only the positions from 0 to size minus 1. For example, with 3 items where position 1
     * is selected, positions 0 and 2 become true and position 1 becomes false.
     */
    public void reverseSelection() {
        for (int i = 0; i < getData().size(); i++) {
            selectionMap.put(i, !isSelected(i));
        }
        notifyDataSetChanged();
    }

    /**
     * A null entry reads as false, so an untouched position is unselected.
     */
    private boolean isSelected(int position) {
        Boolean selected = selectionMap.get(position);
        return selected != null && selected;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast means the data list must hold only MatchIndex objects, although the adapter is
        // typed on Object.
        ScreenIndexResultBean.MatchIndex index = (ScreenIndexResultBean.MatchIndex) item;
        helper.setText(R.id.textView_item_screen_index_pan, index.getPan());
        helper.setText(R.id.textView_item_screen_index_count, "(" + index.getMatch_count() + ")");
        // Selection is looked up by the holder's layout position, the same key that toggleItem and
        // selectAll write.
        helper.getView(R.id.layout_item_screen_index).setSelected(isSelected(helper.getLayoutPosition()));
    }
}
