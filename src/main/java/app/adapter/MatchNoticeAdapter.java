/*
 * Binds match notice rows showing two teams, their scores and logos, a status label and a coloured
 * league name. bindMatchNotice first branches on match type. Type 1 puts the host team on the left
 * and the guest on the right, and any other type puts the guest first. Each branch has its own
 * mapping from the result code to a status label. After the branch, the league name is coloured
 * with either a default grey or a colour parsed from the data.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.HotmatchResultBean;

import java.util.List;

import app.util.ColorParser;
import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MatchNoticeAdapter extends BaseQuickAdapter<HotmatchResultBean.HotMatchResult, BaseViewHolder> {
    public MatchNoticeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    protected void bindMatchNotice(BaseViewHolder baseViewHolder, HotmatchResultBean.HotMatchResult hotMatchResult) {
        ImageView imageViewLeft = baseViewHolder.getView(R.id.imageView_item_match_notice_team_1_logo);
        ImageView imageViewRight = baseViewHolder.getView(R.id.imageView_item_match_notice_team_2_logo);
            // One label serves both purposes: it shows the scheduled date and hour in the dash
            // case, and otherwise the "进行中" or "完" text.
            TextView ongoing = baseViewHolder.getView(R.id.textView_item_match_notice_shcedule_ongoing);
            if (hotMatchResult.getMatch_type() == 1){
                baseViewHolder.setText(R.id.textView_item_match_notice_team_1, hotMatchResult.getHost_team_name());
                baseViewHolder.setText(R.id.textView_item_match_notice_team_2, hotMatchResult.getGuest_team_name());
                // The scores are written before the switch so that the dash case below can
                // overwrite them.
                baseViewHolder.setText(R.id.textView_item_match_notice_team_1_score, hotMatchResult.getHost_score_all());
                baseViewHolder.setText(R.id.textView_item_match_notice_team_2_score, hotMatchResult.getGuest_score_all());

                ImageLoader.loadImage(mContext, hotMatchResult.getHost_team_logo(), imageViewLeft);
                ImageLoader.loadImage(mContext, hotMatchResult.getGuest_team_logo(), imageViewRight);
                // Codes 0 and 17 show the scheduled date and hour in grey and replace both scores
                // with "-". Codes 1, 2, 3, 7, 8, 9, 11 and 16 show "进行中" in color_f1321d. Codes 4,
                // 5, 6, 10 and 12 to 15 show "完" in grey. A code outside all of these leaves the
                // label text and colour as the recycled row last had them.
                switch (hotMatchResult.getResult()) {
                    case 0:
                    case 17:
                        ongoing.setText(hotMatchResult.getSchedule_date() + " " + hotMatchResult.getSchedule_hour());
                        ongoing.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_666666));
                        baseViewHolder.setText(R.id.textView_item_match_notice_team_1_score, "-");
                        baseViewHolder.setText(R.id.textView_item_match_notice_team_2_score, "-");
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 7:
                    case 8:
                    case 9:
                    case 11:
                    case 16:
                        ongoing.setText("进行中");
                        ongoing.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_f1321d));
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 10:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        ongoing.setText("完");
                        ongoing.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_666666));
                        break;
                }
            }else {


                //客队显示在前
                baseViewHolder.setText(R.id.textView_item_match_notice_team_1, hotMatchResult.getGuest_team_name());
                baseViewHolder.setText(R.id.textView_item_match_notice_team_2, hotMatchResult.getHost_team_name());
                // The scores follow the same guest-first order as the names, so each score stays
                // beside its own team.
                baseViewHolder.setText(R.id.textView_item_match_notice_team_1_score, hotMatchResult.getGuest_score_all());
                baseViewHolder.setText(R.id.textView_item_match_notice_team_2_score, hotMatchResult.getHost_score_all());

                // The logos are swapped the same way, so the left logo matches the left name.
                ImageLoader.loadImage(mContext, hotMatchResult.getGuest_team_logo(), imageViewLeft);
                ImageLoader.loadImage(mContext, hotMatchResult.getHost_team_logo(), imageViewRight);
                // In this branch only 0 shows the schedule and dashes, 1 to 8 and 17 show "进行中",
                // and 9 to 16 show "完". The same code can therefore get a different label
                // depending on match type. For example, 17 gets the dashes under type 1 but "进行中"
                // here. Likewise, 4 shows "完" under type 1 but "进行中" here.
                switch (hotMatchResult.getResult()) {
                    case 0:
                        ongoing.setText(hotMatchResult.getSchedule_date() + " " + hotMatchResult.getSchedule_hour());
                        ongoing.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_666666));
                        baseViewHolder.setText(R.id.textView_item_match_notice_team_1_score, "-");
                        baseViewHolder.setText(R.id.textView_item_match_notice_team_2_score, "-");
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 17:
                        ongoing.setText("进行中");
                        ongoing.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_f1321d));
                        break;
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                        ongoing.setText("完");
                        ongoing.setTextColor(mContext.getResources().getColor(com.callatra.lib_base.R.color.color_666666));
                        break;
                }
            }

        baseViewHolder.setText(R.id.textView_item_match_notice_shcedule_name, hotMatchResult.getLeague_short_name());
        // A null or empty colour string falls back to color_666666. Otherwise the string goes
        // through ColorParser.parseColorSafe.
        if (TextUtils.isEmpty(hotMatchResult.getLeague_color())) {
            baseViewHolder.setTextColor(R.id.textView_item_match_notice_shcedule_name, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_666666));
        } else {
            baseViewHolder.setTextColor(R.id.textView_item_match_notice_shcedule_name, ColorParser.parseColorSafe(hotMatchResult.getLeague_color()));
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HotmatchResultBean.HotMatchResult o) {
        bindMatchNotice(baseViewHolder, o);

    }
}
