/*
 * Unchecked exception holding an integer code readable through getCode. The no-argument
 * constructor sets the code to 0.
 */
package app.error;

public class CodeRuntimeException extends RuntimeException {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7906596804233893092L;

    private final int code;

    public CodeRuntimeException(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public CodeRuntimeException() {
        this.code = 0;
    }

}
