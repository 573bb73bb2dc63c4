/*
 * Shows one comment with its replies and lets the user like it, reply to it, or open a menu on it
 * or on any reply. initListener reads the comment, news and topic ids from the intent, and
 * initView passes the comment id to the presenter, so those extras must be read before initView
 * runs. initEvent creates the binding and adapter that the presenter callbacks showCommentDetails
 * and showReplyList write into. A like tap sets two flags that toggleSupport reads to reload the
 * right part and pick its toast, and a posted reply reloads the list through onCommentSuccess.
 */
package com.callatra.qiudashitiyu.feature.news.ui;

import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.CommentReplyBinding;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.news.CommentDetailsResultBean;
import com.callatra.qiudashitiyu.bean.news.CommentReply;
import com.callatra.qiudashitiyu.bean.news.CommentReplyListResultBean;
import com.callatra.qiudashitiyu.bean.news.CommentReplyReleaseRequestBean;
import com.callatra.qiudashitiyu.bean.news.FabulousRequestBean;

import commentreply.CommentReplyPresenter;
import commentreply.CommentReplyView;

import app.lineup.formation.SpacingItemDecoration;

import app.dialog.CommentInputDialog;
import app.dialog.CommentMenuDialog;

import java.util.ArrayList;
import java.util.List;

import newsadapter.ReplyAdapter;

