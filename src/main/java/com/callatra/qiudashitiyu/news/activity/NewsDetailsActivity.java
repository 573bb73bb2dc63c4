/*
 * Shows one news article with its related articles, comments and like and share controls, sending
 * every request through the presenter and receiving results through the NewsDetailsView callbacks.
 * initData starts the detail request and the view report, and starts the first comment page when
 * the tab config allows it. showDetail then picks one of three body layouts from the response's
 * data_type and asks for related news by category. Comment pages, like results and posted comments
 * all lead back into showCommentResult, which rebuilds or extends the comment list and refreshes
 * the comment counters and the article like icon. The fields page, dataType, commentResult and the
 * two like flags hold the state that links these callbacks, so each result handler reads what the
 * earlier click or response left there.
 */
package com.callatra.qiudashitiyu.news.activity;

import adapters.CommentAdapter;
import adapters.GuestFormationAdapter;
import adapters.HostFormationAdapter;
import adapters.InjuryAdapter;
import adapters.NormalContentAdapter;
import adapters.RelatedNewsAdapter;

import android.graphics.Bitmap;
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

import presenters.NewsDetailsPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.match.bean.LineUp;
import com.callatra.qiudashitiyu.news.bean.CommentReleaseRequestBean;
import com.callatra.qiudashitiyu.news.bean.CommentReplyReleaseRequestBean;
import com.callatra.qiudashitiyu.news.bean.CommentRequestBean;
import com.callatra.qiudashitiyu.news.bean.CommentResultBean;
import com.callatra.qiudashitiyu.news.bean.FabulousRequestBean;
import com.callatra.qiudashitiyu.news.bean.NewsDetailsFormationResult;
import com.callatra.qiudashitiyu.news.bean.NewsDetailsInjuryResult;
import com.callatra.qiudashitiyu.news.bean.NewsDetailsNomalResult;
import com.callatra.qiudashitiyu.news.bean.RelatedNewsRequestBean;
import com.callatra.qiudashitiyu.news.bean.RelatedNewsResultBean;

import views.NewsDetailsView;

import widget.DividerDecoration;
import widget.FormationHelper;
import widget.HorizontalSpaceDecoration;
import widget.VerticalSpaceDecoration;

import k4.b_2;

import java.util.ArrayList;
import java.util.List;

import analytics.Analytics;

import util.DeviceUtils;
import util.IntentUtil;
import util.Logger;
import util.ResUtils;
import util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import dialog.CommentInputDialog;
import dialog.CommentPopupMenu;
import dialog.LoginHelper;
import dialog.ShareManager;

/**
 * Implements NewsDetailsView so the presenter built in createPresenter can push detail,
 * related-news, comment and like results back into this screen.
 */
public class NewsDetailsActivity extends BaseActivity<NewsDetailsPresenter> implements NewsDetailsView {

    /**
     * Article id read from the "nid" extra; it is the topic id for every detail, comment, like and
     * related-news request made here.
     */
    private int newsId;
    @BindView(R.id.recyclerView_newsDetail_relatedNews)
    public RecyclerView recyclerView_newsDetail_relatedNews;
    /**
     * Same list instance given to the related-news adapter; it is refreshed in place with clear
     * and addAll followed by notifyDataSetChanged, and the click handler reads it to find the
     * tapped card's nid.
     */
    private List<RelatedNewsResultBean.RelatedNews> relatedNewsList = new ArrayList<>();
    private RelatedNewsAdapter relatedNewsAdapter;

    @BindView(R.id.recyclerView_newsDetail_nomal)
    public RecyclerView recyclerView_newsDetail_nomal;
    private NormalContentAdapter normalContentAdapter;
    /**
     * Body blocks for data_type 0 articles; besides feeding the adapter, the share handler scans
     * it for the first block whose item type is 1 to use as preview text.
     */
    private List<NewsDetailsNomalResult.ContentNomal> normalContentList = new ArrayList<>();

