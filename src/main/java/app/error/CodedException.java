/*
 * Base checked exception for coded errors. Each constructor stores an immutable integer code,
 * alone or with a message or cause. ClientException, NetworkException and ParamException extend it
 * with fixed codes.
 */
package app.error;

public class CodedException extends Exception {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3731842424390998726L;

    private final int code;

    public CodedException(int code) {
        super();
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public CodedException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }

    public CodedException(int code, Throwable throwable) {
        super(throwable);
        this.code = code;
    }
}
