/*
 * Unchecked wrapper for an UnsupportedEncodingException. The constructor rejects null with
 * IllegalArgumentException and keeps the cause in a private field.
 */
package app.error;

import java.io.UnsupportedEncodingException;

public class EncodingRuntimeException extends RuntimeException {

    private final UnsupportedEncodingException cause;

    public EncodingRuntimeException(UnsupportedEncodingException cause) {
        if (cause == null)
            throw new IllegalArgumentException();

        this.cause = cause;
    }
}
