/*
 * Binds one match's injury entry per row: league, hour, both team names, a combined "host vs
 * guest" line and the analysis text. It also fills each team's injury list into that team's own
 * LinearLayout through InjuryTeamHelper.
 */
package newsadapter;

import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.news.NewsDetailsInjuryResult;

import app.lineup.formation.InjuryTeamHelper;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InjuryAdapter extends BaseQuickAdapter<NewsDetailsInjuryResult.ContentInjury, BaseViewHolder> {

    public InjuryAdapter(int layoutResId, @Nullable List<NewsDetailsInjuryResult.ContentInjury> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsDetailsInjuryResult.ContentInjury item) {
        bindInjury(holder, item);
    }

    protected void bindInjury(BaseViewHolder holder, NewsDetailsInjuryResult.ContentInjury item) {
        // The combined line puts the host first: host "A" and guest "B" give "A vs B".
        holder.setText(R.id.textView_football_injury_guestTeam, item.getGuest_team_name())
                .setText(R.id.textView_football_injury_hostTeam, item.getHost_team_name())
                .setText(R.id.textView_football_injury_leagueName, item.getLeague_name())
                .setText(R.id.textView_football_injury_time, item.getHour())
                .setText(R.id.textView_football_injury_team, item.getHost_team_name() + " vs " + item.getGuest_team_name());

        // A null or empty analysis shows the placeholder "暂无数据" instead of an empty view.
        if (TextUtils.isEmpty(item.getInjury_analysis())) {
            holder.setText(R.id.textView_football_injury_analysis, "暂无数据");
        } else {
            holder.setText(R.id.textView_football_injury_analysis, item.getInjury_analysis());
        }

        LinearLayout guestLayout = holder.getView(R.id.layout_football_injury_guestTeam);
        LinearLayout hostLayout = holder.getView(R.id.layout_football_injury_hostTeam);

        // Host injuries fill the host layout and guest injuries fill the guest layout. Swapping
        // either argument would show one team's injuries under the other team.
        InjuryTeamHelper.fillInjuryList(mContext, hostLayout, item.getHost_injury());

        InjuryTeamHelper.fillInjuryList(mContext, guestLayout, item.getGuest_injury());

    }

}
