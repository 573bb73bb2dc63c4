/*
 * Shows one video with its player, a row of related videos and a paged comment thread, taking the
 * video from the intent extra "videoDetails". The hooks need a fixed order: initListener reads the
 * video first, initEvent then binds views, builds the lists and creates the player controller, and
 * initView finally starts playback and the loads, since it reads both the video and the
 * controller. Requests go through VideoDetailsPresenter, and results come back through the
 * VideoDetailsView callbacks. Those callbacks share the page counter, the comment list, the last
 * comment response and two like flags with the click handlers that set them before each request.
 */
package com.callatra.qiudashitiyu.feature.video.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.news.CommentReleaseRequestBean;
import com.callatra.qiudashitiyu.bean.news.CommentReplyReleaseRequestBean;
import com.callatra.qiudashitiyu.bean.news.CommentRequestBean;
import com.callatra.qiudashitiyu.bean.news.CommentResultBean;
import com.callatra.qiudashitiyu.bean.news.FabulousRequestBean;
import com.callatra.qiudashitiyu.bean.video.NewsVideoBean;
import com.callatra.qiudashitiyu.common.weight.CustomVideoController;
import com.callatra.qiudashitiyu.common.weight.RadiusImageView;
import com.callatra.qiudashitiyu.feature.news.ui.CommentReplyActivity;
import com.yc.video.player.OnVideoStateListener;
import com.yc.video.player.VideoPlayer;

import app.lineup.formation.HorizontalSpaceDecoration;
import app.lineup.formation.SpacingItemDecoration;

import app.util.ActivityNavigator;
import app.util.DebugLog;
import app.util.ImageLoader;
import app.util.SystemInfo;
import app.util.TimeFormatter;
import app.util.ToastUtil;

import app.binding.VideoDetailsBinding;

import app.dialog.CommentInputDialog;
import app.dialog.OneKeyLoginHelper;
import app.dialog.CommentMenuDialog;

import newsadapter.CommentAdapter;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

import videodetail.VideoDetailsPresenter;
import videodetail.VideoDetailsView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Implements VideoDetailsView so the presenter built in createPresenter can deliver related
 * videos, comment pages and like results back to this screen.
 */
public class VideoDetailsActivity extends BaseActivity<VideoDetailsPresenter> implements VideoDetailsView {

    VideoDetailsBinding binding;
    /**
     * These view fields stay null until initEvent copies them out of the binding, so nothing may
     * touch them earlier.
     */
    public RelativeLayout layoutCommentBar;
    public LinearLayout layoutCommentList;
    public TextView tvCommentCount;
    public TextView tvBarCommentCount;
    public TextView tvFabulousCount;
    public RecyclerView rvComments;
    public NestedScrollView scrollView;
    public RecyclerView rvRelatedVideos;
    public LinearLayout layoutRelatedVideos;
    public TextView tvViews;
    public TextView tvTime;
    public TextView tvTitle;
    public VideoPlayer videoPlayer;
    public ImageView ivBarIcon;
    public ImageView ivBarButton;
    public ImageView ivFabulous;
    private RelatedVideoAdapter relatedVideoAdapter;
    /**
     * The adapter is built on this same list object, so updates clear and refill it in place
     * rather than replacing it.
     */
    private List<NewsVideoBean> relatedVideos = new ArrayList<>();
    private NewsVideoBean videoBean;
    /**
     * The one-based comment page to request next: load-more raises it, a refresh resets it to 1,
     * and an empty response lowers it again.
     */
    private int page = 1;
    private CommentAdapter commentAdapter;
    /**
     * Backing list of commentAdapter; it is cleared on page 1 and appended to on later pages.
     */
    private List<CommentResultBean.CommentList> comments = new ArrayList<>();
    /**
     * The last comment response, which also carries the video's own like state (is_fabulous,
     * fabulous_id). It is null until the first comment page arrives, and the video like button
     * does nothing while it is null.
     */
    private CommentResultBean commentData;
    /**
     * Set before each like request: true for a like, false for an unlike, so onFabulousResult can
     * pick its toast and counter change.
     */
    private boolean isFabulous;
    /**
     * True when the last like request targeted a comment (type 3) and false when it targeted the
     * video (type 2). onFabulousResult reads it to decide between reloading the list and updating
     * the counter locally.
     */
    private boolean isCommentFabulous;
    private CustomVideoController videoController;
    /**
     * Holds the most recently opened input dialog, so each send callback can dismiss it through
     * this field.
     */
    CommentInputDialog commentDialog;

