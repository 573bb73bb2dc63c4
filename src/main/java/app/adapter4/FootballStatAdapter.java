package app.adapter4;

import android.text.TextUtils;
import android.widget.ProgressBar;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.TeamStat;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Team statistic rows (football live page and basketball statistics page): the statistic's name
 * between the host and guest values, and two bars giving each side's share of the total.
 */
public class FootballStatAdapter extends BaseQuickAdapter<TeamStat, BaseViewHolder> {
    public FootballStatAdapter(List data) {
        super(R.layout.item_recyclerview_match_team_statistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamStat item) {
        helper.setText(R.id.textView_item_team_stat_name, item.getName());
        helper.setText(R.id.textView_item_team_stat_host, valueText(item.getHost(), item.getHost_made(), item.getHost_attempted()));
        helper.setText(R.id.textView_item_team_stat_guest, valueText(item.getGuest(), item.getGuest_made(), item.getGuest_attempted()));

        double host = number(item.getHost());
        double guest = number(item.getGuest());
        int hostShare = host + guest > 0 ? (int) Math.round(host * 100 / (host + guest)) : 0;
        int guestShare = host + guest > 0 ? 100 - hostShare : 0;
        ProgressBar hostBar = helper.getView(R.id.progressBar_item_team_stat_host);
        ProgressBar guestBar = helper.getView(R.id.progressBar_item_team_stat_guest);
        hostBar.setMax(100);
        hostBar.setProgress(hostShare);
        guestBar.setMax(100);
        guestBar.setProgress(guestShare);
    }

    /** The value as text (Gson reads JSON numbers into an Object field as Double: 12.0 shows as 12), with "made/attempted" after it when given. */
    private static String valueText(Object value, String made, String attempted) {
        String text;
        if (value instanceof Number && ((Number) value).doubleValue() == Math.rint(((Number) value).doubleValue())) {
            text = String.valueOf(((Number) value).longValue());
        } else {
            text = value == null ? "" : String.valueOf(value);
        }
        if (!TextUtils.isEmpty(made) && !TextUtils.isEmpty(attempted)) {
            text = text + " (" + made + "/" + attempted + ")";
        }
        return text;
    }

    /** The value as a number; text such as "55%" counts by its leading digits, anything else as 0. */
    private static double number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value == null) {
            return 0;
        }
        String numberText = String.valueOf(value).trim().replace("%", "");
        try {
            return Double.parseDouble(numberText);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
