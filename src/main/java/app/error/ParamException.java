/*
 * Coded exception with fixed code 1002, built with or without a message.
 */
package app.error;

public class ParamException extends CodedException {
    private static final long serialVersionUID = -1426533877490484964L;

    public ParamException() {
        super(1002);
    }

    public ParamException(String detailMessage) {
        super(1002, detailMessage);
    }
}
