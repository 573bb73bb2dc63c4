/*
 * Contract behind Logger's static methods; tag returns the controller so the next log call can be
 * chained.
 */
package log;

/**
 * Logging facade.
 *
 **/
public interface LogController {
	public LogController tag(String tag);
	public void addLogNode(LogNode node);
	public void info(String message, Object... args);
	public void error(Throwable throwable, String message, Object... args);
	public void debugObject(Object object);
}
