/*
 * Renders article body blocks in sequence: type 1 blocks show text, and type 2 blocks load an
 * image from their url.
 */
package newsadapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.news.NewsDetailsNomalResult;

import app.util.ImageLoader;

import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewsDetailsAdapter extends BaseMultiItemQuickAdapter<NewsDetailsNomalResult.ContentNomal, BaseViewHolder> {

    public NewsDetailsAdapter(@Nullable List<NewsDetailsNomalResult.ContentNomal> data) {
        super(data);

        // Item type 1 maps to the text layout and type 2 to the image layout; each item's
        // getItemType selects which one the base adapter inflates.
        addItemType(1, R.layout.item_newsdetails_nomal_type_text);
        addItemType(2, R.layout.item_newsdetails_nomal_type_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsDetailsNomalResult.ContentNomal item) {

        bindDetail(helper, item);
    }

    protected void bindDetail(BaseViewHolder helper, NewsDetailsNomalResult.ContentNomal nomal) {
        // Types other than 1 and 2 match no case and bind nothing.
        switch (nomal.getItemType()){
            case 1:
                helper.setText(R.id.textView_item_newsDetail_nomal_text, nomal.getText());
                break;
            case 2:
                ImageView imageView = helper.getView(R.id.textView_item_newsDetail_nomal_image);
                ImageLoader.loadImage(mContext, nomal.getUrl(), imageView);
                break;
        }

    }
}
