package analytics;

import android.content.Context;

import com.callatra.qiudashitiyu.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import java.util.Map;

/** Statistics over Umeng (UMConfigure, MobclickAgent) and push click tracking. */
public class Analytics {

    private Analytics() {
    }

    /** Umeng pre-initialisation: allowed before the user agrees to the privacy policy. */
    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.preInit(context, appKey, channel);
    }

    /** Full Umeng start, only after the privacy policy is agreed. */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.init(context, appKey, channel, deviceType, pushSecret);
    }

    /** Counts an event; attributes may be null. */
    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        if (attributes == null) {
            MobclickAgent.onEvent(context, eventId);
        } else {
            MobclickAgent.onEvent(context, eventId, attributes);
        }
    }

    public static void onPageStart(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public static void onPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    /** Reports the click of a push message that opened the app. */
    public static void handleNotificationClick(UMessage msg) {
        UTrack.getInstance(BaseApplication.getContext()).trackMsgClick(msg);
    }
}
