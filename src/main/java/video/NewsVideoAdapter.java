/*
 * Binds each NewsVideoBean into a video row. It sets the tagless title, the view and comment
 * counts as text, the thumbnail in the CustomPrepareView and the formatted creation time. The
 * comment count is hidden unless the tab config's show_comment_model is 1. The play button is
 * registered as a child-click view, so a host gets play taps through the adapter's child-click
 * listener, separate from the row click.
 */
package video;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.video.NewsVideoBean;
import com.callatra.qiudashitiyu.common.weight.TagTextView;
import com.callatra.qiudashitiyu.common.weight.video.CustomPrepareView;

import app.util.ImageLoader;
import app.util.TimeFormatter;

import java.util.List;

/**
 * 描述：视频列表adapter
 */

public class NewsVideoAdapter extends BaseQuickAdapter<NewsVideoBean, BaseViewHolder> {

    public NewsVideoAdapter(int layoutResId, List<NewsVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsVideoBean item) {
        // convert only delegates, so a subclass can change the row binding by overriding the
        // protected convertVideo.
        convertVideo(helper, item);
    }

    protected void convertVideo(BaseViewHolder helper, NewsVideoBean item) {
        ((TagTextView) helper.getView(R.id.textView_item_title)).setTextWithTags(item.getTitle(), null);
        // Concatenating with an empty string makes a String, so setText shows the number as text
        // instead of taking an int as a resource id.
        helper.setText(R.id.textView_item_views, "" + item.getViews());
        helper.setText(R.id.textView_item_comment, "" + item.getCommentCount());

        // show_comment_model must be exactly 1. Any other value passes false to helper.setVisible
        // for the comment field.
        if (UserManager.getInstence().getTabListConfig().getShow_comment_model() != 1) {
            helper.setVisible(R.id.textView_item_comment,false);
        }

        CustomPrepareView prepareView = helper.getView(R.id.imageView_item_newsImage_video);
        // The thumbnail goes into the prepare view's thumb, which the list fragment later hands to
        // the player controller when the row plays.
        ImageLoader.loadImage(mContext, item.getImg_url(), prepareView.getThumb());
        //播放按钮作为子控件响应点击
        helper.addOnClickListener(prepareView.getmIvStartPlay().getId());
        // The creation time is taken as a Double and truncated by longValue, so any fractional
        // part is dropped before formatting.
        helper.setText(R.id.textView_item_time, TimeFormatter.formatShortDateTimeSeconds(((Double) item.getCreate_time()).longValue()));
    }

}
