/*
 * Binds news feed rows in four layouts chosen by item type: 0 binds no image, 1 one image, 2 three
 * images, and 3 an inline video player. Every row gets a title with an optional tag, view and
 * comment counts, and a time. The video row also sizes its player container from the video's
 * dimensions and reports taps on its play button.
 */
package newsadapter;

import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.video.NewsVideoBean;
import com.callatra.qiudashitiyu.common.weight.RadiusImageView;
import com.callatra.qiudashitiyu.common.weight.TagTextView;
import com.callatra.qiudashitiyu.common.weight.video.CustomPrepareView;

import app.util.ImageLoader;
import app.util.SystemInfo;
import app.util.TimeFormatter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewsVideoAdapter extends BaseMultiItemQuickAdapter<NewsVideoBean, BaseViewHolder> {

    public NewsVideoAdapter(@Nullable List<NewsVideoBean> data) {
        super(data);

        addItemType(3, R.layout.item_news_type_4);
        addItemType(0, R.layout.item_news_type_1);
        addItemType(1, R.layout.item_news_type_2);
        addItemType(2, R.layout.item_news_type_3);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsVideoBean item) {

        bindVideo(holder, item);
    }

    protected void bindVideo(BaseViewHolder holder, NewsVideoBean item) {

        TagTextView textView = holder.getView(R.id.textView_item_title);
        // is_recommend 1 adds a "推荐" tag and 2 adds a "置顶" tag; any other value shows the plain
        // title.
        if (item.getIs_recommend() == 1) {
            List<String> picTexts = new ArrayList<>();
            picTexts.add("推荐");
            textView.setTextWithTags(item.getTitle(), picTexts);
        } else if (item.getIs_recommend() == 2) {
            List<String> picTexts = new ArrayList<>();
            picTexts.add("置顶");
            textView.setTextWithTags(item.getTitle(), picTexts);
        } else {
            textView.setTextWithTags(item.getTitle(), null);
        }

        holder.setText(R.id.textView_item_views, item.getViews() + "")
                .setText(R.id.textView_item_comment, item.getCommentCount()+"")
                .setText(R.id.textView_item_time, String.valueOf(item.getCreate_time()).substring(5));

        // setGone(id, false) hides the comment count whenever the config's show_comment_model is
        // not 1.
        if (UserManager.getInstence().getTabListConfig().getShow_comment_model()!=1){
            holder.setGone(R.id.textView_item_comment, false);
        }
        switch (holder.getItemViewType()) {
            case 1: {
                // Reads icon index 0, so type 1 items need a non-empty icon list.
                RadiusImageView imageView = holder.getView(R.id.imageView_item_newsImage);
                ImageLoader.loadImage(mContext, item.getIcon().get(0), imageView);
            }
            break;
            case 2: {
                // Type 2 reads icons 0 to 2, so these items need at least three.
                RadiusImageView imageView1 = holder.getView(R.id.imageView_item_newsImage_1);
                ImageLoader.loadImage(mContext, item.getIcon().get(0), imageView1);

                RadiusImageView imageView2 = holder.getView(R.id.imageView_item_newsImage_2);
                ImageLoader.loadImage(mContext, item.getIcon().get(1), imageView2);

                RadiusImageView imageView3 = holder.getView(R.id.imageView_item_newsImage_3);
                ImageLoader.loadImage(mContext, item.getIcon().get(2), imageView3);
            }
            break;

            case 3: {
                FrameLayout container =  holder.getView(R.id.player_container);
                CustomPrepareView prepareView = holder.getView(R.id.imageView_item_newsImage_video);
                ImageLoader.loadImage(mContext, item.getImg_url(), prepareView.getThumb());

                // A video with a zero width or height, or a height of dp_170 or less, gets the
                // dp_170 default. Otherwise the height comes from SystemInfo.computeScaled for the
                // screen width minus a dp_15 margin on each side.
                if (item.getWidth() != 0 && item.getHeight() != 0 && item.getHeight() > (int) mContext.getResources().getDimension(R.dimen.dp_170)) {
                    int scaledHeight = SystemInfo.computeScaled(ScreenUtils.getScreenWidth() - (int) mContext.getResources().getDimension(R.dimen.dp_15) * 2, item.getWidth(), item.getHeight());
                    // A scaled height above dp_170 is used as is unless it exceeds 1.5 screen
                    // widths, which caps it at one screen width. On a 1080 px screen, 1200 stays
                    // 1200 and 1700 becomes 1080.
                    if (scaledHeight > (int) mContext.getResources().getDimension(R.dimen.dp_170)) {
                        if (scaledHeight > ScreenUtils.getScreenWidth() * 1.5) {
                            container.getLayoutParams().height = ScreenUtils.getScreenWidth();
                        } else {
                            container.getLayoutParams().height = scaledHeight;
                        }
                    }else {
                        container.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.dp_170);
                    }
                }else {
                    container.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.dp_170);
                }

                // Overwrites the earlier time text with one formatted from create_time taken as a
                // long.
                holder.setText(R.id.textView_item_time, TimeFormatter.formatShortDateTimeSeconds(((Double)item.getCreate_time()).longValue()));

                // Registering the start-play view's id lets the item-child click listener receive
                // play taps.
                holder.addOnClickListener(prepareView.getmIvStartPlay().getId());
            }
            break;
        }
    }
}
