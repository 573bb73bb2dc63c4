/*
 * Sends user feedback and fetches an upload token, reporting each success to a FeedbackView. Both
 * methods build a form map from the cached user id, the head_token stored under the sp_user_info
 * preferences and platform "1", pass it to the inherited request helper, and parse the JSON reply
 * in onSuccess. A view callback fires only when the reply's code is 200; other codes and
 * JSONExceptions end silently apart from a printed stack trace.
 */
package app.mine;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.QiniuTokenBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import base.BasePresenter;
import base.ResponseCallback;
import app.util.DebugLog;

public class FeedbackPresenter extends BasePresenter
{
    public FeedbackPresenter(FeedbackView view)
    {
        super(view);
    }

    public void submitFeedback(int type,String contact,List image_url,String content)
    {
        // Values are Objects so type goes out as an int and image as the list itself, unlike the
        // String-only map in loadQiniuToken.
        Map<String,Object> map=new HashMap<>();
        // Prefixing an empty string turns the user id into its string form.
        map.put("user_id",""+UserManager.getInstence().getUserInfo().getUser_id());
        map.put("token",SPUtils.getInstance("sp_user_info").getString("head_token"));
        map.put("platform","1");
        map.put("type",type);
        map.put("phone",contact);
        map.put("image",image_url);
        map.put("content",content);
        request(apiService.submitFeedback(map),new ResponseCallback(view,true)
        {
            @Override
            public void onSuccess(String result)
            {
                try
                {
                    JSONObject allData = new JSONObject(result);
                    int code = allData.getInt("code");
                    String data = allData.getString("data");
                    // The data field is only logged; success is judged by code alone, and a reply
                    // without data throws and skips the callback.
                    DebugLog.logDebug("Data="+data);
                    if(code==200)
                    {
                        ((FeedbackView)FeedbackPresenter.this.view).onFeedbackSubmitted();
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadQiniuToken()
    {
        Map<String,String> map=new HashMap<>();
        map.put("user_id",""+UserManager.getInstence().getUserInfo().getUser_id());
        map.put("token",SPUtils.getInstance("sp_user_info").getString("head_token"));
        map.put("platform","1");
        request(apiService.getUploadToken(map),new ResponseCallback(view,false)
        {
            @Override
            public void onSuccess(String result)
            {
                try
                {
                    JSONObject allData = new JSONObject(result);
                    int code = allData.getInt("code");
                    String data = allData.getString("data");
                    String msg = allData.getString("message");
                    if(code==200)
                    {
                        // The token is read from the data object, not the envelope, and handed to
                        // the view as a plain string.
                        QiniuTokenBean qiniuTokenBean = GsonUtils.fromJson(data, QiniuTokenBean.class);
                        ((FeedbackView)FeedbackPresenter.this.view).onQiniuTokenLoaded(qiniuTokenBean.getToken());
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
