/*
 * Checks provider creation. A blank provider name must end in an AiException, while a "local-http"
 * provider must return completion content equal to the user text "hi".
 */
package io.lorlato.ai;

import io.lorlato.api.CancelToken;
import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.*;

public class AiProvidersTest {
    @Test
    public void createsProviders() throws Exception {
        var request = new AiRequest("", "hi", null, null, 50, 0, Duration.ofSeconds(9));
        assertThrows(AiException.class, () -> AiProviders.create(" ", null, null, false).complete(request, null));
        assertEquals("hi", AiProviders.create("local-http", null, "some-model", false).complete(request, new CancelToken()).content());
    }
}
