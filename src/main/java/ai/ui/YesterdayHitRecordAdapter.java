package ai.ui;

import android.view.View;
import android.widget.ImageView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.ai.AiResourceListBean;

import app.util.ImageLoader;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Shows one row per match from the resource list in item_rv_beiyesi_yesterday_hit_record: league,
 * date, round, team names and logos, and a result icon chosen from the bet status. convert passes
 * each row to bindItem.
 */
public class YesterdayHitRecordAdapter extends BaseQuickAdapter<AiResourceListBean.DataDTO, BaseViewHolder> {

    public YesterdayHitRecordAdapter(List<AiResourceListBean.DataDTO> data) {
        super(R.layout.item_rv_beiyesi_yesterday_hit_record, data);
    }

    protected void bindItem(BaseViewHolder helper, AiResourceListBean.DataDTO item) {

        // The team info getters are called without a check, so every item must carry team info.
        AiResourceListBean.DataDTO.TeamInfoDTO teamInfoDTO = item.getTeam_info();

        // The round is prefixed with an empty string so setText receives text and displays the
        // number.
        helper
                .setText(R.id.tv_league_match, item.getLeague_name())
                .setText(R.id.time,item.getMatch_date())
                .setText(R.id.league_id,""+item.getRound())
                .setText(R.id.tv_team_1_name,teamInfoDTO.getHost_team_name())
                .setText(R.id.tv_team_2_name,teamInfoDTO.getGuest_team_name())

        ;
        ImageLoader.loadImage(mContext,teamInfoDTO.getHost_team_logo(), (ImageView) helper.getView(R.id.iv_team_1_logo));
        ImageLoader.loadImage(mContext,teamInfoDTO.getGuest_team_logo(), (ImageView) helper.getView(R.id.iv_team_2_logo));

        ImageView typeImage = helper.getView(R.id.typeIm);

        // Statuses 1, 2 and 3 map to three different icons. Status 0 sets nothing and hides the
        // icon below, while any other value keeps the drawable the view already has.
        switch (item.getBet_status()){
            case 1:
                typeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.g_icon_mingzhong));
                break;
            case 2:
                typeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.g_icon_zoushui));
                break;
            case 3:
                typeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.g_icon_weimingzhong));
                break;
        }

        // Visibility is reset on every bind because rows are reused: status 0 hides the icon and
        // any other value shows it.
        typeImage.setVisibility(item.getBet_status()==0?View.GONE:View.VISIBLE);


    }

    @Override
    protected void convert(BaseViewHolder helper, AiResourceListBean.DataDTO item) {
        bindItem(helper, item);
    }
}
