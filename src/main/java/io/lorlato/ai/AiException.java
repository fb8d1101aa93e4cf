/*
 * Checked exception whose message is the error code, a colon and the text.
 */
package io.lorlato.ai;

import io.lorlato.api.ErrorCode;

public class AiException extends Exception {
    public AiException(ErrorCode code, String message) {
        super(code + ": " + message);
    }
}
