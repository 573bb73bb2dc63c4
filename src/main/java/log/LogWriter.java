/*
 * Output contract for one line; AndroidLogWriter sends it to Android's log.
 */
package log;

public interface LogWriter {
	 void println(int type, String tag, String msg);
}
