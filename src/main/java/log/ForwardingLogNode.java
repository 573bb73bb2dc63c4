/*
 * Base LogNode that forwards println to a required LogPrinter; subclasses decide filtering through
 * isLoggable.
 */
package log;

abstract public class ForwardingLogNode implements LogNode {
	private final LogPrinter delegate;

	public ForwardingLogNode(LogPrinter delegate) {
		this.delegate = LogUtils.checkNotNull(delegate);
	}

	@Override
	public void println(int priority, String tag, String msg) {
		delegate.println(priority, tag, msg);
	}
}
