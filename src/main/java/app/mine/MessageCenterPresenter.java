/*
 * Loads one page of the message center for the current user and passes the parsed result to a
 * MessageCenterView. The request map carries the cached user id, the stored head_token, platform
 * "1" and the paging values as strings; the callback parses the data field into
 * MessageCenterResultBean and hands it over only when code is 200. JSONExceptions are printed and
 * otherwise dropped.
 */
package app.mine;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.MessageCenterResultBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import base.BasePresenter;
import base.ResponseCallback;
import app.util.DebugLog;

public class MessageCenterPresenter extends BasePresenter
{
    public MessageCenterPresenter(MessageCenterView view)
    {
        super(view);
    }

    public void loadMessages(int page,int size)
    {
        Map<String,String> map=new HashMap<>();
        map.put("user_id",""+UserManager.getInstence().getUserInfo().getUser_id());
        map.put("token",SPUtils.getInstance("sp_user_info").getString("head_token"));
        map.put("platform","1");
        // Paging values are sent as text, e.g. page 2 and size 20 become "2" and "20"; the caller
        // decides where page numbering starts.
        map.put("page",String.valueOf(page));
        map.put("pagesize",String.valueOf(size));
        request(apiService.getMessageCenter(map),new ResponseCallback(view,true)
        {
            @Override
            public void onSuccess(String result)
            {
                try
                {
                    JSONObject allData = new JSONObject(result);
                    int code = allData.getInt("code");
                    String data = allData.getString("data");
                    DebugLog.logDebug("Data="+data);
                    if(code==200)
                    {
                        MessageCenterResultBean messageCenterResultBean = GsonUtils.fromJson(data, MessageCenterResultBean.class);
                        ((MessageCenterView)MessageCenterPresenter.this.view).onMessagesLoaded(messageCenterResultBean);
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        });
    }
}
