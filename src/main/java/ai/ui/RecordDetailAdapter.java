/*
 * Shows one past match record per row in item_rv_beiyesi_yesterday_hit_record: league, date,
 * round, both team names and logos, and a result icon chosen from the record's bet status. convert
 * passes each row to bindItem, which reads the team details from the record's nested team info.
 */
package ai.ui;

import android.view.View;
import android.widget.ImageView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.ai.AiRecordDetailBean;

import app.util.ImageLoader;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecordDetailAdapter extends BaseQuickAdapter<AiRecordDetailBean.Record, BaseViewHolder> {

    public RecordDetailAdapter(List<AiRecordDetailBean.Record> data) {
        super(R.layout.item_rv_beiyesi_yesterday_hit_record, data);
    }

    protected void bindItem(BaseViewHolder helper, AiRecordDetailBean.Record item) {

        // The team info getters below are called without a check, so every record must carry team
        // info.
        AiRecordDetailBean.Record.TeamInfoDTO teamInfoDTO = item.getTeam_info();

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

        // Statuses 1, 2 and 3 each pick their own icon. Status 0 matches no case and the icon is
        // hidden below, while any other value leaves the current drawable unchanged.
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

        // Visibility is set on every bind because rows are reused: status 0 hides the icon and any
        // other value shows it.
        typeImage.setVisibility(item.getBet_status()==0?View.GONE:View.VISIBLE);


    }

    @Override
    protected void convert(BaseViewHolder helper, AiRecordDetailBean.Record item) {
        bindItem(helper, item);
    }
}
