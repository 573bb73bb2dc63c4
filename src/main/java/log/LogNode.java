/*
 * A log destination; DefaultLogController calls println only when isLoggable accepts.
 */
package log;

public interface LogNode {
	void println(int priority, String tag, String msg);
	boolean isLoggable(int priority, String tag);
}