    @BindView(R.id.recyclerView_football_formation_alternate_host)
    public RecyclerView recyclerView_football_formation_alternate_host;
    @BindView(R.id.recyclerView_football_formation_alternate_guest)
    public RecyclerView recyclerView_football_formation_alternate_guest;
    private HostFormationAdapter hostFormationAdapter;
    /**
     * Substitute lists for each side of a data_type 2 article, replaced from the formation's back
     * lists in bindFormation.
     */
    private List<LineUp> hostLineUpList = new ArrayList<>();
    private GuestFormationAdapter guestFormationAdapter;
    private List<LineUp> guestLineUpList = new ArrayList<>();
    @BindView(R.id.textView_football_fomation_host_name)
    public TextView textView_football_fomation_host_name;
    @BindView(R.id.textView_football_fomation_host_formation)
    public TextView textView_football_fomation_host_formation;
    @BindView(R.id.textView_football_fomation_guest_name)
    public TextView textView_football_fomation_guest_name;
    @BindView(R.id.textView_football_fomation_guest_formation)
    public TextView textView_football_fomation_guest_formation;
    @BindView(R.id.textView_football_fomation_alternate)
    public TextView textView_football_fomation_alternate;
    @BindView(R.id.LinearLayout_football_formation_formation)
    public LinearLayout LinearLayout_football_formation_formation;

    @BindView(R.id.linearLayout_newsDetail_related)
    public LinearLayout linearLayout_newsDetail_related;
    @BindView(R.id.layout_newDetail_formation)
    public LinearLayout layout_newDetail_formation;

    @BindView(R.id.recyclerView_newDetail_Injury)
    public RecyclerView recyclerView_newDetail_Injury;
    private InjuryAdapter injuryAdapter;
    /**
     * Injury entries for data_type 1 articles, replaced wholesale in bindInjury.
     */
    private List<NewsDetailsInjuryResult.ContentInjury> injuryList = new ArrayList<>();

    @BindView(R.id.textView_newsDetail_title)
    public TextView textView_newsDetail_title;
    @BindView(R.id.textView_newsDetail_auther)
    public TextView textView_newsDetail_auther;
    @BindView(R.id.textView_newsDetail_time)
    public TextView textView_newsDetail_time;
    @BindView(R.id.textView_support_num)
    public TextView textView_support_num;
    @BindView(R.id.textView_comment_num)
    public TextView textView_comment_num;
    @BindView(R.id.imageView_newsDetail_support)
    public ImageView imageView_newsDetail_support;
    @BindView(R.id.imageView_newsDetail_comment)
    public ImageView imageView_newsDetail_comment;
    @BindView(R.id.imageView_newsDetail_share)
    public ImageView imageView_newsDetail_share;

    @BindView(R.id.recyclerView_comment)
    public RecyclerView recyclerView_comment;
    private CommentAdapter commentAdapter;

    @BindView(R.id.textView_comment_content_num)
    public TextView textView_comment_content_num;
    @BindView(R.id.linearLayout_newsDetail_comment_content)
    public LinearLayout linearLayout_newsDetail_comment_content;
    @BindView(R.id.relativeLayout_newsDetail_comment_layout)
    public RelativeLayout relativeLayout_newsDetail_comment_layout;

    @BindView(R.id.nestedScrolllView_newsDetails)
    public NestedScrollView nestedScrolllView_newsDetails;

    /**
     * Latest comment-page response; its is_fabulous and fabulous_id give the article's own like
     * state, so the article like button does nothing until a comment page has arrived.
     */
    private CommentResultBean commentResult;
    /**
     * Most recently created input dialog, kept so its own submit callback can dismiss it.
     */
    private CommentInputDialog commentDialog;
    /**
     * True when the pending like request targets a comment rather than the article;
     * onFabulousResult reads it to decide whether to refetch the article detail.
     */
    private boolean isCommentFabulous;
    /**
     * Whether the pending like request adds a like (true) or removes one (false); it picks the
     * toast shown in onFabulousResult.
     */
    private boolean isFabulousAdded;

    /**
     * Value of the "showComment" extra; only 1 lets the input dialogs send a comment or reply, and
     * any other value shows a toast instead.
     */
    private int showCommentFlag;
    /**
     * data_type of the last parsed detail response: 0, 1 or 2, matching the normal, injury and
     * formation result classes chosen in showDetail; the share handler reads it later.
     */
    private int dataType;


