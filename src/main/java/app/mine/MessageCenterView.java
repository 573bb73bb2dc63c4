/*
 * Receives the parsed message-center page from MessageCenterPresenter on code 200.
 */
package app.mine;

import com.callatra.qiudashitiyu.bean.mine.MessageCenterResultBean;

import base.BaseView;

public interface MessageCenterView extends BaseView
{
    void onMessagesLoaded(MessageCenterResultBean messageCenterResultBean);
}
