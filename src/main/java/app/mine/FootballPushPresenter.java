/*
 * Reads and writes the user's football push-notification settings. loadFootballPushConfig fetches
 * the shared push config, stores it in UserManager and only then tells the FootballPushView, so
 * the view can read the fresh values from UserManager in its callback. updateFootballPushConfig
 * sends eight switch values plus a fixed match type and tells the view on code 200. In both, a
 * non-200 code or a JSONException ends with no view callback.
 */
package app.mine;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.PushConfigInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.mine.ModifyFootballPushConfigRequestBean;

import org.json.JSONException;
import org.json.JSONObject;

import base.BasePresenter;
import base.ResponseCallback;

public class FootballPushPresenter extends BasePresenter
{
    public FootballPushPresenter(FootballPushView view)
    {
        super(view);
    }

    public void loadFootballPushConfig()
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
                        // The config object comes from the data field; the message string read
                        // above plays no part in the outcome.
                        PushConfigInfo pushConfigInfo = GsonUtils.fromJson(data, PushConfigInfo.class);
                        UserManager.getInstence().updatePushConfigInfo(pushConfigInfo);
                        ((FootballPushView)FootballPushPresenter.this.view).onFootballPushConfigLoaded();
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
     * Each argument goes to its matching setter unchanged; no range check is made here, so callers
     * must supply the values the server expects for each switch.
     */
    public void updateFootballPushConfig(int corner,int first_lineup,int goal,int main_soccer,int match_begin,
                                         int match_over,int red_card,int yellow_card)
    {
        ModifyFootballPushConfigRequestBean changePushInfo=new ModifyFootballPushConfigRequestBean();
        changePushInfo.setCorner_switch(corner);//角球
        changePushInfo.setFirst_lineup_switch(first_lineup);//首发阵容
        changePushInfo.setGoal_switch(goal);//进球
        changePushInfo.setMain_soccer_switch(main_soccer);//主流足球赛
        changePushInfo.setMatch_begin_switch(match_begin);//比赛开始
        changePushInfo.setMatch_over_switch(match_over);//比赛结束
        changePushInfo.setMatch_type(1);//推送类型，足球推送固定为 1
        changePushInfo.setRed_card_switch(red_card);//红牌
        changePushInfo.setYellow_card_switch(yellow_card);//黄牌
        request(apiService.modifyFootballPushConfig(changePushInfo),new ResponseCallback(view,false)
        {
            @Override
            public void onSuccess(String result)
            {
                try
                {
                    JSONObject allData = new JSONObject(result);
                    int code = allData.getInt("code");
                    String data = allData.getString("data");
                    // Success means code 200 only; this method leaves the cached PushConfigInfo in
                    // UserManager unchanged.
                    if(code==200)
                    {
                        ((FootballPushView)FootballPushPresenter.this.view).onFootballPushConfigUpdated();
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
