/*
 * Completion result: returned text, model name, and elapsed time in milliseconds.
 */
package io.lorlato.ai;

public record AiResponse(String content, String model, long durationMillis) {
}
