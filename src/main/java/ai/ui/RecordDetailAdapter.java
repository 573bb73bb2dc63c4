package ai.ui;

import android.view.View;
import android.widget.ImageView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.ai.AiRecordDetailBean;

import app.util.ImageLoader;

import java.util.List;

import v2.b_2;
import v2.d_2;

/**
 * Uses the same layout and binding as the yesterday hit-record rows, but for
 * AiRecordDetailBean.Record items.
 */
public class RecordDetailAdapter extends b_2 {

    public RecordDetailAdapter(List<AiRecordDetailBean.Record> data) {
        super(R.layout.item_rv_beiyesi_yesterday_hit_record, data);
    }

    protected void bindItem(d_2 helper, AiRecordDetailBean.Record item) {

        // team_info must be non-null; names and logos are read without a check.
        AiRecordDetailBean.Record.TeamInfoDTO teamInfoDTO = item.getTeam_info();

        helper
                .l(R.id.tv_league_match, item.getLeague_name())
                .l(R.id.time,item.getMatch_date())
                .l(R.id.league_id,""+item.getRound())
                .l(R.id.tv_team_1_name,teamInfoDTO.getHost_team_name())
                .l(R.id.tv_team_2_name,teamInfoDTO.getGuest_team_name())

        ;
        ImageLoader.loadImage(w,teamInfoDTO.getHost_team_logo(), (ImageView) helper.f(R.id.iv_team_1_logo));
        ImageLoader.loadImage(w,teamInfoDTO.getGuest_team_logo(), (ImageView) helper.f(R.id.iv_team_2_logo));

        ImageView typeImage = (ImageView) helper.f(R.id.typeIm);

        // Statuses other than 1, 2 and 3 leave the icon's current drawable in place.
        switch (item.getBet_status()){
            case 1:
                typeImage.setImageDrawable(w.getResources().getDrawable(R.drawable.g_icon_mingzhong));
                break;
            case 2:
                typeImage.setImageDrawable(w.getResources().getDrawable(R.drawable.g_icon_zoushui));
                break;
            case 3:
                typeImage.setImageDrawable(w.getResources().getDrawable(R.drawable.g_icon_weimingzhong));
                break;
        }

        // Only status 0 hides the icon. Any other value shows it.
        typeImage.setVisibility(item.getBet_status()==0?View.GONE:View.VISIBLE);


    }

    /**
     * The cast assumes the list holds only AiRecordDetailBean.Record.
     */
    @Override
    protected void p(d_2 helper, Object item) {
        bindItem(helper, (AiRecordDetailBean.Record) item);
    }
}
