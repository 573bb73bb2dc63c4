/*
 * Keeps one process-wide Stack of open activities behind a double-checked singleton, so
 * currentActivity, hasActivity and exitApp all see the same list. Each method is synchronized on
 * the instance.
 */
package app.util;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/** The live activities, pushed on create and popped on destroy by BaseApplication. */
public class ActivityStack {

    /**
     * Declared volatile so the double-checked lock in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile ActivityStack instance;

    private final Stack<Activity> activities = new Stack<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public synchronized void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public synchronized void popActivity(Activity activity) {
        // Removes by equality; an activity that was never pushed leaves the stack unchanged.
        activities.remove(activity);
    }

    /** The activity on top, or null when none is open. */
    public synchronized Activity currentActivity() {
        return activities.isEmpty() ? null : activities.lastElement();
    }

    public synchronized boolean hasActivity(Class<?> cls) {
        for (Activity activity : activities) {
            // Compares the exact class, so a subclass of cls does not count.
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /** Finishes every open activity. */
    public synchronized void exitApp(Context context) {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