import app.util.ImageLoader;
import app.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CommentReplyActivity extends BaseActivity<CommentReplyPresenter> implements CommentReplyView {

    /**
     * Null until the presenter first delivers details; the header click handlers return early
     * while it is null.
     */
    private CommentDetailsResultBean.CommentDetails commentDetails;

    /**
     * True when the last like request was for the top comment and false when it was for a reply;
     * toggleSupport uses it to reload only that part.
     */
    private boolean isSupportAction;
    /**
     * Whether the last like request turns the like on: set true before sending and false when the
     * item was already liked, so it holds the state after the toggle.
     */
    private boolean isSupported;
    /**
     * Most recently opened input dialog; its send callback dismisses it through this field.
     */
    private CommentInputDialog replyDialog;

    private CommentReplyBinding binding;
    private int commentId;
    private int newsId;

    /**
     * Backing list shared with the adapter, so it is refilled in place rather than replaced.
     */
    private List replyList = new ArrayList<>();
    private ReplyAdapter adapter;
    /**
     * An extra value of 1 allows posting replies; any other value, including 0 when the extra is
     * absent, only shows a toast.
     */
    private int showComment;

    private int topicType;
    /**
     * title and time are only forwarded to the menu dialog.
     */
    private String title;
    private String time;

    @Override
    protected CommentReplyPresenter createPresenter() {
        return new CommentReplyPresenter(this);
    }

    @Override
    public void showCommentDetails(CommentDetailsResultBean.CommentDetails commentDetails) {
        // Stored so the like, reply and menu handlers in the header can use the loaded comment.
        this.commentDetails = commentDetails;

        ImageLoader.loadImage(this, commentDetails.getHeadimgurl(), binding.commentBinding.headImage);
        binding.commentBinding.nameText.setText(commentDetails.getNick_name());
        binding.commentBinding.timeText.setText(commentDetails.getCreate_time());
        binding.commentBinding.supportText.setText(commentDetails.getPrase_count() + "");
        binding.commentBinding.contentText.setText(commentDetails.getContent());

        Drawable drawable;
        // An is_fabulous value of 1 means the current user already liked this comment, which is
        // shown with the filled icon.
        if (commentDetails.getIs_fabulous() == 1) {
            drawable = getResources().getDrawable(R.drawable.g_icon_support);
        } else {
            drawable = getResources().getDrawable(R.drawable.g_icon_unsupport);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without bounds the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.commentBinding.supportText.setCompoundDrawables(drawable, null, null, null);

    }

    @Override
    public void toggleSupport() {
        // Only the side that was liked is reloaded: the header for the top comment, or the list
        // for a reply.
        if (isSupportAction) {
            presenter.loadCommentDetails(commentId);
        } else {
            presenter.loadReplyList(commentId);
        }

        // isSupported already holds the new state; for example, liking an unliked item leaves it
        // true and shows the success toast.
        if (isSupported) {
            ToastUtil.showCenterToast(this, "点赞成功");
        } else {
            ToastUtil.showCenterToast(this, "取消点赞");
        }
    }

    @Override
    public void showReplyList(CommentReplyListResultBean resultBean) {
        // The count uses the response's total rather than the size of the returned list.
        binding.replyNumText.setText(resultBean.getTotalCount() + "");
        // Cleared and refilled in place because the adapter holds this same list object.
        replyList.clear();
        replyList.addAll(resultBean.getReplyList());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_reply;
    }

    @Override
    protected void initView() {
        // Both loads use commentId, which initListener reads from the intent; the field is still 0
        // if that has not run yet.
        presenter.loadCommentDetails(commentId);
        presenter.loadReplyList(commentId);
    }

    @Override
    protected void initListener() {
        mainTitle.setText(getResources().getString(R.string.comment_reply));

        // Bundle.getInt returns 0 and getString returns null for any missing key.
        BaseBundle bundle = getIntent().getExtras();
        commentId = bundle.getInt("id");
        newsId = bundle.getInt("nid");
        topicType = bundle.getInt("type");
        title = bundle.getString("title");
        time = bundle.getString("time");
        showComment = bundle.getInt("showComment");
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initEvent() {
        binding = CommentReplyBinding.bind(contentView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The decoration is added only once, so running initEvent again does not double the
        // spacing.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(
                    new SpacingItemDecoration((int) getResources().getDimension(R.dimen.dp_18)));
        }
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter is built over replyList, which showReplyList fills later.
        adapter = new ReplyAdapter(R.layout.item_comment, replyList);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps when the list is empty; position indexes replyList directly.
                if (replyList != null && replyList.size() > 0) {
                    CommentReply commentReply = (CommentReply) replyList.get(position);

                    if (view.getId() == R.id.textView_item_comment_support) {
                        isSupportAction = false;
                        FabulousRequestBean fabulousRequestBean = new FabulousRequestBean();
                        // Type 4 marks a like on a reply, with the reply's id as the topic; the
                        // top comment uses type 3, and the menu dialog gets the same codes.
                        fabulousRequestBean.setType(4);
                        //　回复id
                        fabulousRequestBean.setTopic_id(commentReply.getId());
                        isSupported = true;

                        // When the reply is already liked, the request carries its existing like
                        // id and isSupported becomes false, so the toast reports removal.
                        if (((CommentReply) replyList.get(position)).getIs_fabulous() == 1) {
                            isSupported = false;
                            //　已点赞 即 点赞id是FabulousId
                            fabulousRequestBean.setFabulous_id(commentReply.getFabulous_id());
                        }
                        presenter.toggleFabulous(fabulousRequestBean);

                    } else if (view.getId() == R.id.textView_item_comment_content) {
                        //　回复弹窗
                        replyDialog = new CommentInputDialog(
                                CommentReplyActivity.this, R.style.DialogTheme, commentReply.getNick_name(),
                                new CommentInputDialog.CommentSendListener() {
                                    @Override
                                    public void onSend(String content) {

                                        // 发布回复
                                        if (showComment == 1) {
                                            CommentReplyReleaseRequestBean bean = new CommentReplyReleaseRequestBean();
                                            bean.setTopic_id(newsId);
                                            bean.setTopic_type(topicType);
                                            // A reply to a reply is filed under the same parent
                                            // comment through the reply's comment_id, and to_uid
                                            // addresses the reply's author.
                                            bean.setComment_id(commentReply.getComment_id());
                                            bean.setContent(content);
                                            bean.setContent_type(1);
                                            bean.setTo_uid(commentReply.getUser_id());
                                            // The sender id comes from the logged-in user held by
                                            // UserManager.
                                            bean.setFrom_uid(UserManager.getInstence().getUserInfo().getUser_id());
                                            presenter.submitReply(bean);
                                        } else {
                                            ToastUtil.showCenterToast(CommentReplyActivity.this, "暂时不能发布评论");
                                        }
                                        replyDialog.dismiss();
                                    }
                                });
                        // Each content tap builds a new dialog named after the reply's author and
                        // replaces the field.
                        replyDialog.show();

                    } else if (view.getId() == R.id.imageView_item_menu) {
                        // 回复的更多菜单
                        CommentMenuDialog.show(
                                CommentReplyActivity.this, view, commentReply.getUser_id(),commentReply.getId(),4, commentReply.getNick_name(),
                                commentReply.getContent(), title, time);
                    }
                }
            }
        });

        // 点赞
        binding.commentBinding.supportText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing can be liked before the details have loaded.
                if (commentDetails == null) return;
                isSupportAction = true;
                FabulousRequestBean fabulousRequestBean = new FabulousRequestBean();
                fabulousRequestBean.setType(3);
                fabulousRequestBean.setTopic_id(commentDetails.getId());
                isSupported = true;

                if (commentDetails.getIs_fabulous() == 1) {
                    isSupported = false;
                    //　已点赞 即 点赞id是FabulousId
                    fabulousRequestBean.setFabulous_id(Integer.parseInt(commentDetails.getFabulous_id()));
                }
                presenter.toggleFabulous(fabulousRequestBean);
            }
        });

        // 评论
        binding.commentBinding.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentDetails == null) return;

                replyDialog = new CommentInputDialog(
                        CommentReplyActivity.this, R.style.DialogTheme, commentDetails.getNick_name(),
                        new CommentInputDialog.CommentSendListener() {
                            @Override
                            public void onSend(String content) {
                                //发布评论
                                if (showComment == 1) {

                                    CommentReplyReleaseRequestBean bean = new CommentReplyReleaseRequestBean();
                                    bean.setTopic_id(newsId);
                                    bean.setTopic_type(topicType);
                                    // A reply to the top comment is filed under that comment's own
                                    // id and addressed to its author.
                                    bean.setComment_id(commentDetails.getId());
                                    bean.setContent(content);
                                    bean.setContent_type(1);
                                    bean.setTo_uid(commentDetails.getUser_id());
                                    bean.setFrom_uid(UserManager.getInstence().getUserInfo().getUser_id());
                                    presenter.submitReply(bean);

                                } else {
                                    ToastUtil.showCenterToast(CommentReplyActivity.this, "暂时不能发布评论");
                                }
                                replyDialog.dismiss();
                            }
                        });
                replyDialog.show();
            }
        });

        // 三点更多
        binding.commentBinding.menuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentDetails == null) return;
                // Type 3 tells the menu dialog that the target is the top comment, matching the
                // like request type.
                CommentMenuDialog.show(
                        CommentReplyActivity.this, binding.commentBinding.menuImage, commentDetails.getUser_id(),commentDetails.getId(),3, commentDetails.getNick_name(),
                        commentDetails.getContent(), title, time);
            }
        });
    }

    @Override
    public void onCommentSuccess() {
        ToastUtil.showCenterToast(this, "评论成功");

        // Only the reply list is reloaded; the header comment is left as it was.
        presenter.loadReplyList(commentId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls CommentMenuDialog's static dismiss after the base cleanup, so a menu opened from
        // this screen is closed when the screen is destroyed.
        CommentMenuDialog.dismiss();
    }
}
