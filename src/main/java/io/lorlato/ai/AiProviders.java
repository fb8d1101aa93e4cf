/*
 * Builds an AiProvider from configuration strings; unknown names fail with an
 * invalid-configuration error.
 */
package io.lorlato.ai;

import io.lorlato.api.ErrorCode;

import java.net.URI;

public final class AiProviders {
    private AiProviders() {}

    public static AiProvider create(String provider, String baseUrl, String modelId, boolean allowRemote) throws AiException {
        // Null, blank or "disabled" all yield the disabled provider; null is tested before equals
        // and isBlank.
        if (provider == null || provider.equals("disabled") || provider.isBlank()) {
            return new DisabledProvider();
        }
        if (provider.equals("local-http")) {
            // A null baseUrl falls back to a loopback address.
            return new LocalHttpProvider(URI.create(baseUrl == null ? "http://127.0.0.1:1234/v1" : baseUrl), modelId, allowRemote);
        }
        throw new AiException(ErrorCode.INVALID_CONFIGURATION, "unknown AI provider " + provider);
    }
}
