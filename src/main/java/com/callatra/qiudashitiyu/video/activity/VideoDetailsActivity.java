/*
 * Shows one video passed in through the intent, plays it, and builds the page around it: related
 * videos, a paged comment list, likes, comment posting and image sharing. initIntentData reads the
 * video bean, initView sets up both lists and the listeners and then calls setupPlayer, which
 * reads that bean, and initData uses the controller that setupPlayer creates. So the bean must be
 * loaded before initView, and initView must run before initData. Requests go through the
 * presenter, which answers through the VideoDetailsView callbacks further down. The flags
 * supportState and commentActionPending are set just before a like request is sent, and
 * onFabulousResult reads them back to decide how to update the screen. commentPage and
 * commentResult are shared by the scroll listener, the like handlers and showCommentList.
 */
package com.callatra.qiudashitiyu.video.activity;

import android.graphics.Bitmap;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.news.activity.CommentReplyActivity;
import com.callatra.qiudashitiyu.news.bean.CommentReleaseRequestBean;
import com.callatra.qiudashitiyu.news.bean.CommentReplyReleaseRequestBean;
import com.callatra.qiudashitiyu.news.bean.CommentRequestBean;
import com.callatra.qiudashitiyu.news.bean.CommentResultBean;
import com.callatra.qiudashitiyu.news.bean.FabulousRequestBean;
import com.callatra.qiudashitiyu.video.bean.NewsVideoBean;
import com.callatra.qiudashitiyu.weight.CustomVideoController;
import com.yc.video.player.OnVideoStateListener;
import com.yc.video.player.VideoPlayer;

import decoration.HorizontalSpaceDecoration;
import decoration.VerticalSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import k4.BaseQuickAdapter;

import util.DateUtil;
import util.DeviceUtils;
import util.IntentUtil;
import util.Logger;
import util.ResUtils;
import util.ToastUtil;

import analytics.Analytics;
import ui.CommentInputDialog;
import ui.CommentPopupMenu;
import ui.LoginHelper;
import ui.ShareManager;

import comment.CommentAdapter;
import contract.VideoDetailsView;
import relatedvideo.RelatedVideoAdapter;
import presenter.VideoDetailsPresenter;

/**
 * 视频详情
 */
public class VideoDetailsActivity extends BaseActivity<VideoDetailsPresenter> implements VideoDetailsView {

    @BindView(R.id.video_videoDetails)
    public VideoPlayer video_videoDetails;  //视频播放器
    @BindView(R.id.textView_videoDetails_title)
    public TextView textView_videoDetails_title;  //详情标题
    @BindView(R.id.textView_videoDetails_views)
    public TextView textView_videoDetails_views;  //观看次数
    @BindView(R.id.textView_videoDetails_time)
    public TextView textView_videoDetails_time;  //发布时间
    @BindView(R.id.imageView_newsDetail_support)
    public ImageView imageView_newsDetail_support;  //点赞
    @BindView(R.id.imageView_newsDetail_comment)
    public ImageView imageView_newsDetail_comment;  //评论按钮
    @BindView(R.id.imageView_newsDetail_share)
    public ImageView imageView_newsDetail_share;  //分享按钮
    @BindView(R.id.textView_support_num)
    public TextView textView_support_num;  //点赞数量
    @BindView(R.id.textView_comment_content_num)
    public TextView textView_comment_content_num; //评论内容数量
    @BindView(R.id.textView_comment_num)
    public TextView textView_comment_num;  //评论数量（底部显示）
    @BindView(R.id.recyclerView_comment)
    public RecyclerView recyclerView_comment;  //评论列表
    @BindView(R.id.recyclerView_relatedVideo_List)
    public RecyclerView recyclerView_relatedVideo_List;  //相关视频列表
    @BindView(R.id.linearLayout_videoDetail_related)
    public LinearLayout linearLayout_videoDetail_related;  //相关视频布局，有相关视频数据之后显示
    @BindView(R.id.nestedScrolllView_videoDetails)
    public NestedScrollView nestedScrolllView_videoDetails;
    @BindView(R.id.relativeLayout_videoDetail_comment_layout)
    public RelativeLayout relativeLayout_videoDetail_comment_layout; //评论布局
    @BindView(R.id.linearLayout_videoDetail_comment_content)
    public LinearLayout linearLayout_videoDetail_comment_content; //评论内容布局

