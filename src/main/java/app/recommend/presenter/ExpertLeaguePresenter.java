/*
 * Fetches an expert's league list and shows it through ExpertLeagueView. loadExpertLeague reuses
 * ExpertDetailsRequestBean with only expert_id set and posts it to getSpecialtyLeague. It calls
 * showExpertLeagues only when the envelope code is 200; other codes and parse errors leave the
 * view untouched.
 */
package app.recommend.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.recommend.ExpertDetailsRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertLeagueResultBean;

import base.BasePresenter;
import base.ResponseCallback;
import app.recommend.view.ExpertLeagueView;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpertLeaguePresenter extends BasePresenter<ExpertLeagueView> {
    public ExpertLeaguePresenter(ExpertLeagueView view) {
        super(view);
    }

    public void loadExpertLeague(int expert_id) {

        ExpertDetailsRequestBean requestBean = new ExpertDetailsRequestBean();
        requestBean.setExpert_id(expert_id);

        request(apiService.getSpecialtyLeague(requestBean), new ResponseCallback(view, true) {

            @Override
            public void onSuccess(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String data = jsonObject.getString("data");
                    String message = jsonObject.getString("message");
                    if (code == 200) {
                        // The whole response, envelope included, is decoded here. The earlier
                        // getString calls still throw when data or message is missing, which skips
                        // this step.
                        ExpertLeagueResultBean resultBean = GsonUtils.fromJson(response, ExpertLeagueResultBean.class);
                        view.showExpertLeagues(resultBean.getData());

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
