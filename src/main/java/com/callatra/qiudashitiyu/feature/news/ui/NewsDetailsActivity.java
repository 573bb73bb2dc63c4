/*
 * Shows one news article with its comments and related news, and handles likes, comments and
 * replies on that page. The lifecycle hooks run in this order of dependence: initEvent wires the
 * views and list adapters, initListener reads the article id, and initView asks the presenter for
 * the article and the first comment page. The presenter answers through the view callbacks.
 * bindDetail picks one of three layouts from the JSON field data_type and then requests related
 * news. showCommentResult merges comment pages. Like and comment actions call back into
 * onSupportToggled or onCommentPosted, and both reload the comments from page 1.
 */
package com.callatra.qiudashitiyu.feature.news.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import newsadapter.CommentAdapter;
import newsadapter.GuestLineUpAdapter;
import newsadapter.HostLineUpAdapter;
import newsadapter.InjuryAdapter;
import newsadapter.NewsDetailsAdapter;
import newsadapter.RelatedNewsAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.news.CommentReleaseRequestBean;
import com.callatra.qiudashitiyu.bean.news.CommentReplyReleaseRequestBean;
import com.callatra.qiudashitiyu.bean.news.CommentRequestBean;
import com.callatra.qiudashitiyu.bean.news.CommentResultBean;
import com.callatra.qiudashitiyu.bean.news.FabulousRequestBean;
import com.callatra.qiudashitiyu.bean.news.NewsDetailsFormationResult;
import com.callatra.qiudashitiyu.bean.news.NewsDetailsInjuryResult;
import com.callatra.qiudashitiyu.bean.news.NewsDetailsNomalResult;
import com.callatra.qiudashitiyu.bean.news.RelatedNewsRequestBean;
import com.callatra.qiudashitiyu.bean.news.RelatedNewsResultBean;

import app.lineup.formation.DividerItemDecoration;
import app.lineup.formation.FormationViews;
import app.lineup.formation.HorizontalSpaceDecoration;
import app.lineup.formation.SpacingItemDecoration;

import app.util.ActivityNavigator;
import app.util.DebugLog;
import app.util.ToastUtil;

import app.binding.NewsDetailBinding;

import app.dialog.CommentInputDialog;
import app.dialog.CommentMenuDialog;
import app.dialog.OneKeyLoginHelper;

import newspresenter.NewsDetailsPresenter;
import newspresenter.NewsDetailsView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资讯详情
 */
public class NewsDetailsActivity extends BaseActivity<NewsDetailsPresenter> implements NewsDetailsView {

    /**
     * Each list object is handed to its adapter once, in initRecyclerView. After that it is only
     * changed in place with clear or addAll, followed by a notify call.
     */
    private List relatedList = new ArrayList();
    private List normalList = new ArrayList();
    private List hostList = new ArrayList();
    private List guestList = new ArrayList();
    private List injuryList = new ArrayList();
    /**
     * A 1-based comment page index. It is incremented before a scroll-triggered load and stepped
     * back by showCommentResult when that page comes back empty.
     */
    private int pageNumber = 1;
    private List commentList = new ArrayList();
    private int newsId;
    /**
     * True when the pending like toggle targets a comment rather than the article.
     * onSupportToggled reads it to decide whether the article detail must be reloaded.
     */
    private boolean fromCommentLike;
    /**
     * The like state expected once the pending toggle succeeds. It is only used to pick the toast
     * text in onSupportToggled.
     */
    private boolean isLikedAfterAction;

    private NewsDetailBinding binding;
    /**
     * Holds the data_type from the last detail JSON: 0 is text/image content, 1 is the injury
     * list, 2 is the line-up formation.
     */
    private int dataType;
    private CommentInputDialog commentDialog;
    /**
     * The latest comment response. It also carries the article's own like state and fabulous id,
     * so the article like button does nothing until the first comment page has arrived.
     */
    private CommentResultBean commentResult;

    private RelatedNewsAdapter relatedAdapter;
    private NewsDetailsAdapter normalAdapter;
    private HostLineUpAdapter hostAdapter;
    private GuestLineUpAdapter guestAdapter;
    private InjuryAdapter injuryAdapter;
    private CommentAdapter commentAdapter;
    /**
     * Comes from the "showComment" intent extra. Only the value 1 lets onSend post a comment or
     * reply; any other value shows a toast instead.
     */
    private int showCommentMode;

