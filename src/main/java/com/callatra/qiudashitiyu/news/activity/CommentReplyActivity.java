/*
 * Shows one comment with its replies and lets the user like, reply to, or open a menu on either
 * the header comment or any reply. Intent extras decide which comment is loaded and which news
 * item new replies belong to. The header views are bound fields, and the replies go through a
 * CommentAdapter backed by replyList. Each tap builds a request bean and hands it to the
 * presenter, which reports back through the CommentReplyView callbacks; those callbacks refresh
 * the details or the list. Two flags set before each like request tell the result callback what to
 * reload and which toast to show.
 */
package com.callatra.qiudashitiyu.news.activity;

import adapter.CommentAdapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.news.bean.CommentDetailsResultBean;
import com.callatra.qiudashitiyu.news.bean.CommentReply;
import com.callatra.qiudashitiyu.news.bean.CommentReplyListResultBean;
import com.callatra.qiudashitiyu.news.bean.CommentReplyReleaseRequestBean;
import com.callatra.qiudashitiyu.news.bean.FabulousRequestBean;

import presenter.CommentReplyPresenter;
import view.CommentReplyView;
import decoration.VerticalSpaceDecoration;

import util.ImageLoader;
import util.ResUtils;
import util.ToastUtil;

import widget.CommentInputDialog;
import widget.CommentPopupMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论回复
 */
public class CommentReplyActivity extends BaseActivity<CommentReplyPresenter> implements CommentReplyView {

    @BindView(R.id.recyclerView_comment_reply)
    public RecyclerView recyclerView_comment_reply;
    @BindView(R.id.textView_comment_reply_num)
    public TextView textView_comment_reply_num;
    @BindView(R.id.imageView_item_comment_head)
    public ImageView imageView_item_comment_head;
    @BindView(R.id.textView_item_comment_name)
    public TextView textView_item_comment_name;
    @BindView(R.id.textView_item_comment_time)
    public TextView textView_item_comment_time;
    @BindView(R.id.textView_item_comment_support)
    public TextView textView_item_comment_support;
    @BindView(R.id.textView_item_comment_content)
    public TextView textView_item_comment;
    @BindView(R.id.imageView_item_menu)
    public ImageView imageView_item_menu;

