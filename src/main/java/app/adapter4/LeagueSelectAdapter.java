/*
 * Backs a sectioned league picker in which section header rows show a title and league rows show a
 * short name, a match count and a radio button. Checked state is not kept on the league objects
 * but in one shared map keyed by adapter position, which the bind step reads and the select-all
 * and toggle methods write. Callers read the result through getCheckedMap and must use the
 * notifying variants, or refresh the list themselves, for a change to show.
 */
package app.adapter4;

import android.widget.RadioButton;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.NewLeagueResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

public class LeagueSelectAdapter extends BaseSectionQuickAdapter<NewLeagueResult.NewLeague, BaseViewHolder> {

    /**
     * Raw map from Integer adapter position to Boolean checked flag; a missing key counts as
     * unchecked, and the list positions of header rows are never given an entry by selectAll or
     * toggleAll.
     */
    private Map checkedMap = new HashMap<>();//保存按钮选择

    public LeagueSelectAdapter(int layoutResId, int sectionHeadResId, List<NewLeagueResult.NewLeague> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, NewLeagueResult.NewLeague item) {
        bindHeader(helper, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewLeagueResult.NewLeague item) {
        bindLeagueItem(helper, item);
    }

    /**
     * Fills a league row from the wrapped LeagueData, e.g. a match count of 12 renders as "12场".
     * Every branch sets the radio button explicitly, because recycled holders would otherwise keep
     * a previous row's check mark.
     */
    protected void bindLeagueItem(BaseViewHolder helper, NewLeagueResult.NewLeague item) {
        NewLeagueResult.LeagueData data = item.t;
        RadioButton radioButton = helper.getView(R.id.radioButton_item_league_select);
        helper.setText(R.id.textView_item_league_screen_name, data.getLeague_short_name());
        helper.setText(R.id.textView_item_league_screen_count, data.getMatch_count() + "场");
        if (checkedMap.containsKey(helper.getAdapterPosition())) { // 是否保存有该按钮选择状态
            if ((boolean) checkedMap.get(helper.getAdapterPosition())) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
        } else {
            radioButton.setChecked(false);
        }
        // The click is only forwarded to the adapter's child-click listener; nothing here changes
        // checkedMap, so the handler has to call one of the toggle methods.
        helper.addOnClickListener(R.id.radioButton_item_league_select);
    }

    protected void bindHeader(BaseViewHolder helper, NewLeagueResult.NewLeague item) {
        helper.setText(R.id.textView_item_league_head, item.header);
    }

    public Map getCheckedMap() {
        return checkedMap;
    }

    /**
     * Inverts every league row independently rather than setting one shared value: a checked row
     * becomes unchecked, and an unchecked or never-touched row becomes checked. Header positions
     * are skipped.
     */
    public void toggleAll() {
        for (int i = 0; i < getData().size(); i++) {
            if (!getData().get(i).isHeader) {
                if (checkedMap.containsKey(i)) {
                    if ((boolean) checkedMap.get(i)) {
                        checkedMap.put(i, false);
                    } else {
                        checkedMap.put(i, true);
                    }
                } else {
                    checkedMap.put(i, true);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void selectAll() {
        for (int i = 0; i < getData().size(); i++) {
            if (!getData().get(i).isHeader) {
                checkedMap.put(i, true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Flips a single position with no redraw, so the caller must refresh the row itself; an absent
     * position becomes checked.
     */
    public void toggleChecked(int position) {
        if (checkedMap.containsKey(position)) {
            if ((boolean) checkedMap.get(position)) {
                checkedMap.put(position, false);
            } else {
                checkedMap.put(position, true);
            }
        } else {
            checkedMap.put(position, true);
        }
    }
    /**
     * Same flip as toggleChecked but redraws the whole list afterwards.
     */
    public void toggleCheckedAndNotify(int position) {
        if (checkedMap.containsKey(position)) {
            if ((boolean) checkedMap.get(position)) {
                checkedMap.put(position, false);
            } else {
                checkedMap.put(position, true);
            }
        } else {
            checkedMap.put(position, true);
        }
        notifyDataSetChanged();
    }

}
