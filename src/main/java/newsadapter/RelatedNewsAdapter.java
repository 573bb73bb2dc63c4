/*
 * Binds one related item per row, showing its first icon as the image and its title.
 */
package newsadapter;

import androidx.annotation.Nullable;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.news.RelatedNewsResultBean;
import com.callatra.qiudashitiyu.common.weight.RadiusImageView;

import app.util.ImageLoader;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RelatedNewsAdapter extends BaseQuickAdapter<RelatedNewsResultBean.RelatedNews, BaseViewHolder> {

    public RelatedNewsAdapter(int layoutResId, @Nullable List<RelatedNewsResultBean.RelatedNews> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RelatedNewsResultBean.RelatedNews item) {

        bindRelated(holder, item);
    }

    protected void bindRelated(BaseViewHolder holder, RelatedNewsResultBean.RelatedNews item){

        RadiusImageView imageView = holder.getView(R.id.imageView_item_relatedVideo);
        // Only icon index 0 is read, so each item needs a non-empty icon list; any further icons
        // are ignored.
        ImageLoader.loadImage(mContext, item.getIcon().get(0), imageView);

        holder.setText(R.id.textView_item_relatedVideo_title, item.getTitle());
    }

}