    @Override
    protected VideoDetailsPresenter createPresenter() {
        return new VideoDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videodetails;
    }

    /**
     * Needs videoBean from initListener and videoController from initVideoPlayer; without that
     * order both would be null here.
     */
    @Override
    protected void initView() {

        // 加载数据
        presenter.loadViewCount(videoBean.getId());
        presenter.loadRelatedVideos(videoBean.getId());

        tvTitle.setText(videoBean.getTitle());
        tvViews.setText(videoBean.getViews() + 1 + "");
        // The creation time is cast to Double and truncated to a long before formatting; the same
        // conversion is repeated wherever the time is passed on.
        tvTime.setText(TimeFormatter.formatShortDateTimeSeconds(((Double) videoBean.getCreate_time()).longValue()));
        tvFabulousCount.setText(videoBean.getFabulous() + "");
        videoPlayer.setUrl(videoBean.getVideo_url());
        Glide.with(this).load(videoBean.getImg_url()).into(videoController.getThumb());
        videoPlayer.start();
        // Reads the same saved volume flag as initVideoPlayer, defaulting to true (sound on), so
        // the choice carries over between videos.
        if (SPUtils.getInstance("sp_other_info").getBoolean("video_volume", true)) {
            videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.g_icon_volume_open));
            videoPlayer.setVolume(1, 1);
        } else {
            videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.g_icon_volume_close));
            videoPlayer.setVolume(0, 0);
        }

        // Comments load only when the tab config's show_comment_model is 1. Otherwise both the
        // comment bar and the list are hidden and no comment request is made, so commentData stays
        // null.
        if (UserManager.getInstence().getTabListConfig().getShow_comment_model() == 1) {
            // 获取评论列表
            page = 1;
            requestComments();
        } else {
            layoutCommentBar.setVisibility(View.GONE);
            layoutCommentList.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches the custom controller, loops playback, applies the saved volume and fills the
     * prepare view with the formatted file size and duration from the video bean.
     */
    private void initVideoPlayer() {
        videoController = new CustomVideoController(this);
        videoPlayer.setController(videoController);
        videoPlayer.setLooping(true);
        if (SPUtils.getInstance("sp_other_info").getBoolean("video_volume", true)) {
            videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.g_icon_volume_open));
            videoPlayer.setVolume(1, 1);
        } else {
            videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.g_icon_volume_close));
            videoPlayer.setVolume(0, 0);
        }

        videoController.getPrepareView().setVideoSize(SystemInfo.formatSize(videoBean.getSize()) + "");
        videoController.getPrepareView().setVideoTime(TimeFormatter.formatDuration(videoBean.getSeconds()) + "");

        // Flips the persisted flag and applies it at once, so the icon, the player volume and the
        // stored preference stay in step.
        videoController.getTitleView().getmTvVolume().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUtils.getInstance("sp_other_info").getBoolean("video_volume", true)) {
                    SPUtils.getInstance("sp_other_info").put("video_volume", false);
                    videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.g_icon_volume_close));
                    videoPlayer.setVolume(0, 0);
                } else {
                    SPUtils.getInstance("sp_other_info").put("video_volume", true);
                    videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.g_icon_volume_open));
                    videoPlayer.setVolume(1, 1);
                }
            }
        });

        // Player state 1001 hides the controller's back button and 1002 shows it again; other
        // states leave it unchanged.
        videoPlayer.addOnStateChangeListener(new OnVideoStateListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                switch (playerState) {
                    case 1001:
                        videoController.getRootView().findViewById(R.id.iv_back).setVisibility(View.GONE);
                        break;
                    case 1002:
                        videoController.getRootView().findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPlayStateChanged(int playState) {
            }
        });
    }

    /**
     * On a null or empty result nothing changes; otherwise the shared list is refilled and the
     * section is made visible.
     */
    @Override
    public void onRelatedLoaded(List<NewsVideoBean> newsVideoBeans) {
        if (newsVideoBeans != null && newsVideoBeans.size() > 0) {
            relatedVideos.clear();
            relatedVideos.addAll(newsVideoBeans);
            relatedVideoAdapter.notifyDataSetChanged();

            // 数据加载成功后才显示清晰推荐控件
            layoutRelatedVideos.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRelatedEmpty() {

    }

    /**
     * Reads the serializable video bean every later step depends on; this throws if the intent
     * carries no extras.
     */
    @Override
    protected void initListener() {
        videoBean = (NewsVideoBean) getIntent().getExtras().getSerializable("videoDetails");
        mainTitle.setText(getResources().getString(R.string.video_detail));

    }

    /**
     * Binds the layout already inflated as contentView and copies views into fields. It then
     * builds the lists before the listeners and the player, because both use the fields and lists
     * set up here.
     */
    @Override
    protected void initEvent() {
        binding = VideoDetailsBinding.bind(contentView);

        layoutCommentBar = binding.commentLayout.getRoot();
        layoutCommentList = binding.commentContent.getRoot();
        tvCommentCount = binding.commentContent.contentNumText;
        tvBarCommentCount = binding.commentLayout.commentNumText;
        tvFabulousCount = binding.commentLayout.supportNumText;
        rvComments = binding.commentContent.recyclerView;
        scrollView = binding.scrollView;
        rvRelatedVideos = binding.relatedVideoList;
        layoutRelatedVideos = binding.relatedLayout;
        tvViews = binding.viewsText;
        tvTime = binding.timeText;
        tvTitle = binding.titleText;
        videoPlayer = binding.videoPlayer;
        ivBarIcon = binding.commentLayout.commentIcon;
        ivBarButton = binding.commentLayout.shareIcon;
        ivFabulous = binding.commentLayout.supportIcon;
        initRecyclerViews();
        bindListeners();
        initVideoPlayer();
    }

    /**
     * Wires the comment entry text to the input dialog and the video like icon to a like or unlike
     * request.
     */
    private void bindListeners() {
        // 评论
        binding.commentLayout.commentText.setOnClickListener(this::onCommentClick);

        // 点赞
        ivFabulous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A guest is sent to the one-key login helper, and no request is made.
                if (!UserManager.getInstence().userIsLogin()) {
                    OneKeyLoginHelper.getInstance().init(VideoDetailsActivity.this);
                } else {
                    // The video's like state comes only with the comment data, so the tap is
                    // ignored until a comment page has loaded.
                    if (commentData == null) return;

                    isCommentFabulous = false;
                    FabulousRequestBean fabulous = new FabulousRequestBean();
                    // Type 2 with the video id likes the video. When the video is already liked,
                    // the fabulous_id from the comment data is added, which turns the request into
                    // an unlike; Integer.parseInt throws if that id is not numeric.
                    fabulous.setType(2);
                    fabulous.setTopic_id(videoBean.getId());
                    isFabulous = true;
                    if (commentData.getIs_fabulous() == 1) {
                        // 取消点赞
                        isFabulous = false;
                        fabulous.setFabulous_id(Integer.parseInt(commentData.getFabulous_id()));
                    }

                    DebugLog.logDebug("fabulous="+fabulous.toString());
                    presenter.submitFabulous(fabulous);
                }
            }
        });
    }

    /**
     * Sets up a horizontal related-video row and a vertical comment list, with their decorations,
     * adapters and click handlers, plus bottom-of-scroll paging.
     */
    private void initRecyclerViews() {
        // 清晰推荐
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        HorizontalSpaceDecoration horizontalSpaceDecoration = new HorizontalSpaceDecoration((int) getResources().getDimension(R.dimen.dp_15));
        rvRelatedVideos.addItemDecoration(horizontalSpaceDecoration);
        rvRelatedVideos.setLayoutManager(linearLayoutManager);
        relatedVideoAdapter = new RelatedVideoAdapter(R.layout.item_recyclervew_relatedvideo, relatedVideos);
        rvRelatedVideos.setAdapter(relatedVideoAdapter);
        relatedVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (relatedVideos == null || relatedVideos.size() == 0) return;

                Bundle bundle = new Bundle();
                DebugLog.logDebug("relatedTime="+relatedVideos.get(position).getCreate_time());
                bundle.putSerializable("videoDetails", relatedVideos.get(position));
                // Opens a new instance of this activity and passes the tapped video under the same
                // "videoDetails" key that initListener reads.
                ActivityNavigator.startActivityWithBundle(VideoDetailsActivity.this, VideoDetailsActivity.class, bundle,false);
            }
        });


        // 评论列表
        LinearLayoutManager commentLinearLayoutManager = new LinearLayoutManager(this);
        commentLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration((int) getResources().getDimension(R.dimen.dp_18));
        rvComments.addItemDecoration(spacingItemDecoration);
        rvComments.setLayoutManager(commentLinearLayoutManager);
        // Reply taps pick the comment by commentPosition and pass its id along with the video id,
        // type 2, title, formatted time and comment mode to CommentReplyActivity.
        commentAdapter = new CommentAdapter(R.layout.item_comment_content, comments, new CommentAdapter.OnReplyClickListener() {
            @Override
            public void onReplyClick(int position, int commentPosition) {
                if (!UserManager.getInstence().userIsLogin()) {
                    OneKeyLoginHelper.getInstance().init(VideoDetailsActivity.this);
                } else {
                    if (comments == null || comments.size() == 0) return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", comments.get(commentPosition).getId());
                    bundle.putInt("nid", videoBean.getId());
                    bundle.putInt("type", 2);
                    bundle.putString("title", videoBean.getTitle());
                    bundle.putString("time", TimeFormatter.formatShortDateTimeSeconds(((Double)videoBean.getCreate_time()).longValue()));
                    bundle.putInt("showComment",videoBean.getShow_comment_model());
                    //回复
                    ActivityNavigator.startActivityWithBundle(VideoDetailsActivity.this, CommentReplyActivity.class, bundle, false);
                }
            }
        });
        rvComments.setAdapter(commentAdapter);

        // The empty view is inflated without a parent, and the adapter shows it while the comment
        // list is empty.
        View commentEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_comment_empty, null);
        commentAdapter.setEmptyView(commentEmptyView);
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("onItemClick=" + position);
            }
        });
        // Every child action first requires login, then branches on the view id: the support view
        // sends a like, the content view opens a reply box, and the menu icon opens the comment
        // menu.
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("onItemChildClick" + position);
                if (!UserManager.getInstence().userIsLogin()) {
                    OneKeyLoginHelper.getInstance().init(VideoDetailsActivity.this);
                    return;
                }

                if (comments == null || comments.size() == 0) return;
                CommentResultBean.CommentList commentInfo = comments.get(position);
                if (view.getId() == R.id.textView_item_comment_support) {

                    // 点赞
                    isCommentFabulous = true;
                    FabulousRequestBean fabulous = new FabulousRequestBean();
                    // Type 3 with the comment id likes that comment. If the comment is already
                    // liked, its own fabulous_id is added, so the request becomes an unlike.
                    fabulous.setType(3);
                    fabulous.setTopic_id(commentInfo.getId());
                    isFabulous = true;
                    if (comments.get(position).getIs_fabulous() == 1) {
                        // 取消点赞
                        isFabulous = false;
                        fabulous.setFabulous_id(commentInfo.getFabulous_id());
                    }
                    presenter.submitFabulous(fabulous);
                } else if (view.getId() == R.id.textView_item_comment_content) {
                    // 评论
                    commentDialog = new CommentInputDialog(VideoDetailsActivity.this, R.style.DialogTheme, commentInfo.getNick_name(), new CommentInputDialog.CommentSendListener() {
                        @Override
                        public void onSend(String commentContext) {

                            // A reply is sent only when the video's own show_comment_model is 1;
                            // otherwise a toast says comments are closed. The dialog is dismissed
                            // either way.
                            if (videoBean.getShow_comment_model() == 1) {
                                CommentReplyReleaseRequestBean commentReplyRelease = new CommentReplyReleaseRequestBean();
                                commentReplyRelease.setTopic_id(videoBean.getId());
                                commentReplyRelease.setComment_id(commentInfo.getId());
                                commentReplyRelease.setContent(commentContext);
                                commentReplyRelease.setContent_type(1);
                                commentReplyRelease.setTo_uid(commentInfo.getUser_id());
                                commentReplyRelease.setFrom_uid(UserManager.getInstence().getUserInfo().getUser_id());
                                commentReplyRelease.setTopic_type(2);
                                presenter.sendCommentReply(commentReplyRelease);
                            } else {
                                ToastUtil.showCenterToast(VideoDetailsActivity.this, "暂时不能发布评论");
                            }
                            commentDialog.dismiss();
                        }
                    });
                    commentDialog.show();
                } else if (view.getId() == R.id.imageView_item_menu) {
                    // 分享
                    CommentMenuDialog.show(VideoDetailsActivity.this, view, commentInfo.getUser_id(), commentInfo.getId(), 3, commentInfo.getNick_name(), commentInfo.getContent(), videoBean.getTitle(),TimeFormatter.formatShortDateTimeSeconds(((Double)videoBean.getCreate_time()).longValue()));
                }
            }
        });

        // Load-more fires when the scroll reaches the exact bottom, where scrollY equals the
        // content height minus the viewport height; for example, 3000 minus 1800 triggers at
        // scrollY 1200. It also needs the last visible comment index to be above 0, so a list
        // whose last visible item is at index 0 does not page. The page is raised before the
        // request.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    DebugLog.logDebug("onLoadMore");
                    if (commentLinearLayoutManager.findLastVisibleItemPosition() > 0) {
                        commentAdapter.notifyLoadMoreToLoading();
                        page++;
                        requestComments();
                    }
                }
            }
        });
    }

    private void onCommentClick(View view) {
        // 评论
        showCommentDialog();
    }

    /**
     * Guests go to login. Otherwise a top-level comment (topic type 2, content type 1) is built
     * from the typed text and sent only when the video's comment mode is 1.
     */
    public void showCommentDialog() {

        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(VideoDetailsActivity.this);
        } else {
            commentDialog = new CommentInputDialog(this, R.style.DialogTheme, null, new CommentInputDialog.CommentSendListener() {
                @Override
                public void onSend(String commentContext) {
                    DebugLog.logDebug("commentContext=" + commentContext);
                    if (videoBean.getShow_comment_model() == 1) {
                        CommentReleaseRequestBean commentRelease = new CommentReleaseRequestBean();
                        commentRelease.setTopic_id(videoBean.getId());
                        commentRelease.setTopic_type(2);
                        commentRelease.setContent_type(1);
                        commentRelease.setContent(commentContext);
                        presenter.sendComment(commentRelease);
                    } else {
                        ToastUtil.showCenterToast(VideoDetailsActivity.this, "暂时不能发布评论");
                    }
                    commentDialog.dismiss();
                }
            });
            commentDialog.show();
        }
    }

    /**
     * Requests 20 comments for this video (topic type 2) at the current page field, so callers
     * must set page before calling.
     */
    private void requestComments() {
        CommentRequestBean commentRequestBean = new CommentRequestBean();
        commentRequestBean.setPage(page);
        commentRequestBean.setPagesize(20);
        commentRequestBean.setTopic_id(videoBean.getId());
        commentRequestBean.setTopic_type(2);
        DebugLog.logDebug("com="+commentRequestBean.toString());
        presenter.loadComments(commentRequestBean);
    }


    /**
     * Reloads from page 1 so the newly posted comment appears, then confirms with a toast.
     */
    @Override
    public void onCommentSuccess() {
        page = 1;
        requestComments();
        ToastUtil.showCenterToast(this, "评论成功");

    }

    /**
     * Stores the response for later like handling and refreshes both count labels and the video
     * like icon. Page 1 replaces the list, and later pages append to it. An empty page lowers page
     * again so the next scroll retries the same number: page 3 empty goes back to 2, and an empty
     * first page drops to 0, so the next load-more asks for page 1.
     */
    @Override
    public void onCommentListLoaded(CommentResultBean commentResult) {
        commentData = commentResult;
        DebugLog.logDebug("sendCommentList="+commentResult.getCommentCount());
        tvCommentCount.setText(commentResult.getCommentCount()+"");
        tvBarCommentCount.setText(commentResult.getCommentCount()+"");
        if (commentResult.getIs_fabulous() == 1) {
            ivFabulous.setImageResource(R.drawable.g_icon_support);
        } else {
            ivFabulous.setImageResource(R.drawable.g_icon_unsupport);
        }

        // 处理列表
        if (page == 1) {
            comments.clear();
        }
        if (commentResult.getCommentList() != null && commentResult.getCommentList().size() > 0) {
            comments.addAll(commentResult.getCommentList());
            commentAdapter.notifyDataSetChanged();
            commentAdapter.loadMoreComplete();
        } else {
            page--;
            // 如果没有更多数据则让其显示加载结束
            commentAdapter.loadMoreEnd();
        }
    }

    /**
     * The toast follows isFabulous. A comment like clears the list and reloads page 1 to pick up
     * fresh like states. A video like or unlike updates the stored flag and counter locally (for
     * example, 10 becomes 11 on a like) and then resets the icon from that flag.
     */
    @Override
    public void onFabulousResult() {

        // 请求了点赞接口
        if (isFabulous) {
            ToastUtil.showCenterToast(this, "点赞成功");
        } else {
            ToastUtil.showCenterToast(this, "取消点赞");
        }

        if (isCommentFabulous) {
            // 如果评论点赞，则重新请求评论列表接口，更新点赞信息
            page = 1;
            comments.clear();
            commentAdapter.notifyDataSetChanged();
            requestComments();
        } else {
            if (isFabulous) {
                commentData.setIs_fabulous(1);
                videoBean.setFabulous(videoBean.getFabulous()+1);
                // The new like's fabulous_id, which an unlike sends, comes with the comment data.
                page = 1;
                requestComments();
            } else {
                commentData.setIs_fabulous(0);
                videoBean.setFabulous(videoBean.getFabulous()-1);
            }
            tvFabulousCount.setText(videoBean.getFabulous()+"");
            if (commentData.getIs_fabulous() == 1) {
                ivFabulous.setImageResource(R.drawable.g_icon_support);
            } else {
                ivFabulous.setImageResource(R.drawable.g_icon_unsupport);
            }

        }

    }

    // 清晰推荐适配器
    public static class RelatedVideoAdapter extends BaseQuickAdapter<NewsVideoBean, BaseViewHolder> {

        public RelatedVideoAdapter(int layoutResId, List<NewsVideoBean> data) {
            super(layoutResId, data);
        }

        /**
         * Binds each related video's cover image through ImageLoader and its title text.
         */
        @Override
        protected void convert(BaseViewHolder holder, NewsVideoBean item) {
            RadiusImageView imageView = holder.getView(R.id.imageView_item_relatedVideo);
            ImageLoader.loadImage(mContext, item.getImg_url(), imageView);
            holder.setText(R.id.textView_item_relatedVideo_title, item.getTitle());
        }
    }

    /**
     * The player may consume the back press; the activity finishes only when the player is null or
     * returns false.
     */
    @Override
    public void onBackPressed() {
        if (videoPlayer == null || !videoPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Dismisses any open comment menu dialog and releases the player so playback resources are
     * freed with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommentMenuDialog.dismiss();

        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    /**
     * Pauses playback whenever the activity leaves the foreground; onResume resumes it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    /**
     * Resumes playback and logs a "VideoPlayer" analytics event each time the screen returns to
     * the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.resume();
        }
        Analytics.onEvent(this, "VideoPlayer", null);
    }
}
