/*
 * Shows avatar choices grouped under section titles. The section adapter calls convertHead for
 * title rows and convert for avatar rows. The title path writes the bean's header text, and the
 * avatar path loads the URL from the result held in t. The constructor takes a raw List, so its
 * elements are expected to be HeadImageListBean.
 */
package app.adapter5;

import android.widget.ImageView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.HeadImageListBean;
import com.callatra.qiudashitiyu.bean.mine.HeadSettingListResultBean;

import app.util.ImageLoader;

import java.util.List;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HeadImageAdapter extends BaseSectionQuickAdapter<HeadImageListBean, BaseViewHolder> {
    public HeadImageAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder baseViewHolder, HeadImageListBean sectionEntity) {
        bindHeadText(baseViewHolder, sectionEntity);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HeadImageListBean o) {
        bindHeadImage(baseViewHolder, o);
    }

    protected void bindHeadImage(BaseViewHolder holder, HeadImageListBean info) {
        // For avatar rows t holds the avatar result. It is read without a null check, so every
        // avatar row must carry one.
        HeadSettingListResultBean.HeadListResult.HeadResult headResult = info.t;
        ImageView imageView = (ImageView) holder.getView(R.id.image_item_headImage_image);
        ImageLoader.loadHead(mContext, headResult.getUrl(), imageView);
    }

    protected void bindHeadText(BaseViewHolder holder, HeadImageListBean info) {
        holder.setText(R.id.textView_item_headImage_head, info.header);
    }
}
