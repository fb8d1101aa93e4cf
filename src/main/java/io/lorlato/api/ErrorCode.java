/*
 * Error categories whose names prefix AiException messages, such as "AI_UNAVAILABLE: ...".
 */
package io.lorlato.api;

public enum ErrorCode {
    INVALID_CONFIGURATION,
    AI_UNAVAILABLE
}
