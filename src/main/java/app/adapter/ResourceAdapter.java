/*
 * Binds resource rows with a view count, release time, price and the first linked match.
 * bindResource shortens the friendly release time and appends the release string resource. It then
 * hands pricing to PriceFormatter. Finally it reads schedule entry 0 for the league name and
 * colour, the date and hour, and the two team names, in an order chosen by match type.
 */
package app.adapter;

import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;

import java.util.List;

import app.lineup.formation.PriceFormatter;
import app.util.ColorParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ResourceAdapter extends BaseQuickAdapter<ResourceResult, BaseViewHolder> {
    public ResourceAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    protected void bindResource(BaseViewHolder baseViewHolder, ResourceResult resourceResult) {

        baseViewHolder.setText(R.id.textView_item_ratelook, resourceResult.getView_num() + "");
        String releaseTime = resourceResult.getRelease_time_friendly();
        // Only values containing a dash are trimmed, and only at lengths 19 and 14. A 19-character
        // value keeps characters 5 to 15, and a 14-character value keeps characters 0 to 10. Both
        // give an 11-character result. Any other value, such as one with no dash, is shown
        // unchanged. A null value throws on contains.
        if (releaseTime.contains("-")) {
            if (releaseTime.length() == 19) {
                //格式为 ****-**-** **:**:** 只保留 **-** **:**
                releaseTime = resourceResult.getRelease_time_friendly().substring(5, 16);
            } else if (releaseTime.length() == 14) {
                //格式为 **-** **:**:** 只保留 **-** **:**
                releaseTime = resourceResult.getRelease_time_friendly().substring(0, 11);
            }
        }
        baseViewHolder.setText(R.id.textView_item_ratereleaseTime, releaseTime + mContext.getResources().getString(R.string.release));
        TextView textViewYuanjia = baseViewHolder.getView(R.id.textView_item_rateliaodou_yuanjia);
        TextView textViewRealityPrice = baseViewHolder.getView(R.id.textView_item_rateliaodou_final);
        PriceFormatter.setLiaodouPrice(mContext, resourceResult.getIs_free(), textViewYuanjia, textViewRealityPrice, resourceResult.getPrice_int(), resourceResult.getDiscount_price());

        // Only the first schedule is shown. An empty list makes get(0) throw
        // IndexOutOfBoundsException, so each resource needs at least one schedule.
        ResourceResult.Schedule schedule = resourceResult.getSchedule().get(0);

        baseViewHolder.setText(R.id.textView_item_collected_shcedule_name, schedule.getLeague_name())
                .setTextColor(R.id.textView_item_collected_shcedule_name, ColorParser.parseColorSafe(schedule.getLeague_color()));
        baseViewHolder.setText(R.id.textView_item_collected_shcedule_time, schedule.getSchedule_date() + " " + schedule.getSchedule_hour());
        // Match type 1 puts the master team first. Any other type puts the guest first, the same
        // ordering MatchNoticeAdapter uses.
        if (schedule.getMatch_type() == 1) {
            baseViewHolder.setText(R.id.textView_item_collected_shcedule_team1, schedule.getMaster_team())
                    .setText(R.id.textView_item_collected_shcedule_team2, schedule.getGuest_team());

        } else {
            baseViewHolder.setText(R.id.textView_item_collected_shcedule_team1, schedule.getGuest_team())
                    .setText(R.id.textView_item_collected_shcedule_team2, schedule.getMaster_team());

        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ResourceResult o) {
        bindResource(baseViewHolder, o);
    }
}
