/*
 * Reads and writes the user's push notification switches. loadPushConfig parses the data object
 * into PushConfigInfo, stores it in UserManager and then notifies the view. That callback takes no
 * arguments, so the view can only read the stored copy. updatePushConfig sends three switch values
 * with a fixed match type and signals onPushConfigUpdated only on code 200; it neither reloads nor
 * stores the new settings.
 */
package app.mine;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.PushConfigInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.ModifyBasketballPushConfigRequestBean;

import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class PushConfigPresenter extends BasePresenter {
    public PushConfigPresenter(PushConfigView pushConfigView) {
        super(pushConfigView);
    }

    public void loadPushConfig() {
        request(apiService.getPushConfigInfo(), new ResponseCallback(this.view, false) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    // Unused value; a reply without message throws, and the config is not stored.
                    jsonObject.getString("message");
                    if (status == 200) {
                        PushConfigInfo pushConfigInfo = GsonUtils.fromJson(data, PushConfigInfo.class);
                        UserManager.getInstence().updatePushConfigInfo(pushConfigInfo);
                        ((PushConfigView) PushConfigPresenter.this.view).onPushConfigLoaded();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Parameter names do not match the fields they fill: oddsSwitch goes to match_begin_switch,
     * lineupSwitch to match_over_switch and mainSwitch to main_basketball_switch. match_type is
     * always 2 for this call.
     */
    public void updatePushConfig(int mainSwitch, int oddsSwitch, int lineupSwitch) {
        ModifyBasketballPushConfigRequestBean requestBean = new ModifyBasketballPushConfigRequestBean();
        requestBean.setMatch_type(2);
        requestBean.setMatch_begin_switch(oddsSwitch);
        requestBean.setMain_basketball_switch(mainSwitch);
        requestBean.setMatch_over_switch(lineupSwitch);
        request(apiService.modifyBasketballPushConfig(requestBean), new ResponseCallback(this.view, false) {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("code");
                    // A reply lacking data is treated as a failure, and onPushConfigUpdated is
                    // skipped.
                    jsonObject.getString("data");
                    if (status == 200) {

                        ((PushConfigView) PushConfigPresenter.this.view).onPushConfigUpdated();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
