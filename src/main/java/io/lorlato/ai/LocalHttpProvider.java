/*
 * Sends chat-completion requests as JSON over HTTP to an endpoint that must be local unless remote
 * hosts are allowed. The constructor checks the host once, so every later call reuses an accepted
 * base URL. available() probes the model list, and complete() posts to the completions path and
 * maps the reply into an AiResponse. Any I/O failure during a completion becomes an AiException
 * with AI_UNAVAILABLE.
 */
package io.lorlato.ai;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.lorlato.api.CancelToken;
import io.lorlato.api.ErrorCode;

import java.io.IOException;
import java.net.URI;
import java.net.URL;

public final class LocalHttpProvider implements AiProvider {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private final URI baseUrl;
    private final String modelId;

    public LocalHttpProvider(URI baseUrl, String modelId, boolean allowRemote) throws AiException {
        // Concatenating with "" turns a missing host into the text "null", which then fails the
        // local check unless remote hosts are allowed.
        var host = "" + baseUrl.getHost();
        if (!allowRemote && !host.equals("localhost") && !host.startsWith("127.")) {
            throw new AiException(ErrorCode.INVALID_CONFIGURATION, "remote AI host " + host);
        }
        this.baseUrl = baseUrl;
        this.modelId = modelId;
    }

    @Override
    public String id() {
        return "local-http";
    }

    @Override
    public boolean available() {
        try {
            // Any I/O failure while opening the model list, such as a refused connection, reports
            // the provider as unavailable.
            new URL(baseUrl + "/models").openStream().close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public AiResponse complete(AiRequest request, CancelToken cancel) throws AiException {
        var body = MAPPER.createObjectNode().put("model", modelId)
                .put("max_tokens", request.maxTokens()).put("temperature", request.temperature());
        body.putArray("messages")
                .add(MAPPER.createObjectNode().put("role", "system").put("content", request.system()))
                .add(MAPPER.createObjectNode().put("role", "user").put("content", request.user()));
        // The structured-output block is added only when a schema is given; without one the model
        // answers in free text.
        if (request.responseSchema() != null) {
            body.putObject("response_format").put("type", "json_schema").putObject("json_schema")
                    .put("name", request.schemaName()).set("schema", request.responseSchema());
        }
        long start = System.currentTimeMillis();
        try {
            var http = new URL(baseUrl + "/chat/completions").openConnection();
            http.setDoOutput(true);
            // Only the read timeout comes from the request; for example, Duration.ofSeconds(9)
            // becomes 9000 ms.
            http.setReadTimeout((int) request.timeout().toMillis());
            http.setRequestProperty("Content-Type", "application/json");
            MAPPER.writeValue(http.getOutputStream(), body);
            var answer = MAPPER.readTree(http.getInputStream());
            // A reply without the content or model path yields empty strings rather than an
            // exception. The elapsed time covers both sending the body and reading the answer.
            return new AiResponse(answer.at("/choices/0/message/content").asText(), answer.path("model").asText(),
                    System.currentTimeMillis() - start);
        } catch (IOException e) {
            throw new AiException(ErrorCode.AI_UNAVAILABLE, e.toString());
        }
    }
}