    /**
     * These are null until initEvent assigns them from the binding, so nothing may touch them
     * before that hook has run.
     */
    public NestedScrollView scrollView;
    public RelativeLayout formationContainer;
    public LinearLayout topLayout;
    public TextView commentCountTop;
    public TextView commentCountBottom;
    public TextView likeCountView;
    public RecyclerView commentRecycler;
    public TextView titleView;
    public TextView sourceView;
    public TextView timeView;
    public RecyclerView normalContentRecycler;
    public LinearLayout formationLayout;
    public RecyclerView relatedRecycler;
    public LinearLayout relatedLayout;
    public LinearLayout mapLayout;
    public TextView hostTeamView;
    public TextView hostFormationView;
    public TextView guestTeamView;
    public TextView guestFormationView;
    public RecyclerView hostRecycler;
    public RecyclerView guestRecycler;
    public TextView reallyView;
    public RecyclerView injuryRecycler;
    public ImageView shareIconView;
    public ImageView commentIconView;
    public ImageView supportButton;

    @Override
    protected NewsDetailsPresenter createPresenter() {
        return new NewsDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newsdetails;
    }

    /**
     * Intentionally empty; this screen shows no loading indicator that needs hiding.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    protected void initEvent() {
        // The binding is built over the base class's contentView. The view fields must be filled
        // before initRecyclerView and initCommentView, which use them.
        binding = NewsDetailBinding.bind(contentView);
        scrollView = binding.scrollView;
        // Despite its name, this field holds the root of the bottom comment bar (commentLayout),
        // not the formation view. initView hides it when comment mode is off.
        formationContainer = binding.commentLayout.getRoot();
        topLayout = binding.commentView.getRoot();
        commentCountTop = binding.commentView.contentNumText;
        commentCountBottom = binding.commentLayout.commentNumText;
        likeCountView = binding.commentLayout.supportNumText;
        commentRecycler = binding.commentView.recyclerView;
        titleView = binding.titleText;
        sourceView = binding.authorText;
        timeView = binding.timeText;
        normalContentRecycler = binding.normalRecyclerView;
        formationLayout = binding.formationView.getRoot();
        relatedRecycler = binding.relatedNewsRecyclerView;
        relatedLayout = binding.relatedLayout;
        mapLayout = binding.formationView.formationLayout;
        hostTeamView = binding.formationView.hostName;
        hostFormationView = binding.formationView.hostFormation;
        guestTeamView = binding.formationView.guestName;
        guestFormationView = binding.formationView.guestFormation;
        hostRecycler = binding.formationView.alternateHostList;
        guestRecycler = binding.formationView.alternateGuestList;
        reallyView = binding.formationView.alternateText;
        injuryRecycler = binding.injuryRecyclerView;
        shareIconView = binding.commentLayout.shareIcon;
        commentIconView = binding.commentLayout.commentIcon;
        supportButton = binding.commentLayout.supportIcon;
        // Recyclers come before the comment input listener, but both need the view fields assigned
        // above.
        initRecyclerView();
        initCommentView();
    }

    private void initCommentView() {
        binding.commentLayout.commentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentInput();
            }
        });
    }


    private void initRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // getDimension returns pixels as a float, and the cast drops any fraction.
        HorizontalSpaceDecoration horizontalSpaceDecoration = new HorizontalSpaceDecoration((int) getResources().getDimension(R.dimen.dp_15));
        relatedRecycler.addItemDecoration(horizontalSpaceDecoration);
        relatedRecycler.setLayoutManager(linearLayoutManager);
        relatedAdapter = new RelatedNewsAdapter(R.layout.item_recyclervew_relatedvideo, relatedList);
        relatedRecycler.setAdapter(relatedAdapter);
        relatedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle mBundle = new Bundle();
                // Opens another instance of this same activity for the tapped related article. If
                // the intent reaches an existing instance, onNewIntent restarts it.
                mBundle.putInt("nid", ((RelatedNewsResultBean.RelatedNews) relatedList.get(position)).getNid());
                ActivityNavigator.startActivityWithBundle(NewsDetailsActivity.this, NewsDetailsActivity.class, mBundle, false);
            }
        });


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(20);
        normalContentRecycler.addItemDecoration(spacingItemDecoration);
        normalContentRecycler.setLayoutManager(mLayoutManager);
        normalAdapter = new NewsDetailsAdapter(normalList);
        normalContentRecycler.setAdapter(normalAdapter);
        normalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("onItemClick=" + position);
            }
        });

        LinearLayoutManager hostLayoutManager = new LinearLayoutManager(this);
        hostLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // setDividerSizeRes takes a dimen resource id, not pixels.
        DividerItemDecoration hostDividerItemDecoration = new DividerItemDecoration.Builder(this).setDividerSizeRes(R.dimen.dp_1).setColorRes(com.callatra.lib_base.R.color.color_e4e3e6).setShowLastDivider(true).build();

        hostRecycler.addItemDecoration(hostDividerItemDecoration);
        hostRecycler.setLayoutManager(hostLayoutManager);
        hostAdapter = new HostLineUpAdapter(R.layout.item_recyclervew_formation_host, hostList);
        hostRecycler.setAdapter(hostAdapter);
        hostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        LinearLayoutManager guestLayoutManager = new LinearLayoutManager(this);
        guestLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerItemDecoration guestDividerItemDecoration = new DividerItemDecoration.Builder(this).setDividerSizeRes(R.dimen.dp_1).setColorRes(com.callatra.lib_base.R.color.color_e4e3e6).setShowLastDivider(true).build();

        guestRecycler.addItemDecoration(guestDividerItemDecoration);
        guestRecycler.setLayoutManager(guestLayoutManager);
        guestAdapter = new GuestLineUpAdapter(R.layout.item_recyclervew_formation_guest, guestList);
        guestRecycler.setAdapter(guestAdapter);
        guestAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        LinearLayoutManager injuryLayoutManager = new LinearLayoutManager(this);
        injuryLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        SpacingItemDecoration spacingInjuryItemDecoration = new SpacingItemDecoration(80);
        injuryRecycler.addItemDecoration(spacingInjuryItemDecoration);
        injuryRecycler.setLayoutManager(injuryLayoutManager);
        injuryAdapter = new InjuryAdapter(R.layout.item_recyclervew_injury, injuryList);
        injuryRecycler.setAdapter(injuryAdapter);
        injuryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("onItemClick=" + position);
            }
        });

        LinearLayoutManager commentLayoutManager = new LinearLayoutManager(this);
        commentLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The dp_18 dimension is resolved to pixels and truncated before it is used as comment
        // spacing.
        int px18 = (int) getResources().getDimension(R.dimen.dp_18);
        SpacingItemDecoration commentItemDecoration = new SpacingItemDecoration(px18);
        commentRecycler.addItemDecoration(commentItemDecoration);
        commentRecycler.setLayoutManager(commentLayoutManager);
        commentAdapter = new CommentAdapter(R.layout.item_comment_content, commentList, new CommentAdapter.OnReplyClickListener() {
            @Override
            public void onReplyClick(int position, int commentPosition) {
                // Replies need a signed-in user. Otherwise the one-key login flow starts and
                // nothing else happens.
                if (!UserManager.getInstence().userIsLogin()) {
                    OneKeyLoginHelper.getInstance().init(NewsDetailsActivity.this);
                    return;
                }
                if (commentList != null && commentList.size() > 0) {
                    Bundle mBundle = new Bundle();
                    // The comment is taken from the second callback argument, commentPosition, not
                    // from position.
                    mBundle.putInt("id", ((CommentResultBean.CommentList) commentList.get(commentPosition)).getId());
                    mBundle.putInt("nid", newsId);
                    // Type 1 matches the topic_type 1 that loadComments and the post requests use
                    // for news articles.
                    mBundle.putInt("type", 1);
                    // The reply screen gets the article title and time as read back from the text
                    // views, so they must already have been bound by bindDetail.
                    mBundle.putString("title", titleView.getText().toString().trim());
                    mBundle.putString("time", timeView.getText().toString().trim());
                    mBundle.putInt("showComment", showCommentMode);
                    ActivityNavigator.startActivityWithBundle(NewsDetailsActivity.this, CommentReplyActivity.class, mBundle, false);
                }
            }
        });
        commentRecycler.setAdapter(commentAdapter);
        // Inflated with a null parent, so the adapter's empty view supplies its own layout
        // parameters.
        View commentEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_comment_empty, null);
        commentAdapter.setEmptyView(commentEmptyView);
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("onItemChildClick" + position);
                if (!UserManager.getInstence().userIsLogin()) {
                    OneKeyLoginHelper.getInstance().init(NewsDetailsActivity.this);
                    return;
                }
                // Position indexes commentList directly, and the clicked child's id chooses the
                // action: like, reply or menu.
                if (commentList != null && commentList.size() != 0) {
                    CommentResultBean.CommentList comment = (CommentResultBean.CommentList) commentList.get(position);
                    if (view.getId() == R.id.textView_item_comment_support) {
                        fromCommentLike = true;
                        FabulousRequestBean fabulousRequestBean = new FabulousRequestBean();
                        // Type 3 marks a comment like, while the article button uses type 1.
                        // Topic_id is the comment id here, not the article id.
                        fabulousRequestBean.setType(3);
                        fabulousRequestBean.setTopic_id(comment.getId());
                        isLikedAfterAction = true;
                        // An already-liked comment sends its existing fabulous_id so the like can
                        // be removed. A fresh like sends none and expects isLikedAfterAction to
                        // become true.
                        if (((CommentResultBean.CommentList) commentList.get(position)).getIs_fabulous() == 1) {
                            isLikedAfterAction = false;
                            fabulousRequestBean.setFabulous_id(comment.getFabulous_id());
                        }
                        presenter.toggleFabulous(fabulousRequestBean);
                    } else if (view.getId() == R.id.textView_item_comment_content) {
                        // The comment author's nickname goes into the dialog, which sets this
                        // apart from the top-level comment dialog in showCommentInput (null
                        // nickname).
                        commentDialog = new CommentInputDialog(NewsDetailsActivity.this, R.style.DialogTheme, comment.getNick_name(), new CommentInputDialog.CommentSendListener() {
                            @Override
                            public void onSend(String mContent) {
                                if (showCommentMode == 1) {
                                    CommentReplyReleaseRequestBean commentReplyReleaseRequestBean = new CommentReplyReleaseRequestBean();
                                    commentReplyReleaseRequestBean.setTopic_id(newsId);
                                    // The reply is tied to both the article (topic_id) and the
                                    // tapped comment, and is addressed from the current user to
                                    // the comment's author.
                                    commentReplyReleaseRequestBean.setComment_id(comment.getId());
                                    commentReplyReleaseRequestBean.setContent(mContent);
                                    commentReplyReleaseRequestBean.setContent_type(1);
                                    commentReplyReleaseRequestBean.setTopic_type(1);
                                    commentReplyReleaseRequestBean.setTo_uid(comment.getUser_id());
                                    // The login check above is what lets this read the user info
                                    // of the signed-in user.
                                    commentReplyReleaseRequestBean.setFrom_uid(UserManager.getInstence().getUserInfo().getUser_id());
                                    presenter.sendReply(commentReplyReleaseRequestBean);
                                } else
                                    ToastUtil.showCenterToast(NewsDetailsActivity.this, "暂时不能发布评论");
                                // The dialog closes whether the reply was sent or refused.
                                commentDialog.dismiss();
                            }
                        });
                        commentDialog.show();
                    } else if (view.getId() == R.id.imageView_item_menu) {
                        // Passes the comment's author id, comment id, nickname and text, plus the
                        // article title and time, to the shared menu dialog. onDestroy dismisses
                        // that dialog.
                        CommentMenuDialog.show(NewsDetailsActivity.this, view, comment.getUser_id(), comment.getId(), 3, comment.getNick_name(), comment.getContent(), titleView.getText().toString().trim(), timeView.getText().toString().trim());
                    }
                }
            }
        });
        supportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstence().userIsLogin()) {
                    OneKeyLoginHelper.getInstance().init(NewsDetailsActivity.this);
                    return;
                }
                // There is no like state to toggle until showCommentResult has stored a response.
                if (commentResult == null) return;
                fromCommentLike = false;
                FabulousRequestBean fabulousRequestBean = new FabulousRequestBean();
                fabulousRequestBean.setType(1);
                fabulousRequestBean.setTopic_id(newsId);
                isLikedAfterAction = true;
                if (commentResult.getIs_fabulous() == 1) {
                    isLikedAfterAction = false;
                    // The article's fabulous id comes as a String and is parsed here. A
                    // non-numeric value would throw NumberFormatException.
                    fabulousRequestBean.setFabulous_id(Integer.parseInt(commentResult.getFabulous_id()));
                }
                presenter.toggleFabulous(fabulousRequestBean);
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Reached the bottom of the scroll content: load the next comment page
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // The last visible comment position must be above 0, so a list showing only
                    // its first row or the empty view does not page.
                    if (commentLayoutManager.findLastVisibleItemPosition() > 0) {
                        commentAdapter.notifyLoadMoreToLoading();
                        // The page is incremented before the request. showCommentResult steps it
                        // back if the page is empty, so the next bottom scroll asks for the same
                        // page again.
                        pageNumber++;
                        loadComments();
                    }
                }
            }
        });
    }

    /**
     * Requests page pageNumber of this article's comments, 20 per page, with topic_type 1 for
     * news. The response arrives in showCommentResult.
     */
    private void loadComments() {
        CommentRequestBean commentRequestBean = new CommentRequestBean();
        commentRequestBean.setPage(pageNumber);
        commentRequestBean.setPagesize(20);
        commentRequestBean.setTopic_id(newsId);
        commentRequestBean.setTopic_type(1);
        presenter.loadComments(commentRequestBean);
    }

