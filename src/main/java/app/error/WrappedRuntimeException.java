/*
 * Unchecked exception that wraps any Throwable as its cause, so it can be rethrown without a
 * throws clause.
 */
package app.error;

public class WrappedRuntimeException extends RuntimeException {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -6468967874576651628L;

	public WrappedRuntimeException(Throwable cause) {
		super(cause);
	}
}
