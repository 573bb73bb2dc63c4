/*
 * Fills rows of red, black, total and race counts for an expert's league record. The mode string
 * fixed at construction picks the row label. With "my", the row shows the month and hides the
 * logo. With any other value, including null, it shows the league name and loads the team logo.
 * The race value also sets its own text colour. Each bind resets both the label and the colour,
 * which recycled rows need.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.ExpertLeagueRecordBean;

import java.util.List;

import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ExpertLeagueStatisticAdapter extends BaseQuickAdapter<ExpertLeagueRecordBean.DataDTO, BaseViewHolder> {

    private String mode;

    public ExpertLeagueStatisticAdapter(List data,String mode) {
        super(R.layout.item_rv_expert_league_match_statistic, data);
        this.mode=mode;
    }


    protected void bindStatistic(BaseViewHolder baseViewHolder, ExpertLeagueRecordBean.DataDTO league) {
        baseViewHolder.setText(R.id.red, league.getRed()+"")
                .setText(R.id.balck, league.getBlack()+"")
                .setText(R.id.total, league.getTotal()+"")
                .setText(R.id.race, league.getReac()+"");

        TextView race = baseViewHolder.getView(R.id.race);
        TextView name = baseViewHolder.getView(R.id.name);
        ImageView logo = baseViewHolder.getView(R.id.logo);

        // Calling equals on the literal keeps a null mode on the league branch instead of
        // throwing.
        if ("my".equals(mode)){
            name.setText(league.getMonth());
            logo.setVisibility(View.GONE);
        }else {
            logo.setVisibility(View.VISIBLE);

            name.setText(league.getLeague_name());
            ImageLoader.loadTeamHead(mContext,league.getLogo(),logo);
        }



        // A race of zero is black, a positive race uses color_e6f1321d and a negative race uses
        // color_00963f. For example, 3 gets color_e6f1321d and -2 gets color_00963f.
        if (league.getReac() == 0) {
            race.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.black));
        } else {
            race.setTextColor(league.getReac() > 0 ? mContext.getResources().getColor(com.callatra.lib_base.R.color.color_e6f1321d) : mContext.getResources().getColor(com.callatra.lib_base.R.color.color_00963f));
        }
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpertLeagueRecordBean.DataDTO o) {

        bindStatistic(baseViewHolder, o);

    }
}
