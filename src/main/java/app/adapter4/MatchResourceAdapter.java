/*
 * Renders a two-level list of matches and the resource entries under them, with header rows and
 * resource rows chosen by each item's type. Type 1 items are bound as Match beans and type 2 items
 * as Resource beans, and each type has its own layout.
 */
package app.adapter4;

import com.blankj.utilcode.util.TimeUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.MatchResourceResultBean;

import java.util.List;

import app.util.ColorParser;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MatchResourceAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Registers the layouts for type 1 and type 2; an item of any other type has no layout
     * registered here.
     */
    public MatchResourceAdapter(List data) {
        super(data);
        addItemType(1, R.layout.item_match_resource_head);
        addItemType(2, R.layout.item_match_resource);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, MultiItemEntity item) {
        // Casts by item type, so every type 1 item must be a Match and every type 2 item a
        // Resource, or a ClassCastException follows.
        if (item.getItemType() == 1) {
            MatchResourceResultBean.MatchResourceBean.Match data = (MatchResourceResultBean.MatchResourceBean.Match) item;

            // The date string is parsed with TimeUtils' default pattern and reformatted as
            // "HH:mm"; the count is shown after the literal "态度".
            holder.setText(R.id.tvLeagueName, data.league_name)
                    .setTextColor(R.id.tvLeagueName, ColorParser.parseColorSafe(data.league_color))
                    .setText(R.id.tvTime, TimeUtils.date2String(TimeUtils.string2Date(data.date), "HH:mm"))
                    .setText(R.id.tvHostName, data.host_team)
                    .setText(R.id.tvGustName, data.guest_team)
                    .setText(R.id.tvResNum, "态度" + data.resource_count);

        }

        if (item.getItemType() == 2) {
            MatchResourceResultBean.MatchResourceBean.Match.Resource data = (MatchResourceResultBean.MatchResourceBean.Match.Resource) item;

            holder.setText(R.id.tvRecentRecord, data.recent_record)
                    .setText(R.id.tvTitle, data.title)
            ;
        }
    }
}
