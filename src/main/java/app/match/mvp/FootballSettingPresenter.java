/*
 * Fetches and saves the tip settings of one sport through apiService, parsing each reply as JSON
 * and acting only when its code is 200. A load stores the parsed config in the shared UserManager
 * and then calls onConfigLoaded, so the view reads the fresh config from UserManager, not from the
 * callback. A save does not return the config; it asks the view to call requestMatchTipConfig,
 * which loads the config again.
 */
package app.match.mvp;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.match.MatchConfigRequestBean;
import com.callatra.qiudashitiyu.bean.match.MatchTipConfig;
import com.callatra.qiudashitiyu.bean.match.UpdateMatchConfigRequestBean;

import base.BasePresenter;
import base.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Match tip settings of one sport (match_type 1 football, 2 basketball). Only code 200 reaches
 * the view.
 */
public class FootballSettingPresenter extends BasePresenter<FootballSettingView> {
    public FootballSettingPresenter(FootballSettingView view) {
        super(view);
    }

    /**
     * Stores the sport's config in UserManager, then tells the view.
     */
    public void loadMatchTipConfig(final int matchType) {
        MatchConfigRequestBean requestBean = new MatchConfigRequestBean();
        requestBean.setMatch_type(matchType);
        request(apiService.getMatchConfigInfo(requestBean), new ResponseCallback<FootballSettingView>(view, true) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    if (code == 200) {
                        MatchTipConfig config = GsonUtils.fromJson(data, MatchTipConfig.class);
                        // Any matchType other than 1 is stored as basketball, so 2 and any
                        // unexpected value go to the same slot; for example, matchType 3 would
                        // overwrite the basketball config.
                        if (matchType == 1) {
                            UserManager.getInstence().updateFootballMatchTipConfig(config);
                        } else {
                            UserManager.getInstence().updateBasketballMatchTipConfig(config);
                        }
                        // Called only after the store, so the view sees the new config. A non-200
                        // code or malformed JSON leaves both UserManager and the view untouched,
                        // and the exception is only printed.
                        FootballSettingPresenter.this.view.onConfigLoaded();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Saves a change; on success the view loads the config again.
     */
    public void updateMatchConfig(UpdateMatchConfigRequestBean requestBean) {
        request(apiService.updateMatchConfig(requestBean), new ResponseCallback<FootballSettingView>(view, true) {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 200) {
                        FootballSettingPresenter.this.view.requestMatchTipConfig();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