    /**
     * Created in initViews and notified by showReplyList, so initViews must run before any reply
     * list is shown.
     */
    private CommentAdapter commentAdapter;
    /**
     * Null until showCommentDetails delivers it; the three header click handlers return early
     * while it is null.
     */
    private CommentDetailsResultBean.CommentDetails commentDetails;
    /**
     * Shared by reference with commentAdapter, so showReplyList refills this same list instead of
     * replacing it.
     */
    private List<CommentReply> replyList = new ArrayList<>();
    /**
     * Comment id from the "id" extra, used to load both the details and the reply list.
     */
    private int topicId;
    private int topicType;
    /**
     * From the "nid" extra; every posted reply sends it as its topic id.
     */
    private int newsId;
    /**
     * Set before each like request and read in onSupportResult: true when adding a like, false
     * when removing one. Both flags describe only the latest request sent.
     */
    private boolean fabulousAdded;
    /**
     * True when the latest like request targets the header comment, false when it targets a reply;
     * it chooses what onSupportResult reloads.
     */
    private boolean mainCommentSupport;
    private CommentInputDialog replyDialog;
    private String newsTitle;
    private String newsTime;
    /**
     * A reply is posted only when this equals 1; any other value, including 0 from a missing
     * extra, shows a toast instead.
     */
    private int showComment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_reply;
    }

    @Override
    protected void readIntentExtras() {
        titleView.setText(getResources().getString(R.string.comment_reply));
        Bundle extras = getIntent().getExtras();
        topicId = extras.getInt("id");
        newsId = extras.getInt("nid");
        topicType = extras.getInt("type");
        newsTitle = extras.getString("title");
        newsTime = extras.getString("time");
        showComment=extras.getInt("showComment");

    }

    @Override
    protected CommentReplyPresenter createPresenter() {
        return new CommentReplyPresenter(this);
    }

    @Override
    protected void initViews() {
        //设置RecyclerView 管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // itemDecoration
        if(recyclerView_comment_reply.getItemDecorationCount()==0){
            recyclerView_comment_reply.addItemDecoration(new VerticalSpaceDecoration((int) getResources().getDimension(R.dimen.dp_18)));
        }
        recyclerView_comment_reply.setLayoutManager(manager);
        commentAdapter = new CommentAdapter(R.layout.item_comment, replyList);
        recyclerView_comment_reply.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (replyList == null || replyList.size() <= 0) {
                    return;
                }
                final CommentReply reply = replyList.get(position);
                if (view.getId() == R.id.textView_item_comment_support) {
                    mainCommentSupport = false;
                    FabulousRequestBean fabulousBean = new FabulousRequestBean();
                    // Like requests for replies use type 4, while the header comment uses 3.
                    fabulousBean.setType(4);
                    fabulousBean.setTopic_id(reply.getId());
                    fabulousAdded = true;
                    // An already-liked reply is sent with its fabulous id, and fabulousAdded is
                    // cleared so the result toast reports a cancelled like.
                    if (replyList.get(position).getIs_fabulous() == 1) {
                        fabulousAdded = false;
                        fabulousBean.setFabulous_id(reply.getFabulous_id());
                    }
                    presenter.submitFabulous(fabulousBean);
                } else if (view.getId() == R.id.textView_item_comment_content) {
                    // The dialog is addressed to the reply's author, and its callback captures
                    // this reply.
                    replyDialog = new CommentInputDialog(CommentReplyActivity.this, ResUtils.getStyle("DialogTheme", CommentReplyActivity.this), reply.getNick_name(), new CommentInputDialog.CommentSubmitCallback() {
                        @Override
                        public void onSubmit(String commentContent) {
                            if(showComment==1){
                                CommentReplyReleaseRequestBean replyBean = new CommentReplyReleaseRequestBean();
                                replyBean.setTopic_id(newsId);
                                replyBean.setTopic_type(topicType);
                                // A reply to a reply is filed under the reply's parent comment
                                // through getComment_id and addressed to the reply's author
                                // through to_uid.
                                replyBean.setComment_id(reply.getComment_id());
                                replyBean.setContent(commentContent);
                                replyBean.setContent_type(1);
                                replyBean.setTo_uid(reply.getUser_id());
                                replyBean.setFrom_uid(UserManager.getInstence().getUserInfo().getUser_id());
                                presenter.releaseReply(replyBean);
                            }else {
                                ToastUtil.show(CommentReplyActivity.this,"暂时不能发布评论");
                            }
                            // The dialog closes whether or not the reply was sent.
                            replyDialog.dismiss();
                        }
                    });
                    replyDialog.show();
                } else if (view.getId() == R.id.imageView_item_menu) {
                    // The menu for a reply passes type 4, matching that reply's like request.
                    CommentPopupMenu.show(CommentReplyActivity.this, view, reply.getUser_id(), reply.getId(), 4, reply.getNick_name(),
                            reply.getContent(),newsTitle,newsTime);
                }

            }
        });

        // The header like button uses the same toggle as replies, but it acts on the loaded
        // comment with type 3.
        textView_item_comment_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentDetails == null) {
                    return;
                }
                // 评论点赞
                mainCommentSupport = true;
                FabulousRequestBean fabulousBean = new FabulousRequestBean();
                fabulousBean.setType(3);
                fabulousBean.setTopic_id(commentDetails.getId());
                fabulousAdded = true;
                if (commentDetails.getIs_fabulous() == 1) {
                    fabulousAdded = false;
                    // The header comment's fabulous id arrives as a string and is parsed; a
                    // non-numeric value throws NumberFormatException.
                    fabulousBean.setFabulous_id(Integer.parseInt(commentDetails.getFabulous_id()));
                }
                presenter.submitFabulous(fabulousBean);

            }
        });

        textView_item_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentDetails == null) {
                    return;
                }
                replyDialog = new CommentInputDialog(CommentReplyActivity.this, ResUtils.getStyle("DialogTheme", CommentReplyActivity.this), commentDetails.getNick_name(), new CommentInputDialog.CommentSubmitCallback() {
                    @Override
                    public void onSubmit(String commentContent) {
                        if(showComment==1){
                            CommentReplyReleaseRequestBean replyBean = new CommentReplyReleaseRequestBean();
                            replyBean.setTopic_id(newsId);
                            replyBean.setTopic_type(topicType);
                            // A reply to the header comment is filed under that comment's own id.
                            replyBean.setComment_id(commentDetails.getId());
                            replyBean.setContent(commentContent);
                            replyBean.setContent_type(1);
                            replyBean.setTo_uid(commentDetails.getUser_id());
                            replyBean.setFrom_uid(UserManager.getInstence().getUserInfo().getUser_id());
                            presenter.releaseReply(replyBean);
                        }else {
                            ToastUtil.show(CommentReplyActivity.this,"暂时不能发布评论");
                        }
                        replyDialog.dismiss();
                    }
                });
                replyDialog.show();
            }
        });

        imageView_item_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentDetails == null) {
                    return;
                }
                CommentPopupMenu.show(CommentReplyActivity.this, imageView_item_menu, commentDetails.getUser_id(), commentDetails.getId(), 3, commentDetails.getNick_name(), commentDetails.getContent(),newsTitle,newsTime);
            }
        });


    }


    @Override
    protected void loadCommentData() {
        // Details and replies are requested separately for the same comment id, and each result
        // arrives through its own callback.
        presenter.getCommentDetails(topicId);
        presenter.getReplyList(topicId);
    }

    @Override
    public void showCommentDetails(CommentDetailsResultBean.CommentDetails commentDetails) {
        this.commentDetails = commentDetails;
        ImageLoader.load(this, commentDetails.getHeadimgurl(), imageView_item_comment_head);
        textView_item_comment_name.setText(commentDetails.getNick_name());
        textView_item_comment_time.setText(commentDetails.getCreate_time());
        // Appending to a string passes the count as text, so setText does not take a number as a
        // resource id.
        textView_item_comment_support.setText(commentDetails.getPrase_count()+"");
        textView_item_comment.setText(commentDetails.getContent());

        Drawable drawable;
        // An is_fabulous value of 1 selects the liked icon; any other value selects the unliked
        // one.
        if (commentDetails.getIs_fabulous() == 1) {
            drawable = getResources().getDrawable(R.drawable.icon_support);
        } else {
            drawable = getResources().getDrawable(R.drawable.icon_unsupport);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; otherwise the icon has empty bounds and does not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView_item_comment_support.setCompoundDrawables(drawable, null, null, null);

    }

    @Override
    public void onSupportResult() {
        // Only the item that was liked or unliked is reloaded through the presenter, which updates
        // its count and icon.
        if (mainCommentSupport) {
            presenter.getCommentDetails(topicId);
        } else {
            presenter.getReplyList(topicId);
        }
        if (fabulousAdded) {
            ToastUtil.show(this, "点赞成功");
        } else {
            ToastUtil.show(this, "取消点赞");
        }
    }

    @Override
    public void onCommentSuccess() {
        // A posted reply changes only the reply list and its count, so only that part is reloaded.
        ToastUtil.show(this, "评论成功");
        presenter.getReplyList(topicId);

    }

    @Override
    public void showReplyList(CommentReplyListResultBean replyListResultBean) {
        // The shown count comes from getTotalCount, not from the size of the returned list.
        textView_comment_reply_num.setText(replyListResultBean.getTotalCount() + "");
        // Clearing and refilling keeps the adapter's list reference valid, and
        // notifyDataSetChanged then redraws every row.
        replyList.clear();
        replyList.addAll(replyListResultBean.getReplyList());
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReplyListEmpty() {

    }

}
