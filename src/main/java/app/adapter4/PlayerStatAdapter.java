/*
 * Binds one basketball player statistics row per PlayerStat, copying the player's name, points,
 * assists, rebounds, minutes and position into matching text views of the given layout.
 */
package app.adapter4;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.PlayerStat;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PlayerStatAdapter extends BaseQuickAdapter<PlayerStat, BaseViewHolder> {
    public PlayerStatAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlayerStat item) {
        bindStat(helper, item);
    }

    /**
     * Each value is passed straight to setText with no formatting or empty-value fallback, so
     * whatever the bean holds is shown as is.
     */
    protected void bindStat(BaseViewHolder helper, PlayerStat item) {
        helper.setText(R.id.textView_basketball_statistics_player_name, item.getPlayer_name());

        helper.setText(R.id.textView_basketball_statistics_player_defen, item.getPoints());

        helper.setText(R.id.textView_basketball_statistics_player_zhugong, item.getAssists());

        helper.setText(R.id.textView_basketball_statistics_player_lanban, item.getRebounds());

        helper.setText(R.id.textView_basketball_statistics_player_chuchang, item.getMinutes_played());

        helper.setText(R.id.textView_basketball_statistics_player_weizhi, item.getPosition());
    }

}
