package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;

public abstract class AndroidSchedulers {
    /**
     * The Handler lives in a holder class, so it is only built when the Callable is invoked.
     */
    private static final Scheduler mainThreadScheduler =
            RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
                @Override
                public Scheduler call() {
                    return MainThreadHolder.scheduler;
                }
            });

    /**
     * A {@link Scheduler} which executes actions on the Android main thread.
     */
    public static Scheduler mainThread() {
        // Every call passes the same stored scheduler through RxAndroidPlugins.onMainThreadScheduler.
        return RxAndroidPlugins.onMainThreadScheduler(mainThreadScheduler);
    }

    private static abstract class MainThreadHolder {
        /**
         * async false keeps these messages subject to the main looper's sync barriers.
         */
        static final Scheduler scheduler =
                new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
