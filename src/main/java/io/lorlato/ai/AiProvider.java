/*
 * Contract for a completion backend: identity, availability, and cancellable completion.
 */
package io.lorlato.ai;

import io.lorlato.api.CancelToken;

public interface AiProvider {
    String id();

    boolean available();

    AiResponse complete(AiRequest request, CancelToken cancel) throws AiException;
}
