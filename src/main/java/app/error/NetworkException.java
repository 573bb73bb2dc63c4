/*
 * Coded exception with fixed code 1009 that also records a retry count. The message-only
 * constructor sets the count to Integer.MAX_VALUE; the others take it from the caller.
 */
package app.error;

public class NetworkException extends CodedException {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 6908339749836826785L;
	
	private final int retryCount;

	public NetworkException(int retryCount) {
		super(1009);
		this.retryCount = retryCount;
	}

	public int getRetryCount() {
		return retryCount;
	}

	public NetworkException(String detailMessage, int retryCount) {
		super(1009, detailMessage);
		this.retryCount = retryCount;
	}

	public NetworkException(String detailMessage) {
		this(detailMessage, Integer.MAX_VALUE);
	}

}
