/*
 * Requests the live rooms with an empty parameter map. It hands the parsed list to the view, or
 * calls hideLoading when the code is not 200.
 */
package app.recommend.presenter;

import app.recommend.view.VideoLivingListView;

import base.BasePresenter;
import base.ResponseCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.live.bean.VideoLivingListResultBean;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the live rooms (app/live/liveStart, a VideoLivingListResultBean) for the live page.
 */
public class VideoLivingListPresenter extends BasePresenter {
    public VideoLivingListPresenter(VideoLivingListView view) {
        super(view);
    }

    public void loadLives() {
        // The presenter extends the raw BasePresenter, so each view call casts view to
        // VideoLivingListView.
        request(apiService.liveStart(new HashMap<>()), new ResponseCallback(view, false) {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        // The reply is parsed twice: once with JSONObject just to read code, then
                        // whole with Gson into VideoLivingListResultBean, whose getData is the
                        // room list.
                        VideoLivingListResultBean resultBean = GsonUtils.fromJson(responseString, VideoLivingListResultBean.class);
                        ((VideoLivingListView) VideoLivingListPresenter.this.view).onLivesLoaded(resultBean.getData());
                    } else {
                        ((VideoLivingListView) VideoLivingListPresenter.this.view).hideLoading();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
