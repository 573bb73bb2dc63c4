package log;

/**
 * Log利用统一入口
 *
 *用法:
 *设置tag --> Logger.tag("MainActivity").info("restarted");
 * 打印log --> Logger.info("restarted");
 *
 */
public abstract class Logger {

	/**
	 * One controller serves the whole process, and every static method here delegates to it.
	 */
	private static LogController impl = new DefaultLogController();

	/**
	 * Add a log message node. Each node receives the log messages it accepts.
	 */
	public static void addLogNode(LogNode node) {
		impl.addLogNode(LogUtils.checkNotNull(node));
	}

	/**
	 * 打印对象的数据.
	 */
	public static void debugObject(Object object) {
		impl.debugObject(object);
	}

	/**
	 * 打印错误log, 可传format.
	 */
	public static void error(String message, Object... args) {
		impl.error(null, message, args);
	}
	
	/**
	 * 打印一般log, 可传format.
	 */
	public static void info(String message, Object... args) {
		impl.info(message, args);
	}

	/**
	 * 下一条log使用这个tag, 某些情况下会显示.
	 */
	public static LogController tag(String tag) {
		// The tag applies only to the next log call on this thread.
		return impl.tag(tag);
	}
}
