/*
 * Checked exception with fixed code 1002 and a caller's message.
 */
package app.error;

public class ClientException extends CodedException {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -9016496369828887591L;

    public ClientException(String detailMessage) {
        super(1002, detailMessage);
    }

}
