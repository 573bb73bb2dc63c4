/*
 * Formats each log call, attaches the calling thread's pending tag, appends any throwable's stack
 * trace, and offers the line to each registered LogNode in registration order. addLogNode and
 * dispatch both lock this object, so registration and delivery never interleave.
 */
package log;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class DefaultLogController implements LogController {
	/**
	 * 保存当前线程的tag
	 */
	private final ThreadLocal tagHolder;

	private final List nodes;

	public DefaultLogController() {

		tagHolder = new ThreadLocal();
		nodes = new ArrayList();
	}

	/**
	 * 格式化log message.
	 */
	private String format(String message, Object... args) {
		// Check to see if we need to format and if so format the string
		if (args != null && args.length != 0) message = String.format(message, args);
		return message;
	}

	/**
	 * 取出并清除当前线程的tag.
	 */
	private String popTag() {
		String tag = (String) tagHolder.get();
		if (tag != null) {
			tagHolder.remove();
			return tag;
		}

		return null;
	}

	/**
	 * 所有public表层方法的实现
	 */
	private synchronized void logInternal(int priority, Throwable t, String message, Object... args) {
		LogUtils.checkNotNull(message);
		// popTag runs before dispatch, so the tag is used up even when no node accepts the line.
		// format leaves the message literal when there are no args, as with debugObject's text, so
		// a '%' in it is not parsed; with args, ("%d goals", 3) gives "3 goals".
		dispatch(priority, popTag(), format(message, args), t);
	}


	@Override
	public LogController tag(String tag) {
		// A null tag leaves any pending tag unchanged. A set tag belongs to this thread only, and
		// popTag clears it after one log call.
		if (tag != null) tagHolder.set(tag);
		return this;
	}

	@Override
	public synchronized void addLogNode(LogNode node) {
		nodes.add(LogUtils.checkNotNull(node));
	}

	@Override
	public void info(String message, Object... args) {
		logInternal(Log.INFO, null, message, args);
	}

	@Override
	public void error(Throwable t, String message, Object... args) {
		logInternal(Log.ERROR, t, message, args);
	}

	@Override
	public void debugObject(Object object) {
		logInternal(Log.DEBUG, null, LogUtils.objectToString(object));
	}

	/**
	 * 所有Logging的方法最终到这里, 如果有必要可以被override
	 */
	public synchronized void dispatch(final int priority, String tag, String message, Throwable t) {
		// A throwable's stack trace is appended after " : ", or used alone when there is no
		// message. An empty result is replaced with a fixed placeholder text.
		if (null != t && null != message) message += " : " + LogUtils.getStackTraceString(t);
		if (null != t && null == message) message = LogUtils.getStackTraceString(t);
		if (LogUtils.isEmpty(message)) message = "Empty/NULL log message";

		final Iterator iterator = nodes.iterator();
		while (iterator.hasNext()) {
			final LogNode node = (LogNode) iterator.next();
			// Each node decides independently through isLoggable, so one line can reach several
			// nodes or none.
			if (node.isLoggable(priority, tag)) node.println(priority, tag, message);
		}
	}
}
