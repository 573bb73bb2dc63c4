package setup;

import android.app.Activity;

import com.umeng.message.PushAgent;

/**
 * Per-screen setup that BaseActivity applies in onCreate: reports the screen start to Umeng push
 * (the push SDK's statistics need it in every activity's onCreate).
 */
public class ActivitySetup {

    private static final ActivitySetup INSTANCE = new ActivitySetup();

    private ActivitySetup() {
    }

    public static ActivitySetup getInstance() {
        return INSTANCE;
    }

    public void apply(Activity activity) {
        PushAgent.getInstance(activity).onAppStart();
    }
}
