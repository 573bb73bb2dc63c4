/*
 * Loads and changes the general push settings, working through the PushConfigInfo cached in
 * UserManager. loadPushConfig fetches the config, logs it, caches it and then calls
 * onPushConfigLoaded. updatePushConfig sends the three switches it is given together with the main
 * basketball and soccer switches read from that cache, so the cache must already hold a config,
 * normally by calling loadPushConfig first. Both report to the PushConfigView2 only on code 200.
 */
package app.mine;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.PushConfigInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.ModifyPushConfigRequestBean;

import org.json.JSONException;
import org.json.JSONObject;

import base.BasePresenter;
import base.ResponseCallback;
import app.util.DebugLog;

public class PushConfigPresenter2 extends BasePresenter
{
    public PushConfigPresenter2(PushConfigView2 view)
    {
        super(view);
    }

    public void loadPushConfig()
    {
        request(apiService.getPushConfigInfo(),new ResponseCallback(view,false)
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
                        PushConfigInfo pushConfigInfo = GsonUtils.fromJson(data, PushConfigInfo.class);
                        DebugLog.logDebug("getConfigInfo="+pushConfigInfo);
                        UserManager.getInstence().updatePushConfigInfo(pushConfigInfo);
                        ((PushConfigView2)PushConfigPresenter2.this.view).onPushConfigLoaded();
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
     * Only three switches come from the caller; the two main-league switches are copied from the
     * cache, so the request resends their cached values unchanged.
     */
    public void updatePushConfig(int push_switch,int night_switch,int new_resource_switch)
    {
        ModifyPushConfigRequestBean changePushInfo=new ModifyPushConfigRequestBean();
        changePushInfo.setPush_switch(push_switch);//推送开关
        changePushInfo.setNew_resource_switch(new_resource_switch);//方案推送开关
        changePushInfo.setNight_switch(night_switch);//勿扰模式
        changePushInfo.setMain_basketball_switch(UserManager.getInstence().getUserPushConfigInfo().getMain_basketball_switch());//主流篮球赛开关
        changePushInfo.setMain_soccer_switch(UserManager.getInstence().getUserPushConfigInfo().getMain_soccer_switch());//主流足球赛开关
        request(apiService.modifyPushConfig(changePushInfo),new ResponseCallback(view,false)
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
                    // The view is told of success on code 200, but the cached config is not
                    // updated here, so it still holds the values from the last load.
                    if(code==200)
                    {
                        ((PushConfigView2)PushConfigPresenter2.this.view).onPushConfigUpdated();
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