    /**
     * Backing list owned by relatedVideoAdapter. It is cleared and refilled in place so the
     * adapter keeps the same reference.
     */
    private List<NewsVideoBean> relatedVideos = new ArrayList<>();
    private RelatedVideoAdapter relatedVideoAdapter;
    private NewsVideoBean videoBean; //视频数据

    /**
     * Backing list given to commentAdapter. It is cleared on page one and appended to on later
     * pages, never replaced.
     */
    private List<CommentResultBean.CommentList> commentList = new ArrayList<>();
    private CommentAdapter commentAdapter;
    /**
     * One-based page index for the comment request. The scroll listener raises it, showCommentList
     * lowers it again when a page comes back empty, and every full reload sets it back to 1.
     */
    private int commentPage = 1;
    /**
     * Latest comment response. It also carries the video's own like state (is_fabulous,
     * fabulous_id), so the video like button does nothing until the first comment page has
     * arrived.
     */
    private CommentResultBean commentResult;


    /**
     * Holds the direction of the like request just sent (true = like, false = cancel).
     * onFabulousResult uses it to pick the toast and the counter change.
     */
    private boolean supportState;  //记录是否点赞
    /**
     * true when the last like request targeted a comment and false when it targeted the video.
     * onFabulousResult uses it to choose between reloading comments and updating the video counter
     * locally.
     */
    private boolean commentActionPending; //记录点赞是视频还是评论
    private CustomVideoController videoController;
    CommentInputDialog commentDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videodetails;
    }

    @Override
    protected VideoDetailsPresenter createPresenter() {
        return new VideoDetailsPresenter(this);
    }

    @Override
    protected void initView() {
        LinearLayoutManager relatedLinearLayoutManager = new LinearLayoutManager(this);
        relatedLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Adds a fixed 15dp gap between the horizontal related-video cards.
        HorizontalSpaceDecoration itemDecoration = new HorizontalSpaceDecoration((int) getResources().getDimension(R.dimen.dp_15));
        recyclerView_relatedVideo_List.addItemDecoration(itemDecoration);
        recyclerView_relatedVideo_List.setLayoutManager(relatedLinearLayoutManager);
        relatedVideoAdapter = new RelatedVideoAdapter(R.layout.item_recyclervew_relatedvideo, relatedVideos);
        recyclerView_relatedVideo_List.setAdapter(relatedVideoAdapter);
        relatedVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Guards against a click arriving after the list was emptied, since get(i) would
                // otherwise throw.
                if (relatedVideos == null || relatedVideos.size() == 0)
                    return;
                Bundle bundle = new Bundle();
                Logger.log("relatedTime=" + relatedVideos.get(i).getCreate_time());
                // Opens a new instance of this same activity. The clicked bean goes under the
                // "videoDetails" key that initIntentData reads.
                bundle.putSerializable("videoDetails", relatedVideos.get(i));
                IntentUtil.startActivity(VideoDetailsActivity.this, VideoDetailsActivity.class, bundle, false);
            }
        });

        LinearLayoutManager commentLinearLayoutManager = new LinearLayoutManager(this);
        commentLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        VerticalSpaceDecoration verticalSpaceDecoration = new VerticalSpaceDecoration((int) getResources().getDimension(R.dimen.dp_18));
        recyclerView_comment.addItemDecoration(verticalSpaceDecoration);
        recyclerView_comment.setLayoutManager(commentLinearLayoutManager);
        // Clicking a comment opens its reply thread, but only for a logged-in user. The bundle
        // passes the comment id, the video id as nid, type 2, and the video title, time and
        // comment mode for the reply screen's header.
        commentAdapter = new CommentAdapter(R.layout.item_comment_content, commentList, new CommentAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int commentId, int position) {

                if (!UserManager.getInstence().userIsLogin()) {
                    LoginHelper.getInstance().showLogin(VideoDetailsActivity.this);
                    return;
                }
                if (commentList == null || commentList.size() == 0)
                    return;
                Bundle bundle = new Bundle();
                bundle.putInt("id", commentList.get(position).getId());
                bundle.putInt("nid", videoBean.getId());
                bundle.putInt("type", 2);
                bundle.putString("title", videoBean.getTitle());
                // create_time is held as a boxed Double, so it is unboxed and truncated to a long
                // before formatting. For example, 1.7E9 becomes 1700000000.
                bundle.putString("time", DateUtil.formatTime(((Double) videoBean.getCreate_time()).longValue()));
                bundle.putInt("showComment", videoBean.getShow_comment_model());
                IntentUtil.startActivity(VideoDetailsActivity.this, CommentReplyActivity.class, bundle, false);
            }

        });
        recyclerView_comment.setAdapter(commentAdapter);
        //缺省页
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_comment_empty, null);
        commentAdapter.setEmptyView(emptyView);

        //item点击事件
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Logger.log("onItemClick=" + i);
            }
        });


        //item的子按钮点击事件
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Handles the three tappable parts of a comment row, told apart by view id: the like
            // text, the reply text and the overflow menu. All of them need a logged-in user.
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Logger.log("onItemChildClick" + i);

                if (!UserManager.getInstence().userIsLogin()) {
                    LoginHelper.getInstance().showLogin(VideoDetailsActivity.this);
                    return;
                }

                if (commentList == null || commentList.size() == 0)
                    return;

                CommentResultBean.CommentList commentListBean = commentList.get(i);

                if (view.getId() == R.id.textView_item_comment_support) {

                    // Marks this request as a comment like, so the result triggers a full comment
                    // reload instead of a change to the video counter.
                    commentActionPending = true;

                    FabulousRequestBean fabulousRequestBean = new FabulousRequestBean();
                    // Comment likes are sent with type 3, while the video like button sends type
                    // 2.
                    fabulousRequestBean.setType(3);
                    fabulousRequestBean.setTopic_id(commentListBean.getId());
                    supportState = true; //点赞
                    // When the comment is already liked (is_fabulous == 1), the same request
                    // becomes a cancel. It carries the existing fabulous_id so the server knows
                    // which like to remove.
                    if (commentList.get(i).getIs_fabulous() == 1) {
                        supportState = false; //取消点赞
                        fabulousRequestBean.setFabulous_id(commentListBean.getFabulous_id());
                    }
                    presenter.requestFabulous(fabulousRequestBean);

                } else if (view.getId() == R.id.textView_item_comment_content) {

                    //评论
                    commentDialog = new CommentInputDialog(VideoDetailsActivity.this, ResUtils.getStyleId("DialogTheme", VideoDetailsActivity.this), commentListBean.getNick_name(), new CommentInputDialog.CommentSubmitCallback() {
                        @Override
                        public void onSubmit(String message) {

                            // Replies are only sent when the video's show_comment_model is 1.
                            // Otherwise a toast says comments can't be posted, and the dialog
                            // closes either way.
                            if (videoBean.getShow_comment_model() == 1) {
                                CommentReplyReleaseRequestBean commentReplyReleaseRequestBean = new CommentReplyReleaseRequestBean();
                                commentReplyReleaseRequestBean.setTopic_id(videoBean.getId());
                                commentReplyReleaseRequestBean.setComment_id(commentListBean.getId());
                                commentReplyReleaseRequestBean.setContent(message);
                                commentReplyReleaseRequestBean.setContent_type(1);
                                // The reply is addressed from the logged-in user to the comment's
                                // author, under topic_type 2, the same type the comment list
                                // request uses.
                                commentReplyReleaseRequestBean.setTo_uid(commentListBean.getUser_id());
                                commentReplyReleaseRequestBean.setFrom_uid(UserManager.getInstence().getUserInfo().getUser_id());
                                commentReplyReleaseRequestBean.setTopic_type(2);
                                presenter.releaseCommentReply(commentReplyReleaseRequestBean);
                            } else
                                ToastUtil.show(VideoDetailsActivity.this, "暂时不能发布评论");
                            commentDialog.dismiss();
                        }
                    });
                    commentDialog.show();

                } else if (view.getId() == R.id.imageView_item_menu) {
                    // The menu gets the comment's author, id, text and nick name, the value 3, and
                    // the video title and formatted time, so it can act on this comment without
                    // looking it up again.
                    CommentPopupMenu.show(VideoDetailsActivity.this, view, commentListBean.getUser_id(), commentListBean.getId(), 3, commentListBean.getNick_name(), commentListBean.getContent(), videoBean.getTitle(), DateUtil.formatTime(((Double) videoBean.getCreate_time()).longValue()));
                }
            }
        });

        imageView_newsDetail_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!UserManager.getInstence().userIsLogin()) {
                    LoginHelper.getInstance().showLogin(VideoDetailsActivity.this);
                    return;
                }

                // The video's current like state lives in commentResult, so a tap before the first
                // comment page arrives is ignored.
                if (commentResult == null)
                    return;

                commentActionPending = false;

                FabulousRequestBean fabulousRequestBean = new FabulousRequestBean();
                fabulousRequestBean.setType(2);
                fabulousRequestBean.setTopic_id(videoBean.getId());
                supportState = true; //点赞
                if (commentResult.getIs_fabulous() == 1) { //已经点赞，取消点赞
                    supportState = false;
                    // The video's fabulous_id arrives as a String and is parsed here, so a value
                    // that isn't a decimal integer would throw NumberFormatException.
                    fabulousRequestBean.setFabulous_id(Integer.parseInt(commentResult.getFabulous_id()));
                }
                Logger.log("fabulous=" + fabulousRequestBean.toString());
                presenter.requestFabulous(fabulousRequestBean);
            }
        });


        nestedScrolllView_videoDetails.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滑动到底部时加载更多评论

                if (scrollY == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
                    Logger.log("onLoadMore");
                    // findLastVisibleItemPosition returns -1 for an empty list and 0 when only the
                    // first row shows, so more pages are requested only once at least a second
                    // comment is on screen.
                    if (commentLinearLayoutManager.findLastVisibleItemPosition() > 0) {
                        commentAdapter.S();
                        // The page number rises before the request. If that page comes back empty,
                        // showCommentList steps it back, so the next scroll to the bottom asks for
                        // the same page again.
                        commentPage++;
                        presenter.requestCommentList(getCommentRequestDataArgs());
                    }
                }
            }
        });


        imageView_newsDetail_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sharing needs the video's time and title, so nothing happens before the bean is
                // set.
                if (videoBean == null)
                    return;
                //截图,将此布局转为bitmap
                View relativeLayout = LayoutInflater.from(VideoDetailsActivity.this).inflate(R.layout.layout_share_news_createbitmap, null);
                TextView textView_share_time = relativeLayout.findViewById(R.id.textView_share_time);
                TextView textView_share_title = relativeLayout.findViewById(R.id.textView_share_title);
                TextView textView_share_content = relativeLayout.findViewById(R.id.textView_share_content);

                textView_share_content.setVisibility(View.GONE);
                textView_share_time.setText(DateUtil.formatTime(Long.valueOf(((Double) videoBean.getCreate_time()).longValue())));
                textView_share_title.setText(videoBean.getTitle());
                relativeLayout.findViewById(R.id.relativeLayout_share_content_video).setVisibility(View.VISIBLE);
                ImageView imageView_share_content_img = relativeLayout.findViewById(R.id.imageView_share_content_img);
                imageView_share_content_img.setImageBitmap(DeviceUtils.viewToBitmap(VideoDetailsActivity.this, videoController.getThumb()));

                // The filled card is then rendered into one bitmap, and that image is what gets
                // shared.
                Bitmap bitmap = DeviceUtils.viewToBitmap(VideoDetailsActivity.this, relativeLayout);  //截图

                //开始分享
                ShareManager.getInstance().shareImage(VideoDetailsActivity.this, bitmap);
            }
        });

        setupPlayer();
    }

    /**
     * 设置播放器
     */
    private void setupPlayer() {
        // 使用自定义的控制器
        videoController = new CustomVideoController(VideoDetailsActivity.this);

        video_videoDetails.setController(videoController);
        // Looping is on, so the video restarts when it ends instead of stopping.
        video_videoDetails.setLooping(true);

        //设置音量初始状态
        boolean volumeState = SPUtils.getInstance("sp_other_info").getBoolean("video_volume", true);
        if (volumeState) {
            videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.icon_volume_open));
            video_videoDetails.setVolume(1, 1);
        } else {
            videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.icon_volume_close));
            video_videoDetails.setVolume(0, 0);
        }

        // The prepare overlay shows the file size and duration from the bean before playback
        // begins, which is why videoBean must already be set here.
        videoController.getPrepareView().setVideoSize(DeviceUtils.formatFileSize(videoBean.getSize()) + "");
        videoController.getPrepareView().setVideoTime(DateUtil.formatSeconds(videoBean.getSeconds()) + "");

        videoController.getTitleView().getmTvVolume().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the stored state again instead of caching it, then writes its opposite and
                // applies it. The icon, the volume and the stored preference therefore always
                // change together.
                boolean volumeState = SPUtils.getInstance("sp_other_info").getBoolean("video_volume", true);
                if (volumeState) {
                    SPUtils.getInstance("sp_other_info").put("video_volume", false);
                    videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.icon_volume_close));
                    video_videoDetails.setVolume(0, 0);
                } else {
                    SPUtils.getInstance("sp_other_info").put("video_volume", true);
                    videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.icon_volume_open));
                    video_videoDetails.setVolume(1, 1);
                }
            }
        });

        video_videoDetails.addOnStateChangeListener(new OnVideoStateListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                // The back arrow in the controller is hidden for player state 1001 and shown for
                // 1002. Other states leave it as it is.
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
     * 评论列表请求参数
     */
    private CommentRequestBean getCommentRequestDataArgs() {
        CommentRequestBean commentRequestBean = new CommentRequestBean();
        commentRequestBean.setPage(commentPage);
        // Comments are fetched 20 per page. The page number comes from commentPage, so callers set
        // or change it before calling this.
        commentRequestBean.setPagesize(20);
        commentRequestBean.setTopic_id(videoBean.getId());
        // topic_type 2 matches the type used when posting comments and replies on this screen.
        commentRequestBean.setTopic_type(2);
        Logger.log("com=" + commentRequestBean.toString());
        return commentRequestBean;
    }

    @Override
    protected void initIntentData() {
        // The bean comes from the "videoDetails" extra, which is also the key the related-video
        // click uses. A start without that extra would leave videoBean null for every later step.
        videoBean = (NewsVideoBean) getIntent().getExtras().getSerializable("videoDetails");
        titleTextView.setText(getResources().getString(R.string.video_detail));
    }

    @Override
    protected void initData() {//请求数据

        presenter.requestRelatedVideos(videoBean.getId());
        // The view count request is sent here, and the counter on screen is raised by one locally
        // to match. For example, a bean with 99 views shows 100 right away.
        presenter.addViewCount(videoBean.getId());

        textView_videoDetails_title.setText(videoBean.getTitle());
        textView_videoDetails_views.setText((videoBean.getViews() + 1) + "");
        textView_videoDetails_time.setText(DateUtil.formatTime(Long.valueOf(((Double) videoBean.getCreate_time()).longValue())));
        textView_support_num.setText(videoBean.getFabulous() + "");

        video_videoDetails.setUrl(videoBean.getVideo_url()); //设置视频地址
        // Glide loads the cover image into the controller's thumbnail view, and that same view is
        // what the share card later renders.
        Glide.with(this).load(videoBean.getImg_url())
                .into(videoController.getThumb());  //设置视频封面
        video_videoDetails.start(); //开始播放


        //设置音量初始状态
        boolean volumeState = SPUtils.getInstance("sp_other_info").getBoolean("video_volume", true);
        if (volumeState) {
            videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.icon_volume_open));
            video_videoDetails.setVolume(1, 1);
        } else {
            videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.icon_volume_close));
            video_videoDetails.setVolume(0, 0);
        }

        // Whether comments appear at all depends on the global tab config's show_comment_model.
        // Posting checks the video bean's own show_comment_model instead.
        if (UserManager.getInstence().getTabListConfig().getShow_comment_model() != 1) {
            relativeLayout_videoDetail_comment_layout.setVisibility(View.GONE);
            linearLayout_videoDetail_comment_content.setVisibility(View.GONE);
        } else {
            commentPage = 1;
            // The first comment page is what fills commentResult. Until it arrives, the video like
            // button stays inert.
            presenter.requestCommentList(getCommentRequestDataArgs());
        }
    }

    /**
     * 显示相关视频
     */
    @Override
    public void showRelatedVideos(List<NewsVideoBean> newsVideoBeans) {

        // A null or empty result leaves the related section as it was, so the section only becomes
        // visible once there is at least one video.
        if (newsVideoBeans != null && newsVideoBeans.size() > 0) {
            relatedVideos.clear();
            relatedVideos.addAll(newsVideoBeans);
            relatedVideoAdapter.notifyDataSetChanged();
            linearLayout_videoDetail_related.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFabulousResult() {

        // The toast wording depends only on supportState, which the tap handler set before sending
        // the request.
        if (supportState)
            ToastUtil.show(VideoDetailsActivity.this, "点赞成功");
        else
            ToastUtil.show(VideoDetailsActivity.this, "取消点赞");

        if (commentActionPending) {
            // A comment like or cancel is shown by reloading page one in full. The list is cleared
            // first so old rows don't stay while the request is in flight.
            commentPage = 1;
            commentList.clear();
            commentAdapter.notifyDataSetChanged();
            presenter.requestCommentList(getCommentRequestDataArgs());
        } else {

            if (supportState) {
                commentResult.setIs_fabulous(1);
                // The video like is applied locally. For example, a count of 10 becomes 11 with
                // the filled icon, and a later cancel brings it back to 10 with the empty icon.
                videoBean.setFabulous(videoBean.getFabulous() + 1);
                // The new like's fabulous_id, which a cancel sends, comes with the comment data.
                commentPage = 1;
                presenter.requestCommentList(getCommentRequestDataArgs());
            } else {
                commentResult.setIs_fabulous(0);
                videoBean.setFabulous(videoBean.getFabulous() - 1);
            }

            textView_support_num.setText(videoBean.getFabulous() + "");
            // The icon is taken from the updated commentResult, so it always agrees with the state
            // just set.
            if (commentResult.getIs_fabulous() == 1)
                imageView_newsDetail_support.setImageResource(R.drawable.icon_support);
            else
                imageView_newsDetail_support.setImageResource(R.drawable.icon_unsupport);

        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, for example to leave full screen. The activity
        // only finishes when the player doesn't consume it.
        if (video_videoDetails == null || !video_videoDetails.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (video_videoDetails != null) {
            // Frees the player's resources when the screen is destroyed. The null check covers the
            // case where views were never bound.
            video_videoDetails.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (video_videoDetails != null) {
            // Pauses playback whenever the screen leaves the foreground, and onResume resumes it.
            video_videoDetails.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (video_videoDetails != null) {
            video_videoDetails.resume();
        }
        // An analytics event is recorded on every resume, not only the first time the screen
        // opens.
        Analytics.trackEvent(this, "VideoPlayer", null);
    }

    @OnClick({R.id.relativeLayout_videoDetail_comment_layout})
    public void showCommentDialog() {

        // Posting a top-level comment needs a logged-in user, and the login prompt is shown in
        // place of the dialog.
        if (!UserManager.getInstence().userIsLogin()) {
            LoginHelper.getInstance().showLogin(VideoDetailsActivity.this);
            return;
        }
        // The dialog gets a null nick name because this is a comment on the video itself, not a
        // reply.
        commentDialog = new CommentInputDialog(VideoDetailsActivity.this, ResUtils.getStyleId("DialogTheme", VideoDetailsActivity.this), null, new CommentInputDialog.CommentSubmitCallback() {
            @Override
            public void onSubmit(String commentContext) {
                Logger.log("commentContext=" + commentContext);

                // As with replies, the post is only sent when the video's show_comment_model is 1.
                // Otherwise a toast is shown, and the dialog is dismissed in both cases.
                if (videoBean.getShow_comment_model() == 1) {

                    CommentReleaseRequestBean commentReleaseRequestBean = new CommentReleaseRequestBean();
                    commentReleaseRequestBean.setTopic_id(videoBean.getId());
                    commentReleaseRequestBean.setTopic_type(2);
                    commentReleaseRequestBean.setContent_type(1);
                    commentReleaseRequestBean.setContent(commentContext);
                    presenter.releaseComment(commentReleaseRequestBean);
                } else
                    ToastUtil.show(VideoDetailsActivity.this, "暂时不能发布评论");
                commentDialog.dismiss();

            }
        });
        commentDialog.show();
    }

    @Override
    public void onCommentSuccess() {
        // After a successful post, page one is reloaded so the new comment and the updated count
        // appear. Paging starts over from there.
        commentPage = 1;
        presenter.requestCommentList(getCommentRequestDataArgs());
        ToastUtil.show(this, "评论成功");
    }

    /**
     * 评论列表
     */
    @Override
    public void showCommentList(CommentResultBean commentResultBean) {

        // Stored before anything else because the video like handlers read is_fabulous and
        // fabulous_id from it.
        commentResult = commentResultBean;
        Logger.log("sendCommentList=" + commentResultBean.getCommentCount());
        textView_comment_content_num.setText(commentResultBean.getCommentCount() + "");
        // The same comment count goes to the list header and to the bottom bar.
        textView_comment_num.setText(commentResultBean.getCommentCount() + "");
        //是否点赞
        if (commentResultBean.getIs_fabulous() == 1)
            imageView_newsDetail_support.setImageResource(R.drawable.icon_support);
        else
            imageView_newsDetail_support.setImageResource(R.drawable.icon_unsupport);


        // Page one replaces the list, while later pages are appended after the rows already
        // loaded.
        if (commentPage == 1) {
            commentList.clear();
        }
        if (commentResultBean.getCommentList() != null && commentResultBean.getCommentList().size() > 0) {
            commentList.addAll(commentResultBean.getCommentList());
            commentAdapter.notifyDataSetChanged();
            commentAdapter.loadMoreComplete();
        } else {
            // An empty page undoes the increment made by the scroll listener and tells the adapter
            // there is nothing more to load. For example, page 4 coming back empty leaves
            // commentPage at 3.
            commentPage--;
            commentAdapter.loadMoreEnd(); //显示没有更多数据
        }


    }

    @Override
    public void onCommentEmpty() {

    }
}
