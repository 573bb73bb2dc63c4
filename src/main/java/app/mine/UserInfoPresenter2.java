/*
 * Drives the user profile screen: it lists selectable avatars, reloads the current user into
 * UserManager, and sends profile edits. Each method hands a request to the inherited request
 * helper and, in onSuccess, parses the JSON envelope and calls the UserInfoView2 only when code is
 * 200. loadUserInfo caches the parsed user before calling onUserInfoLoaded, so the view can read
 * the new data from UserManager. JSONExceptions are printed and otherwise dropped.
 */
package app.mine;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.HeadSettingListResultBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import base.BasePresenter;
import base.ResponseCallback;
import app.util.DebugLog;

public class UserInfoPresenter2 extends BasePresenter
{
    public UserInfoPresenter2(UserInfoView2 view)
    {
        super(view);
    }

    public void loadHeadSettings()
    {
        request(apiService.getAvatarList(),new ResponseCallback(view,true)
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
                        // Unlike loadUserInfo, this parses the whole response, not the data
                        // string, into the result bean and passes its getData() list on.
                        HeadSettingListResultBean headSettingListResultBean = GsonUtils.fromJson(result, HeadSettingListResultBean.class);
                        ((UserInfoView2)UserInfoPresenter2.this.view).onHeadSettingsLoaded(headSettingListResultBean.getData());
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    public void loadUserInfo()
    {
        request(apiService.getUserInfo(),new ResponseCallback(view,false)
        {
            @Override
            public void onSuccess(String result)
            {
                try
                {
                    JSONObject allData = new JSONObject(result);
                    int code = allData.getInt("code");
                    String data = allData.getString("data");
                    String message = allData.getString("message");
                    if(code==200)
                    {
                        UserInfo userInfo = GsonUtils.fromJson(data, UserInfo.class);
                        DebugLog.logDebug("getUserInfo="+userInfo);
                        UserManager.getInstence().updateUserInfo(userInfo);
                        ((UserInfoView2)UserInfoPresenter2.this.view).onUserInfoLoaded();
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * An empty or null nickname or url is left out of the request, while sex is always sent; e.g.
     * modifyUserInfo("", 1, null) sends only user_id, token, sex "1" and platform "1".
     */
    public void modifyUserInfo(String nickname,int sex,String url)
    {
        Map<String,String> map=new HashMap<>();
        map.put("user_id",""+UserManager.getInstence().getUserInfo().getUser_id());
        map.put("token",SPUtils.getInstance("sp_user_info").getString("head_token"));
        if(!TextUtils.isEmpty(nickname))
        {
            map.put("nick_name",nickname);
        }
        if(!TextUtils.isEmpty(url))
        {
            map.put("headimgurl",url);
        }
        map.put("sex",""+sex);
        map.put("platform","1");
        request(apiService.updateUserInfo(map),new ResponseCallback(view,true)
        {
            @Override
            public void onSuccess(String result)
            {
                try
                {
                    JSONObject allData = new JSONObject(result);
                    int code = allData.getInt("code");
                    String data = allData.getString("data");
                    // A successful edit only calls onUserInfoModified; the cached user is not
                    // updated here, so loadUserInfo is the shown way to refresh it.
                    if(code==200)
                    {
                        ((UserInfoView2)UserInfoPresenter2.this.view).onUserInfoModified();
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
