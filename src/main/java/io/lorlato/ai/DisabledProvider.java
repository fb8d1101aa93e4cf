/*
 * Provider for when AI is turned off: it always reports unavailable, and every completion call
 * fails.
 */
package io.lorlato.ai;

import io.lorlato.api.CancelToken;
import io.lorlato.api.ErrorCode;

public final class DisabledProvider implements AiProvider {
    @Override
    public String id() {
        return "disabled";
    }

    @Override
    public boolean available() {
        return false;
    }

    @Override
    public AiResponse complete(AiRequest request, CancelToken cancel) throws AiException {
        // Fails with AI_UNAVAILABLE whatever the request or cancel token.
        throw new AiException(ErrorCode.AI_UNAVAILABLE, "AI assistance is disabled");
    }
}
