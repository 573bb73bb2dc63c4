/*
 * Supplies pages for a banner carousel of hot matches. The banner library calls onCreateHolder to
 * inflate item_hot_match into a HotMatchViewHolder. It then calls onBindView with untyped holder
 * and data objects, which are cast and passed to bindItem. The data list must therefore hold only
 * HotMatchResult items, or the cast throws ClassCastException at bind time. The context given to
 * the constructor is used only for image loading.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.HotmatchResultBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.util.ImageLoader;

public class HotMatchBannerAdapter extends BannerAdapter {

    Context context;
    public HotMatchBannerAdapter(List mDatas, Context context) {
        super(mDatas);
        this.context=context;
    }

    /**
     * Looks up the six page views once, when the holder is created, so bindItem can set them
     * without repeating findViewById.
     */
    public static class HotMatchViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView resNumText;
        public TextView team1NameText;
        public TextView team2NameText;
        public ImageView team1LogoView;
        public ImageView team2LogoView;

        public HotMatchViewHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.tvDate);
            resNumText = view.findViewById(R.id.tvResNum);
            team1NameText = view.findViewById(R.id.tvTeam1Name);
            team2NameText = view.findViewById(R.id.tvTeam2Name);
            team1LogoView = view.findViewById(R.id.ivTeam1Logo);
            team2LogoView = view.findViewById(R.id.ivTeam2Logo);
        }
    }





    public void bindItem(HotMatchViewHolder holder, HotmatchResultBean.HotMatchResult result, int position, int size) {
        // Builds the header as "[week lottery] date hour league". For example, week W, number 001,
        // date D, hour 20:00 and league L give "[W 001] D 20:00 L".
        String dateString = "[" + result.getSchedule_week() + " " + result.getLottery_num() + "] " + result.getSchedule_date() + " " + result.getSchedule_hour() + " " + result.getLeague_short_name();
        holder.dateText.setText(dateString);
        holder.resNumText.setText("态度"+result.getCases());
        // The host team always goes on the left (team1) and the guest on the right. Unlike the
        // list adapters, this adapter does not swap sides by match type.
        ImageLoader.loadImage(context, result.getHost_team_logo(), holder.team1LogoView);
        ImageLoader.loadImage(context, result.getGuest_team_logo(), holder.team2LogoView);
        holder.team1NameText.setText(result.getHost_team_name());
        holder.team2NameText.setText(result.getGuest_team_name());
    }



    @Override
    public HotMatchViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new HotMatchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_match, parent, false));
    }

    @Override
    public void onBindView(Object holder, Object data, int position, int size) {
        bindItem((HotMatchViewHolder) holder, (HotmatchResultBean.HotMatchResult) data, position, size);
    }
}
