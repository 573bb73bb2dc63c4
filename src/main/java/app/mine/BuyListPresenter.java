/*
 * Fetches the current user's purchase list through apiService and hands it to a BuyListView. A
 * failed request and an unparseable reply both end in showBuyList with a new empty ArrayList. A
 * reply whose code is not 200 never reaches the view.
 */
package app.mine;

import app.util.DebugLog;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.mine.MyBuyListRequestBean;
import com.callatra.qiudashitiyu.bean.mine.MyBuyListResultBean;

import base.BasePresenter;
import base.ResponseCallback;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyListPresenter extends BasePresenter {
    public BuyListPresenter(BuyListView buyListView) {
        super(buyListView);
    }

    public void loadBuyList(MyBuyListRequestBean myBuyListRequestBean) {
        request(apiService.getBuyList(myBuyListRequestBean), new ResponseCallback(this.view, true) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((BuyListView) BuyListPresenter.this.view).showBuyList(new ArrayList<>());
            }

            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int status = jsonObject.getInt("code");
                    // The value is discarded; the call only makes a reply with no data key throw
                    // and land in the empty-list catch below.
                    jsonObject.getString("data");
                    // Logging runs only after code and data have been read, so a reply that fails
                    // those reads is printed as a stack trace instead of logged here.
                    DebugLog.logLongMessage(json);
                    if (status == 200) {
                        // Gson parses the whole reply, not just the data string, and getData
                        // supplies the list.
                        MyBuyListResultBean result = GsonUtils.fromJson(json, MyBuyListResultBean.class);
                        ((BuyListView) BuyListPresenter.this.view).showBuyList(result.getData());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ((BuyListView) BuyListPresenter.this.view).showBuyList(new ArrayList<>());
                }
            }
        });
    }
}
