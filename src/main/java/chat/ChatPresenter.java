/*
 * Wraps the four chat calls of the API service, each run without a progress dialog. Only the
 * message-history reply is read: with code 200 it is parsed and handed to the view, and any other
 * code is dropped without telling the view. Sending logs the raw reply, while opening or closing a
 * conversation ignores the reply.
 */
package chat;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.chat.ChatMessageListRequestBean;
import com.callatra.qiudashitiyu.bean.chat.ChatMessageListResult;
import com.callatra.qiudashitiyu.bean.chat.ChatMessageRequestBean;
import com.callatra.qiudashitiyu.bean.chat.ChatOpenCloseRequestBean;

import app.util.DebugLog;
import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-to-one chat: the message history, sending (the server pushes the message back over the
 * socket), and opening/closing the conversation. Only code 200 reaches the view.
 */
public class ChatPresenter extends BasePresenter<ChatView> {
    public ChatPresenter(ChatView view) {
        super(view);
    }

    public void requestMessages(ChatMessageListRequestBean requestBean) {
        request(apiService.getChatMessageList(requestBean), new ResponseCallback<ChatView>(view, false) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Unlike isSuccess, the code is read here with getInt, so a reply without a
                    // code throws JSONException and is only logged.
                    if (jsonObject.getInt("code") == 200) {
                        ChatMessageListResult result = GsonUtils.fromJson(response, ChatMessageListResult.class);
                        ChatPresenter.this.view.showMessages(result);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The reply is only logged.
     */
    public void sendMessage(ChatMessageRequestBean requestBean) {
        // Nothing is shown on success; a failed request still reaches the view's showError through
        // ResponseCallback.
        request(apiService.onChatMessage(requestBean), new ResponseCallback<ChatView>(view, false) {
            @Override
            public void onSuccess(String response) {
                DebugLog.logDebug("sendMessage=" + response);
            }
        });
    }

    /**
     * The reply is not read; only a failure reaches the view, as showError.
     */
    public void openChat(ChatOpenCloseRequestBean requestBean) {
        request(apiService.openChat(requestBean), new ResponseCallback<ChatView>(view, false) {
            @Override
            public void onSuccess(String response) {
            }
        });
    }

    public void closeChat(ChatOpenCloseRequestBean requestBean) {
        request(apiService.closeChat(requestBean), new ResponseCallback<ChatView>(view, false) {
            @Override
            public void onSuccess(String response) {
            }
        });
    }
}
