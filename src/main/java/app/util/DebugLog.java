/*
 * Static logging front end over the Logger library. initLogger, or initDefaultLogger with a fixed
 * tag, registers a pretty-format adapter. Each log method returns without output unless the
 * enabled flag is true, and logLongMessage cuts text into 3000-character debug entries.
 */
package app.util;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public abstract class DebugLog {
    /**
     * Checked first by every log method; as a static boolean that nothing here assigns, it starts
     * false.
     */
    private static boolean enabled;

    public static void logDebug(String message) {
        if (!enabled) return;

        Logger.d(message);
    }

    public static void logInfo(String message) {
        if (!enabled) return;

        Logger.i(message);
    }

    public static void logWarning(String message) {
        if (!enabled) return;

        Logger.w(message);
    }

    public static void logWithTag(String tag, String message) {
        if (!enabled) return;

        Logger.t(tag).i(message);
    }

    public static void initDefaultLogger() {

        initLogger("示例应用");
    }



    public static void initLogger(String tag) {
        // Pretty output without thread info, with two stack-trace lines per entry, under the given
        // tag.
        PrettyFormatStrategy logConfig = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(2)
                .tag(tag)
                .build();
        // isLoggable returns true for every priority, so the adapter filters no levels.
        AndroidLogAdapter logAdapter = new AndroidLogAdapter(logConfig) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                Logger.t(tag);
                return true;
            }
        };
        Logger.addLogAdapter(logAdapter);
    }

    public static void logLongMessage(String message) {
        if (!enabled) return;

        // 分段输出，每段最多 3000 个字符
        int strLength = message.length();
        int maxLog = 3000;
        // A length of 7000 gives countOfSub 2 and three passes: [0,3000), [3000,6000), then the
        // remainder [6000,7000). An exact multiple such as 6000 ends with an empty substring, and
        // an empty message logs one empty entry.
        int countOfSub = strLength / maxLog;
        for (int i = 0; i < countOfSub + 1; i++) {
            if (countOfSub == i) {
                // 最后一段，输出剩余全部内容
                Logger.d(message.substring(i * maxLog, message.length()));
            } else {
                Logger.d(message.substring(i * maxLog, (i + 1) * maxLog));
            }
        }
    }
}
