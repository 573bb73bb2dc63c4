/*
 * Builds each item_rv_today_guess row for a match prediction: the match header and team logos, an
 * optional streak or hit-rate banner, and either a result icon or a price or view button. convert
 * hands every row to bindItem, which reads the item's team info and its last-ten and all-time
 * record summaries. Bet status decides whether the icon or the button is shown.
 */
package ai.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.ai.AiResourceListBean;

import app.util.ImageLoader;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TodayGuessAdapter extends BaseQuickAdapter<AiResourceListBean.DataDTO, BaseViewHolder> {

    public TodayGuessAdapter(List<AiResourceListBean.DataDTO> data) {
        super(R.layout.item_rv_today_guess, data);
    }

    protected void bindItem(BaseViewHolder helper, AiResourceListBean.DataDTO item) {


        // All three nested objects are read without null checks, so each item must carry all of
        // them.
        AiResourceListBean.DataDTO.TeamInfoDTO teamInfoDTO = item.getTeam_info();
        AiResourceListBean.DataDTO.RecentRecordTenDTO recentRecordTenDTO = item.getRecent_record_ten();
        AiResourceListBean.DataDTO.RecentRecordAllDTO recentRecordAllDTO = item.getRecent_record_all();

        helper
                .setText(R.id.tv_league_match, item.getLeague_name())
                .setText(R.id.time,item.getMatch_date())
                .setText(R.id.league_id,""+item.getRound())
                .setText(R.id.tv_team_1_name,teamInfoDTO.getHost_team_name())
                .setText(R.id.tv_team_2_name,teamInfoDTO.getGuest_team_name())

        ;
        ImageLoader.loadImage(mContext,teamInfoDTO.getHost_team_logo(), (ImageView) helper.getView(R.id.iv_team_1_logo));
        ImageLoader.loadImage(mContext,teamInfoDTO.getGuest_team_logo(), (ImageView) helper.getView(R.id.iv_team_2_logo));


        // The banner cases are tried in order and the first match wins. With recent_red 6, the
        // banner shows the league name followed by 6连红. With recent_red 3 and a last-ten hit of
        // 80, it shows the last-ten red and black counts. The all-time summary is used only when
        // both earlier tests fail.
        if(item.getRecent_red()>5){
            helper.getView(R.id.continuous).setVisibility(View.VISIBLE);
            helper.setText(R.id.continuous, item.getLeague_name() + item.getRecent_red() + "连红");

        }else if(recentRecordTenDTO.getHit()>70){
            helper.getView(R.id.continuous).setVisibility(View.VISIBLE);
            helper.setText(R.id.continuous, item.getLeague_name() + recentRecordTenDTO.getRed() + "场中" + recentRecordTenDTO.getBlack() + "场");

        }else if(recentRecordAllDTO.getHit()>70){
            helper.getView(R.id.continuous).setVisibility(View.VISIBLE);
            helper.setText(R.id.continuous, item.getLeague_name() + "历史" + recentRecordAllDTO.getRed() + "场中" + recentRecordAllDTO.getBlack() + "场");

        }else {
            // The banner is hidden explicitly because a reused row may still show an earlier
            // item's text.
            helper.getView(R.id.continuous).setVisibility(View.GONE);
        }

        ImageView typeImage = helper.getView(R.id.typeIm);
        TextView btnLiaodou = helper.getView(R.id.btn_liaodou);

        // A positive status only picks the icon; otherwise the button's text and background are
        // set instead.
        if(item.getBet_status()>0){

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

        }else {

            // An item with is_buy 1 reads 查看 on one background. Any other item shows its price on
            // the other background, so price 20 reads 20料币.
            btnLiaodou.setText(item.getIs_buy() == 1 ? "查看" : "" + item.getPrice() + "料币");
            btnLiaodou.setBackgroundResource(item.getIs_buy() == 1 ? R.drawable.shape_corners_3_color_ff1f3550 : R.drawable.shape_corners_3_color_f1321d);
        }

        // Status 0 shows only the button, and any other value shows only the icon.
        typeImage.setVisibility(item.getBet_status()==0?View.GONE:View.VISIBLE);
        btnLiaodou.setVisibility(item.getBet_status()==0?View.VISIBLE:View.GONE);

    }

    @Override
    protected void convert(BaseViewHolder helper, AiResourceListBean.DataDTO item) {
        bindItem(helper, item);
    }
}
