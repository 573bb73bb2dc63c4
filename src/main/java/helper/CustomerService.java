package helper;

import android.app.Activity;

import com.callatra.qiudashitiyu.R;

import app.dialog.CommonDialog;

/** Customer service entry of the "mine" page: a one-button dialog with the service WeChat account. */
public class CustomerService {

    private static final CustomerService INSTANCE = new CustomerService();

    private CustomerService() {
    }

    public static CustomerService getInstance() {
        return INSTANCE;
    }

    public void open(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CommonDialog.getInstance().show(activity, 1, activity.getString(R.string.customer_service),
                activity.getString(R.string.kefu_wechat), null, null, null);
    }
}
