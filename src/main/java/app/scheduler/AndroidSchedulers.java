package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import ka.i_2;

public abstract class AndroidSchedulers {
    /**
     * The Handler lives in a holder class, so it is only built when the Callable is invoked.
     */
    private static final i_2 mainThreadScheduler =
            la.a_2.d(new Callable<i_2>() {
                @Override
                public i_2 call() {
                    return MainThreadHolder.scheduler;
                }
            });

    /**
     * A {@link i_2} which executes actions on the Android main thread.
     */
    public static i_2 mainThread() {
        // Every call passes the same stored scheduler through la.a_2.e.
        return la.a_2.e(mainThreadScheduler);
    }

    private static abstract class MainThreadHolder {
        /**
         * async false keeps these messages subject to the main looper's sync barriers.
         */
        static final i_2 scheduler =
                new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
