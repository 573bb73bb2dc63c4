package base;

import java.io.Serializable;

/**
 * Reply envelope {code, message, data}: beans read as the whole reply extend it and test
 * getCode() == 200.
 */
public class BaseBean implements Serializable {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
