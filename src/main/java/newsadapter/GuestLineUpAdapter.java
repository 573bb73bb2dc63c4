/*
 * Binds one LineUp per row into the guest-side views: a photo through ImageLoader.loadPlayerHead,
 * then shit_num and name. It matches HostLineUpAdapter except for the view ids.
 */
package newsadapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.LineUp;

import app.util.ImageLoader;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GuestLineUpAdapter extends BaseQuickAdapter<LineUp, BaseViewHolder> {

    public GuestLineUpAdapter (int layoutResId, @Nullable List<LineUp> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LineUp item) {

        bindGuest(holder, item);
    }

    protected void bindGuest(BaseViewHolder holder, LineUp item) {
        ImageView headImage = holder.getView(R.id.imageView_football_formation_guest_head);
        ImageLoader.loadPlayerHead(mContext, item.getPhoto(), headImage);

        String shitNum = item.getShit_num();
        // StringUtils.isEmpty is true for null or zero length, so a missing shit_num shows "-"
        // rather than blank text.
        if (StringUtils.isEmpty(shitNum)){
            shitNum = "-";
        }
        holder.setText(R.id.textView_football_formation_guest_shitNum, shitNum)
                .setText(R.id.textView_football_formation_guest_name, item.getName());
    }


}