    /**
     * 1-based number of the comment page last requested; it is reset to 1 before a reload, raised
     * by the scroll listener, and stepped back by showCommentResult when a page comes back empty.
     */
    private int page = 1;

    /**
     * Comments currently shown, the same instance passed to CommentAdapter; the click handlers
     * index into it by adapter position.
     */
    private List<CommentResultBean.CommentList> commentList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_newsdetails;
    }

    @Override
    protected NewsDetailsPresenter createPresenter() {
        return new NewsDetailsPresenter(this);
    }

    @Override
    protected void readIntentExtras() {
        // The screen expects to be started with an extras bundle; Bundle.getInt yields 0 for any
        // absent key, so a missing "nid" loads article 0.
        Bundle bundle = getIntent().getExtras();
        newsId = bundle.getInt("nid");
        toolbarTitle.setText(getResources().getString(R.string.news_detail));
        //showComment      1: 显示       0：不显示
        showCommentFlag = bundle.getInt("showComment");

    }

    @Override
    protected void setupRecyclerViews() {


        // Related articles scroll horizontally with a dp_15 gap between cards.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // add dividers between RecyclerView's row items
        HorizontalSpaceDecoration decoration = new HorizontalSpaceDecoration((int) getResources().getDimension(R.dimen.dp_15));
        recyclerView_newsDetail_relatedNews.addItemDecoration(decoration);
        recyclerView_newsDetail_relatedNews.setLayoutManager(layoutManager);
        relatedNewsAdapter = new RelatedNewsAdapter(R.layout.item_recyclervew_relatedvideo, relatedNewsList);
        recyclerView_newsDetail_relatedNews.setAdapter(relatedNewsAdapter);

        // Tapping a related card opens another instance of this same activity for the nid found at
        // the tapped position in relatedNewsList.
        relatedNewsAdapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("nid", relatedNewsList.get(position).getNid());

                IntentUtil.startActivity(NewsDetailsActivity.this, NewsDetailsActivity.class, bundle, false);

            }
        });


        // Body blocks stack vertically with a spacing value of 20; their click listener only logs
        // the position.
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);

        VerticalSpaceDecoration decor = new VerticalSpaceDecoration(20);
        recyclerView_newsDetail_nomal.addItemDecoration(decor);
        recyclerView_newsDetail_nomal.setLayoutManager(layout);
        normalContentAdapter = new NormalContentAdapter(normalContentList);
        recyclerView_newsDetail_nomal.setAdapter(normalContentAdapter);
        normalContentAdapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, int position) {
                Logger.log("onItemClick=" + position);
            }
        });

        // Host and guest substitute lists each get their own layout manager and divider, because
        // one LayoutManager instance cannot be attached to two RecyclerViews; their click
        // listeners do nothing.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerDecoration formationDecoration = new DividerDecoration.Builder(this)
                .sizeRes(R.dimen.dp_1)
                .colorRes(R.color.color_e4e3e6)
                .showLastDivider(true)
                .build();

        recyclerView_football_formation_alternate_host.addItemDecoration(formationDecoration);
        recyclerView_football_formation_alternate_host.setLayoutManager(linearLayoutManager);
        hostFormationAdapter = new HostFormationAdapter(R.layout.item_recyclervew_formation_host, hostLineUpList);
        recyclerView_football_formation_alternate_host.setAdapter(hostFormationAdapter);
        hostFormationAdapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, int position) {

            }
        });


        LinearLayoutManager guestFormationManager = new LinearLayoutManager(this);
        guestFormationManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerDecoration guestFormationDecoration = new DividerDecoration.Builder(this)
                .sizeRes(R.dimen.dp_1)
                .colorRes(R.color.color_e4e3e6)
                .showLastDivider(true)
                .build();
        recyclerView_football_formation_alternate_guest.addItemDecoration(guestFormationDecoration);
        recyclerView_football_formation_alternate_guest.setLayoutManager(guestFormationManager);
        guestFormationAdapter = new GuestFormationAdapter(R.layout.item_recyclervew_formation_guest, guestLineUpList);
        recyclerView_football_formation_alternate_guest.setAdapter(guestFormationAdapter);
        guestFormationAdapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, int position) {

            }
        });


        // Injury entries use a spacing value of 80 and only log clicks.
        LinearLayoutManager injuryManager = new LinearLayoutManager(this);
        injuryManager.setOrientation(LinearLayoutManager.VERTICAL);

        VerticalSpaceDecoration injuryDecoration = new VerticalSpaceDecoration(80);
        recyclerView_newDetail_Injury.addItemDecoration(injuryDecoration);
        recyclerView_newDetail_Injury.setLayoutManager(injuryManager);
        injuryAdapter = new InjuryAdapter(R.layout.item_recyclervew_injury, injuryList);
        recyclerView_newDetail_Injury.setAdapter(injuryAdapter);
        injuryAdapter.h0(new b_2.g_2() {
            @Override
            public void O0(b_2 adapter, View view, int position) {
                Logger.log("onItemClick=" + position);
            }
        });


        // manager is also captured by the scroll listener at the end of this method, which asks it
        // for the last visible comment position.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        VerticalSpaceDecoration verticalSpaceDecoration = new VerticalSpaceDecoration((int)
                getResources().getDimension(R.dimen.dp_18));

        recyclerView_comment.addItemDecoration(verticalSpaceDecoration);
        recyclerView_comment.setLayoutManager(manager);
        // Row taps require a logged-in user; the reply screen receives the comment id, this
        // article's id, type 1, the displayed title and time, and the showComment flag.
        commentAdapter = new CommentAdapter(R.layout.item_comment_content, commentList, new CommentAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int parentPosition, int position) {
                if (!UserManager.getInstence().userIsLogin()) {
                    LoginHelper.getInstance().showLogin(NewsDetailsActivity.this);
                    return;
                }
                if (commentList != null && commentList.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", commentList.get(position).getId());
                    bundle.putInt("nid", newsId);
                    bundle.putInt("type", 1);
                    bundle.putString("title", textView_newsDetail_title.getText().toString().trim());
                    bundle.putString("time", textView_newsDetail_time.getText().toString().trim());
                    bundle.putInt("showComment", showCommentFlag);

                    IntentUtil.startActivity(NewsDetailsActivity.this, CommentReplyActivity.class, bundle, false);

                }

            }
        });
        recyclerView_comment.setAdapter(commentAdapter);


        // The layout_comment_empty view is inflated without a parent and registered with the
        // adapter through b0.
        View commentEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_comment_empty, null);
        commentAdapter.b0(commentEmptyView);


        commentAdapter.g0(new b_2.f_2() {   //条目中的点赞，评论，按钮（通过view的id来区分）
            @Override

            public void a(b_2 adapter, View view, int position) {
                Logger.log("onItemChildClick" + position);
                // Every child action first requires login and a non-empty comment list, then works
                // on the comment at the tapped position.
                if (!UserManager.getInstence().userIsLogin()) {
                    LoginHelper.getInstance().showLogin(NewsDetailsActivity.this);
                    return;
                }

                if (commentList == null || commentList.size() == 0) {
                    return;
                }

                CommentResultBean.CommentList comment = commentList.get(position);

                if (view.getId() == R.id.textView_item_comment_support) {
                    // Comment like: when is_fabulous is 1 the request carries that comment's
                    // fabulous_id and isFabulousAdded becomes false; otherwise no fabulous_id is
                    // set. Setting isCommentFabulous stops onFabulousResult from reloading the
                    // article.
                    isCommentFabulous = true;
                    FabulousRequestBean bean = new FabulousRequestBean();
                    bean.setType(3);  // 3：评论点赞
                    bean.setTopic_id(comment.getId());
                    isFabulousAdded = true;  //true 为  点赞
                    if (commentList.get(position).getIs_fabulous() == 1) {
                        isFabulousAdded = false;           //false 为 取消点赞
                        bean.setFabulous_id(comment.getFabulous_id());
                    }
                    // Both flags must be set before this call, because onFabulousResult reads them
                    // when the response comes back.
                    presenter.fabulous(bean);


                } else if (view.getId() == R.id.textView_item_comment_content) {
                    // Reply dialog given the comment author's nick name; the reply is sent only
                    // when showCommentFlag is 1, with the comment author as to_uid and the
                    // logged-in user as from_uid, and the dialog closes either way.
                    commentDialog = new CommentInputDialog(NewsDetailsActivity.this, ResUtils.getStyleId("DialogTheme", NewsDetailsActivity.this), comment.getNick_name(), new CommentInputDialog.CommentSubmitCallback() {
                        @Override
                        public void onSubmit(String commentContent) {
                            if (showCommentFlag == 1) {
                                CommentReplyReleaseRequestBean bean = new CommentReplyReleaseRequestBean();
                                bean.setTopic_id(newsId);
                                bean.setComment_id(comment.getId());
                                bean.setContent(commentContent);
                                bean.setContent_type(1);
                                bean.setTopic_type(1);
                                bean.setTo_uid(comment.getUser_id());
                                bean.setFrom_uid(UserManager.getInstence().getUserInfo().getUser_id());
                                presenter.releaseCommentReply(bean);
                            } else {
                                ToastUtil.show(NewsDetailsActivity.this, "暂时不能发布评论");
                            }
                            commentDialog.dismiss();

                        }
                    });
                    commentDialog.show();


                } else if (view.getId() == R.id.imageView_item_menu) {
                    // The menu receives the comment's author and id, the type value 3 that this
                    // class also uses for comment likes, and the article title and time as shown
                    // on screen.
                    CommentPopupMenu.show(NewsDetailsActivity.this, view, comment.getUser_id(), comment.getId(), 3, comment.getNick_name(),
                            comment.getContent(), textView_newsDetail_title.getText().toString().trim(), textView_newsDetail_time.getText().toString().trim());
                }


            }

        });


        imageView_newsDetail_support.setOnClickListener(new View.OnClickListener() {      //点赞
            @Override
            public void onClick(View v) {
                // Article like needs login and a loaded commentResult, since the current like
                // state and fabulous_id come from the comment response, not the detail response.
                if (!UserManager.getInstence().userIsLogin()) {
                    LoginHelper.getInstance().showLogin(NewsDetailsActivity.this);
                    return;
                }
                if (commentResult == null) {
                    return;
                }
                // isCommentFabulous is false here, so onFabulousResult also refetches the detail
                // and the like count in textView_support_num is rewritten.
                isCommentFabulous = false;
                FabulousRequestBean bean = new FabulousRequestBean();
                bean.setType(1);   //1： 文章点赞
                bean.setTopic_id(newsId);
                isFabulousAdded = true;  //true 为  点赞
                if (commentResult.getIs_fabulous() == 1) {
                    isFabulousAdded = false;           //false 为 取消点赞
                    bean.setFabulous_id(Integer.parseInt(commentResult.getFabulous_id()));
                }
                presenter.fabulous(bean);
            }
        });


        imageView_newsDetail_share.setOnClickListener(new View.OnClickListener() {     //文章分享
            @Override
            public void onClick(View v) {
                // Builds an off-screen share card from its own layout, copies the title and time
                // currently on screen, then renders it to a bitmap for ShareManager.
                View layout = LayoutInflater.from(NewsDetailsActivity.this).inflate(R.layout.layout_share_news_createbitmap, null);
                TextView textView_share_time = layout.findViewById(R.id.textView_share_time);
                TextView textView_share_title = layout.findViewById(R.id.textView_share_title);
                TextView textView_share_content = layout.findViewById(R.id.textView_share_content);
                textView_share_time.setText(textView_newsDetail_time.getText().toString().trim());
                textView_share_title.setText(textView_newsDetail_title.getText().toString().trim());
                // Normal articles use the text of the first block whose item type is 1, and if
                // none exists the content field keeps its layout default; injury and formation
                // articles get fixed text asking the reader to scan the QR code below for more.
                if (dataType == 0) {
                    for (int i = 0; i < normalContentList.size(); i++) {
                        if (normalContentList.get(i).getItemType() == 1) {
                            textView_share_content.setText(normalContentList.get(i).getText());
                            break;
                        }
                    }
                } else {
                    textView_share_content.setText("查看更多内容，请识别下方二维码，下载示例球讯app");
                }


                Bitmap bitmap = DeviceUtils.viewToBitmap(NewsDetailsActivity.this, layout);

                ShareManager.getInstance().shareBitmap(NewsDetailsActivity.this, bitmap);

            }
        });


        nestedScrolllView_newsDetails.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Fires only when the scroll view sits exactly at its bottom, where scrollY equals
                // child height minus viewport height, e.g. 3000 - 1800 = 1200.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // findLastVisibleItemPosition returns -1 for an empty list and 0 when only the
                    // first row is visible, so a further page is requested only when at least two
                    // comment rows are visible.
                    if (manager.findLastVisibleItemPosition() > 0) {
                        commentAdapter.S();
                        page++;
                        requestComments();
                    }

                }
            }
        });


    }


    @Override
    public void onRequestDone() {

    }

    @Override
    public void showDetail(String data) {
        try {
            // data_type is read with a plain JSONObject first because the rest of the payload has
            // a different shape per type; a missing or non-integer data_type throws JSONException,
            // which is only printed, so nothing on screen changes and dataType keeps its earlier
            // value.
            JSONObject object = new JSONObject(data);
            dataType = object.getInt("data_type");

            // Each branch fills the shared header (title, source after the "来源：" prefix, time,
            // like count), asks for related news by the article's cid, then binds its own body;
            // the injury branch shows its list inside bindInjury, and any other data_type leaves
            // the screen untouched.
            if (dataType == 0) {
                NewsDetailsNomalResult newsDetailsNomalResult = GsonUtils.fromJson(data, NewsDetailsNomalResult.class);
                recyclerView_newsDetail_nomal.setVisibility(View.VISIBLE);
                textView_newsDetail_title.setText(newsDetailsNomalResult.getTitle());
                textView_newsDetail_auther.setText("来源：" + newsDetailsNomalResult.getTarget());
                textView_newsDetail_time.setText(newsDetailsNomalResult.getCreate_time());
                textView_support_num.setText(newsDetailsNomalResult.getFabulous() + "");

                requestRelatedNews(newsDetailsNomalResult.getCid());
                bindNormalContent(newsDetailsNomalResult.getContent());

            } else if (dataType == 1) {
                NewsDetailsInjuryResult newsDetailsInjuryResult = GsonUtils.fromJson(data, NewsDetailsInjuryResult.class);
                textView_newsDetail_title.setText(newsDetailsInjuryResult.getTitle());
                textView_newsDetail_auther.setText("来源：" + newsDetailsInjuryResult.getTarget());
                textView_newsDetail_time.setText(newsDetailsInjuryResult.getCreate_time());
                textView_support_num.setText(newsDetailsInjuryResult.getFabulous() + "");

                requestRelatedNews(newsDetailsInjuryResult.getCid());
                bindInjury(newsDetailsInjuryResult.getContent());
            } else if (dataType == 2) {
                NewsDetailsFormationResult newsDetailsFormationResult = GsonUtils.fromJson(data, NewsDetailsFormationResult.class);
                layout_newDetail_formation.setVisibility(View.VISIBLE);
                textView_newsDetail_title.setText(newsDetailsFormationResult.getTitle());
                textView_newsDetail_auther.setText("来源：" + newsDetailsFormationResult.getTarget());
                textView_newsDetail_time.setText(newsDetailsFormationResult.getCreate_time());
                textView_support_num.setText(newsDetailsFormationResult.getFabulous() + "");

                requestRelatedNews(newsDetailsFormationResult.getCid());
                bindFormation(newsDetailsFormationResult.getContent());

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void bindFormation(NewsDetailsFormationResult.ContentFormation formation) {

        // A null formation leaves the whole formation section as it was.
        if (formation != null) {
            textView_football_fomation_host_name.setText(formation.getHost_team());
            textView_football_fomation_host_formation.setText(formation.getHost_formation().getFormation());
            textView_football_fomation_guest_name.setText(formation.getGuest_team());
            textView_football_fomation_guest_formation.setText(formation.getGuest_formation().getFormation());

            // The host formation string is split on dashes to count its lines, e.g. "4-4-2" gives
            // 3 and "4-2-3-1" gives 4; that count goes to FormationHelper with the position map,
            // and an absent or empty map hides the pitch layout instead.
            String[] str = formation.getHost_formation().getFormation().split("-");
            int hostForADef = str.length;
            if (formation.getMap() == null || formation.getMap().size() == 0) {
                LinearLayout_football_formation_formation.setVisibility(View.GONE);
            } else {
                FormationHelper.buildFormation(this, LinearLayout_football_formation_formation, formation.getMap(), hostForADef);
            }
            // really 0 labels the substitutes as predicted and 1 as official; any other value
            // leaves the label's current text.
            if (formation.getReally() == 0) {           //预测数据
                textView_football_fomation_alternate.setText("替补（预测）");
            } else if (formation.getReally() == 1) {    //正式数据
                textView_football_fomation_alternate.setText("替补（正式）");
            }

            // Both substitute lists are replaced rather than appended, so binding again after a
            // reload shows only the new data.
            hostLineUpList.clear();
            hostLineUpList.addAll(formation.getHost_formation().getBack());
            hostFormationAdapter.notifyDataSetChanged();

            guestLineUpList.clear();
            guestLineUpList.addAll(formation.getGuest_formation().getBack());
            guestFormationAdapter.notifyDataSetChanged();


        }


    }

    private void bindInjury(List<NewsDetailsInjuryResult.ContentInjury> content) {
        // Shows the injury list and replaces its contents; content must not be null, since
        // ArrayList.addAll throws NullPointerException for a null collection.
        recyclerView_newDetail_Injury.setVisibility(View.VISIBLE);
        injuryList.clear();
        injuryList.addAll(content);
        injuryAdapter.notifyDataSetChanged();
    }


    private void bindNormalContent(List<NewsDetailsNomalResult.ContentNomal> content) {

        normalContentList.clear();

        // Each block is tagged before display: non-empty text gives data_type 1, otherwise a
        // non-empty url gives 2, and a block with neither keeps the data_type it arrived with;
        // text wins when both are set.
        for (int i = 0; i < content.size(); i++) {
            NewsDetailsNomalResult.ContentNomal contentNomal = content.get(i);
            if (!TextUtils.isEmpty(contentNomal.getText())) {
                contentNomal.setData_type(1);
            } else if (!TextUtils.isEmpty(contentNomal.getUrl())) {
                contentNomal.setData_type(2);
            }
            normalContentList.add(contentNomal);
        }

        normalContentAdapter.notifyDataSetChanged();
    }


    private void requestRelatedNews(int cateId) {
        // Related news is requested by category id and also carries this article's nid.
        RelatedNewsRequestBean relatedNewsRequestBean = new RelatedNewsRequestBean();
        relatedNewsRequestBean.setCid(cateId);
        relatedNewsRequestBean.setNid(newsId);     //文章id
        presenter.getRelatedNews(relatedNewsRequestBean);
    }

    @Override
    public void showRelatedNews(RelatedNewsResultBean.RelatedNewsResult data) {
        // A null or empty result leaves the previous list and the section's visibility untouched.
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            relatedNewsList.clear();
            relatedNewsList.addAll(data.getData());
            relatedNewsAdapter.notifyDataSetChanged();
            linearLayout_newsDetail_related.setVisibility(View.VISIBLE);
        }
    }

    private void requestComments() {
        // Requests the page held in page, 20 comments per page, topic type 1; the answer arrives
        // in showCommentResult, which uses the same page field to choose between clearing and
        // appending.
        CommentRequestBean bean = new CommentRequestBean();
        bean.setPage(page);
        bean.setPagesize(20);
        bean.setTopic_id(newsId);
        bean.setTopic_type(1);
        presenter.getCommentList(bean);
    }


    @Override
    protected void initData() {
        // The detail fetch and view report run on every entry; comments load only when the tab
        // config's show_comment_model is 1, and otherwise the comment header, content bar and list
        // are hidden and commentResult stays null.
        presenter.getNewsDetail(newsId);
        presenter.reportNewsView(newsId);

        if (UserManager.getInstence().getTabListConfig().getShow_comment_model() == 1) {
            page = 1;
            requestComments();
        } else {
            relativeLayout_newsDetail_comment_layout.setVisibility(View.GONE);
            linearLayout_newsDetail_comment_content.setVisibility(View.GONE);
            recyclerView_comment.setVisibility(View.GONE);
        }


    }


    @Override
    public void onFabulousResult() {

        // The toast is chosen from isFabulousAdded, set by whichever like click started the
        // request.
        if (isFabulousAdded) {
            ToastUtil.show(this, "点赞成功");
        } else {
            ToastUtil.show(this, "取消点赞");
        }
        // Comments reload from page 1 so the rows' like state and the article like icon set in
        // showCommentResult follow the new state; clearing first leaves the list empty until the
        // new page arrives.
        page = 1;
        commentList.clear();
        commentAdapter.notifyDataSetChanged();
        requestComments();


        // Only an article like refetches the detail, which rebinds the whole article, including
        // the like count and a new related-news request.
        if (!isCommentFabulous) {
            presenter.getNewsDetail(newsId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the comment popup menu through the same static helper that shows it.
        CommentPopupMenu.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the "InformatDetail" analytics event on every resume, not only the first open.
        Analytics.onEvent(this, "InformatDetail", null);
    }


    @OnClick
    public void showCommentDialog() {
        if (!UserManager.getInstence().userIsLogin()) {
            LoginHelper.getInstance().showLogin(this);
            return;
        }
        // Top-level comment: the dialog gets no nick name, and the request carries only the
        // article id, topic type 1, content type 1 and the text; it is sent only when
        // showCommentFlag is 1.
        commentDialog = new CommentInputDialog(NewsDetailsActivity.this, ResUtils.getStyleId("DialogTheme", NewsDetailsActivity.this), null, new CommentInputDialog.CommentSubmitCallback() {
            @Override
            public void onSubmit(String commentContent) {
                if(showCommentFlag == 1){
                    CommentReleaseRequestBean commentReleaseRequestBean = new CommentReleaseRequestBean();
                    commentReleaseRequestBean.setTopic_id(newsId);
                    commentReleaseRequestBean.setTopic_type(1);
                    commentReleaseRequestBean.setContent_type(1);
                    commentReleaseRequestBean.setContent(commentContent);
                    presenter.releaseComment(commentReleaseRequestBean);
                }else{
                    ToastUtil.show(NewsDetailsActivity.this, "暂时不能发布评论");
                }
                commentDialog.dismiss();
            }
        });
        commentDialog.show();

    }

    @Override
    public void onCommentReleased() {
        // Setting page to 1 makes showCommentResult clear the list and show the first page again.
        page = 1;
        requestComments();
        ToastUtil.show(this, "评论成功");

    }

    @Override
    public void showCommentResult(CommentResultBean result) {
        // Every comment response updates both comment counters and the article like icon:
        // is_fabulous 1 shows icon_support, any other value icon_unsupport.
        commentResult = result;
        textView_comment_content_num.setText(result.getCommentCount() + "");
        textView_comment_num.setText(result.getCommentCount() + "");
        if (result.getIs_fabulous() == 1) {
            imageView_newsDetail_support.setImageResource(R.drawable.icon_support);
        } else {
            imageView_newsDetail_support.setImageResource(R.drawable.icon_unsupport);
        }
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) {
            commentList.clear();
        }

        // An empty page steps page back, e.g. a scroll that asked for page 3 and got nothing
        // leaves page at 2, so the next bottom scroll asks for page 3 again; the adapter's O is
        // called after a non-empty page and P after an empty one.
        if (result.getCommentList() != null && result.getCommentList().size() > 0) {
            commentList.addAll(result.getCommentList());
            commentAdapter.notifyDataSetChanged();
            commentAdapter.O();
        } else {
            Logger.log(" commentContentAdapter.loadMoreEnd();");
            page--;
            commentAdapter.P();
        }

    }

}
