package chat;

import com.callatra.qiudashitiyu.bean.chat.ChatMessageListResult;

import base.BaseView;

/**
 * One-to-one chat: a page of past messages.
 */
public interface ChatView extends BaseView {

    void showMessages(ChatMessageListResult listResult);
}
