/*
 * Checked exception holding only an integer code, fixed at construction and read through getCode;
 * it carries no message.
 */
package app.error;

public class CodeException extends Exception {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7330519489840500997L;

    private final int code;

    public CodeException(int code) {
        super();
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