    /**
     * cid comes from the parsed detail and nid excludes nothing by itself; both go to the
     * presenter, which answers in showRelatedNews.
     */
    private void loadRelatedNews(int cid) {
        RelatedNewsRequestBean relatedNewsRequestBean = new RelatedNewsRequestBean();
        relatedNewsRequestBean.setCid(cid);
        relatedNewsRequestBean.setNid(newsId);
        presenter.loadRelatedNews(relatedNewsRequestBean);
    }

    /**
     * A null formation leaves every formation view untouched. Otherwise both team names and
     * formation strings are set, the pitch map is drawn, and the two substitute lists are
     * refilled.
     */
    private void bindFormation(NewsDetailsFormationResult.ContentFormation contentFormation) {
        if (contentFormation != null) {
            hostTeamView.setText(contentFormation.getHost_team());
            hostFormationView.setText(contentFormation.getHost_formation().getFormation());

            guestTeamView.setText(contentFormation.getGuest_team());
            guestFormationView.setText(contentFormation.getGuest_formation().getFormation());

            // This counts the dash-separated groups in the host formation. "4-3-3" gives 3, and
            // that number goes to FormationViews.addFormation with the map.
            int number = contentFormation.getHost_formation().getFormation().split("-").length;

            // With no map entries the pitch area is hidden rather than drawn empty.
            if (contentFormation.getMap() == null || contentFormation.getMap().size() == 0) {
                mapLayout.setVisibility(View.GONE);
            } else {
                FormationViews.addFormation(this, mapLayout, contentFormation.getMap(), number);
            }
            // Really 0 labels the substitutes as predicted and 1 as official. Any other value
            // leaves the label as it was.
            if (contentFormation.getReally() == 0) {
                reallyView.setText("替补（预测）");
            } else if (contentFormation.getReally() == 1) {
                reallyView.setText("替补（正式）");
            }

            // Each list is cleared before adding, so a reloaded detail replaces the substitutes
            // instead of appending to them.
            hostList.clear();
            hostList.addAll(contentFormation.getHost_formation().getBack());
            hostAdapter.notifyDataSetChanged();

            guestList.clear();
            guestList.addAll(contentFormation.getGuest_formation().getBack());
            guestAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The injury recycler is only made visible here, so it stays hidden for the other data types.
     */
    private void bindInjury(List content) {
        injuryRecycler.setVisibility(View.VISIBLE);
        injuryList.clear();
        injuryList.addAll(content);
        injuryAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the content rows and tags each one for the adapter. A row with text becomes type 1
     * even if it also has a url. A row with only a url becomes type 2. A row with neither keeps
     * whatever data_type it was parsed with.
     */
    private void bindNormal(List content) {
        normalList.clear();
        for (int i = 0; i < content.size(); i++) {
            NewsDetailsNomalResult.ContentNomal contentNomal = (NewsDetailsNomalResult.ContentNomal) content.get(i);
            if (!TextUtils.isEmpty(contentNomal.getText())) {
                contentNomal.setData_type(1);
            } else if (!TextUtils.isEmpty(contentNomal.getUrl())) {
                contentNomal.setData_type(2);
            }
            normalList.add(contentNomal);
        }
        normalAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the article id and comment mode from the intent extras, and getInt returns 0 for a
     * missing key. initView relies on newsId already being set here.
     */
    @Override
    protected void initListener() {
        Bundle bundle = getIntent().getExtras();
        newsId = bundle.getInt("nid");
        mainTitle.setText(getResources().getString(R.string.news_detail));
        showCommentMode = bundle.getInt("showComment");
    }

    /**
     * Starts both article requests with newsId. It then uses the server-side tab config, not the
     * intent's showComment, to decide whether the comment areas are shown and loaded.
     */
    @Override
    protected void initView() {
        presenter.loadNewsDetail(newsId);
        presenter.loadNewsExtra(newsId);
        int mode = UserManager.getInstence().getTabListConfig().getShow_comment_model();
        // When comment mode is off, the bottom bar, the comment header and the comment list are
        // hidden and no comments are requested, so commentResult stays null.
        if (mode != 1) {
            formationContainer.setVisibility(View.GONE);
            topLayout.setVisibility(View.GONE);
            commentRecycler.setVisibility(View.GONE);
        } else {
            // Page 1 makes showCommentResult clear any previous comments before adding the
            // response.
            pageNumber = 1;
            //加载评论列表
            loadComments();
        }
    }

    /**
     * Opens the top-level comment dialog, which the bottom bar's comment text also triggers.
     * Without a login it starts the login flow and returns.
     */
    public void showCommentInput() {
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(this);
            return;
        }
        // A null nickname makes this a top-level comment dialog, unlike the reply dialog that gets
        // the author's nickname.
        commentDialog = new CommentInputDialog(NewsDetailsActivity.this, R.style.DialogTheme, null, new CommentInputDialog.CommentSendListener() {
            @Override
            public void onSend(String mContent) {
                // Only comment mode 1 sends the comment, and success is reported through
                // onCommentPosted.
                if (showCommentMode == 1) {
                    CommentReleaseRequestBean commentReleaseRequestBean = new CommentReleaseRequestBean();
                    commentReleaseRequestBean.setTopic_id(newsId);
                    commentReleaseRequestBean.setTopic_type(1);
                    commentReleaseRequestBean.setContent_type(1);
                    commentReleaseRequestBean.setContent(mContent);
                    presenter.sendComment(commentReleaseRequestBean);
                } else
                    ToastUtil.showCenterToast(NewsDetailsActivity.this, "暂时不能发布评论");
                commentDialog.dismiss();
            }
        });
        commentDialog.show();
    }

    /**
     * data_type is read first with org.json, then the whole string is parsed with Gson into the
     * matching result class. Each branch fills the shared header views, shows its own content area
     * and requests related news.
     */
    @Override
    public void bindDetail(String content) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(content);
            // A missing or non-integer data_type throws JSONException. That is caught below, so
            // nothing is bound at all, and an unknown value also binds nothing.
            dataType = jsonObject.getInt("data_type");
            if (dataType == 0) {
                NewsDetailsNomalResult newsDetailsNomalResult = GsonUtils.fromJson(content, NewsDetailsNomalResult.class);
                normalContentRecycler.setVisibility(View.VISIBLE);
                titleView.setText(newsDetailsNomalResult.getTitle());
                // The source text gets a fixed "source" label prefix in every branch.
                sourceView.setText("来源：" + newsDetailsNomalResult.getTarget());
                timeView.setText(newsDetailsNomalResult.getCreate_time());
                // Appending an empty string turns the numeric like count into text, so setText
                // does not treat it as a resource id.
                likeCountView.setText(newsDetailsNomalResult.getFabulous() + "");
                // Each reload of the detail, including the one after an article like, requests
                // related news again.
                loadRelatedNews(newsDetailsNomalResult.getCid());
                bindNormal(newsDetailsNomalResult.getContent());
            } else if (dataType == 1) {
                NewsDetailsInjuryResult newsDetailsInjuryResult = GsonUtils.fromJson(content, NewsDetailsInjuryResult.class);
                titleView.setText(newsDetailsInjuryResult.getTitle());
                sourceView.setText("来源：" + newsDetailsInjuryResult.getTarget());
                timeView.setText(newsDetailsInjuryResult.getCreate_time());
                likeCountView.setText(newsDetailsInjuryResult.getFabulous() + "");
                loadRelatedNews(newsDetailsInjuryResult.getCid());
                bindInjury(newsDetailsInjuryResult.getContent());
            } else if (dataType == 2) {
                NewsDetailsFormationResult newsDetailsFormationResult = GsonUtils.fromJson(content, NewsDetailsFormationResult.class);
                formationLayout.setVisibility(View.VISIBLE);
                titleView.setText(newsDetailsFormationResult.getTitle());
                sourceView.setText("来源：" + newsDetailsFormationResult.getTarget());
                timeView.setText(newsDetailsFormationResult.getCreate_time());
                likeCountView.setText(newsDetailsFormationResult.getFabulous() + "");
                loadRelatedNews(newsDetailsFormationResult.getCid());
                bindFormation(newsDetailsFormationResult.getContent());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showRelatedNews(RelatedNewsResultBean.RelatedNewsResult relatedNewsResult) {
        if (relatedNewsResult != null && relatedNewsResult.getData() != null && relatedNewsResult.getData().size() > 0) {
            relatedList.clear();
            relatedList.addAll(relatedNewsResult.getData());
            relatedAdapter.notifyDataSetChanged();
            relatedLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCommentResult(CommentResultBean commentResult) {
        this.commentResult = commentResult;
        commentCountTop.setText(commentResult.getCommentCount() + "");
        commentCountBottom.setText(commentResult.getCommentCount() + "");
        if (commentResult.getIs_fabulous() == 1) {
            supportButton.setImageResource(R.drawable.g_icon_support);
        } else {
            supportButton.setImageResource(R.drawable.g_icon_unsupport);
        }
        // Page 1 means a fresh load from initView, a like toggle or a new comment, so old rows are
        // dropped.
        if (pageNumber == 1) {
            commentList.clear();
        }
        // A non-empty page is appended and load-more is marked complete. An empty page ends
        // load-more instead.
        if (commentResult.getCommentList() != null && commentResult.getCommentList().size() > 0) {
            commentList.addAll(commentResult.getCommentList());
            commentAdapter.notifyDataSetChanged();
            commentAdapter.loadMoreComplete();
        } else {
            DebugLog.logDebug(" commentContentAdapter.loadMoreEnd();");
            // This undoes the increment made by the scroll listener. If page 3 comes back empty,
            // pageNumber returns to 2.
            pageNumber--;
            commentAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onSupportToggled() {
        if (isLikedAfterAction)
            ToastUtil.showCenterToast(NewsDetailsActivity.this, "点赞成功");
        else
            ToastUtil.showCenterToast(NewsDetailsActivity.this, "取消点赞");
        pageNumber = 1;
        commentList.clear();
        commentAdapter.notifyDataSetChanged();
        loadComments();
        // Only an article like reloads the detail, because that is what refreshes likeCountView
        // through bindDetail.
        if (!fromCommentLike)
            presenter.loadNewsDetail(newsId);
    }

    @Override
    public void onCommentPosted() {
        pageNumber = 1;
        loadComments();
        ToastUtil.showCenterToast(NewsDetailsActivity.this, "评论成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The comment menu is dismissed through a static call, so it is closed when this activity
        // goes away.
        CommentMenuDialog.dismiss();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        finish();
        ActivityNavigator.startActivity(this, NewsDetailsActivity.class, intent, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.onEvent(this, "InformatDetail", null);
    }
}
