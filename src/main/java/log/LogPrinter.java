/*
 * Output target that ForwardingLogNode passes each accepted line to.
 */
package log;

public interface LogPrinter {
	void println(int type, String tag, String message);
}
