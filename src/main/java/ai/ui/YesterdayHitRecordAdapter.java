package ai.ui;

import android.view.View;
import android.widget.ImageView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.ai.AiResourceListBean;

import app.util.ImageLoader;

import java.util.List;

import v2.b_2;
import v2.d_2;

/**
 * Binds each AiResourceListBean.DataDTO into item_rv_beiyesi_yesterday_hit_record: league, date,
 * round, both teams and a result icon.
 */
public class YesterdayHitRecordAdapter extends b_2 {

    public YesterdayHitRecordAdapter(List<AiResourceListBean.DataDTO> data) {
        super(R.layout.item_rv_beiyesi_yesterday_hit_record, data);
    }

    protected void bindItem(d_2 helper, AiResourceListBean.DataDTO item) {

        // team_info must be non-null, because its names and logos are read below without a check.
        AiResourceListBean.DataDTO.TeamInfoDTO teamInfoDTO = item.getTeam_info();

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

        // Statuses other than 1, 2 and 3 set no drawable, so the view keeps whatever drawable it
        // already holds.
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

        // Only status 0 hides the icon. Every other value shows it, including values the switch
        // ignores.
        typeImage.setVisibility(item.getBet_status()==0?View.GONE:View.VISIBLE);


    }

    /**
     * The cast assumes every list element is a DataDTO; any other type throws ClassCastException.
     */
    @Override
    protected void p(d_2 helper, Object item) {
        bindItem(helper, (AiResourceListBean.DataDTO) item);
    }
}
