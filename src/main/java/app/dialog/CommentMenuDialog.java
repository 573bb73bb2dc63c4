/*
 * Pops a share-and-report menu under a comment's anchor view. Every show closes any visible menu,
 * inflates a fresh view with the caller's context and creates a new popup. Report opens
 * ReportActivity with a SubmitReportRequestBean under the key "reportInfo". Share sends a text
 * message to a WeChat chat through BaseApplication.wxApi. Both actions close the menu before doing
 * their work.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.ActivityNavigator;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.news.SubmitReportRequestBean;
import com.callatra.qiudashitiyu.feature.news.ui.ReportActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

/**
 * The view and popup are static and shared by every caller. The view is inflated with the context
 * of each show and both are released when the popup is dismissed.
 */
public abstract class CommentMenuDialog {

    static View contentView;
    private static PopupWindow popupWindow;

    /**
     * Does nothing when no menu exists; otherwise the popup's dismiss listener then clears both
     * static fields.
     */
    public static void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * context must be an Activity because the report handler casts it. The ids, category and texts
     * are captured by the click handlers when the menu is built.
     */
    public static void show(final Context context, View rootView, final int toUserId, final int topicId, final int reportCategory, final String commentTitle, String commentContent, String webUrl, String shareBitmapUrl) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow_comment, null);
        {
            popupWindow = new PopupWindow(contentView);
            // The listener compares against this popup. An older popup's dismiss callback that
            // arrives after a newer show has replaced it therefore leaves the newer popup and view
            // referenced.
            final PopupWindow window = popupWindow;
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (popupWindow == window) {
                        popupWindow = null;
                        contentView = null;
                    }
                }
            });
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
        }
        TextView textViewShare = contentView.findViewById(R.id.textView_share_popupwindow);
        TextView textViewReport = contentView.findViewById(R.id.textView_report_popupwindow);

        textViewReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing first clears the static fields; the rest of the handler uses only its
                // captured arguments.
                dismiss();
                Bundle bundle = new Bundle();
                SubmitReportRequestBean requestBean = new SubmitReportRequestBean();
                requestBean.setTo_user_id(toUserId);
                // Needs a logged-in user, because the author id comes from the current user's
                // info.
                requestBean.setAuthor_id(UserManager.getInstence().getUserInfo().getUser_id());
                requestBean.setTopic_id(topicId);
                requestBean.setReport_cate(reportCategory);
                bundle.putSerializable("reportInfo", requestBean);
                ActivityNavigator.startActivityWithBundle((Activity) context, ReportActivity.class, bundle, true);
            }
        });

        // Shares the comment to a WeChat chat; WeChat answers in WXEntryActivity.onResp.
        textViewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The text is title and content joined by a full-width colon, e.g. "Goal：Great
                // shot". The web URL goes into the title field, and the content is repeated as the
                // description.
                WXMediaMessage message = new WXMediaMessage(new WXTextObject(commentTitle + "：" + commentContent));
                message.title = webUrl;
                message.description = commentContent;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // A "text" prefix plus the current milliseconds gives each request its own
                // transaction id.
                req.transaction = "text" + System.currentTimeMillis();
                req.message = message;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                BaseApplication.wxApi.sendReq(req);
            }
        });

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Placed directly below the anchor, shifted 60 pixels to the left.
        popupWindow.showAsDropDown(rootView, -60, 0);
    }
}
