/*
 * Immutable bundle of prompt text, expected JSON response schema, and generation limits for one
 * completion call.
 */
package io.lorlato.ai;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.Duration;

public record AiRequest(
        String system,
        String user,
        JsonNode responseSchema,
        String schemaName,
        int maxTokens,
        double temperature,
        Duration timeout) {
}
