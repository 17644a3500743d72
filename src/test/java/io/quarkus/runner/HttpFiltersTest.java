/*
 * Exercises the HTTP filters on the shared service: CORS preflight for the one allowed origin and
 * a refused one, and static files under META-INF/resources served byte for byte.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class HttpFiltersTest {

    @Test
    void corsPreflightAllowsOnlyTheConfiguredOrigin() throws Exception {
        ServiceProcess service = ServiceProcess.shared();
        HttpResponse<String> allowed = service.send(preflight(service, "http://a.example"));
        assertEquals(200, allowed.statusCode());
        assertEquals("http://a.example", allowed.headers().firstValue("access-control-allow-origin").orElse(null));
        HttpResponse<String> refused = service.send(preflight(service, "http://b.example"));
        // Any other origin gets 403 and no allow-origin header.
        assertEquals(403, refused.statusCode());
        assertTrue(refused.headers().firstValue("access-control-allow-origin").isEmpty());
    }

    /**
     * A preflight is an OPTIONS request carrying Origin and Access-Control-Request-Method.
     */
    private static java.net.http.HttpRequest.Builder preflight(ServiceProcess service, String origin) {
        return service.request("/api/signals").method("OPTIONS", java.net.http.HttpRequest.BodyPublishers.noBody())
                .header("Origin", origin).header("Access-Control-Request-Method", "POST");
    }

    @Test
    void servesTheKnownStaticPathsFromTheClassPath() throws Exception {
        ServiceProcess service = ServiceProcess.shared();
        String path = "/engine/libtruffleattach/linux/amd64/bin/libtruffleattach.so";
        // The file is binary, so the body is read as bytes rather than as a string.
        HttpResponse<byte[]> response = HttpClient.newHttpClient()
                .send(service.request(path).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertEquals(200, response.statusCode());
        // The child process runs on the test class path, so the same resource read here is what
        // the service should return.
        try (InputStream expected = getClass().getResourceAsStream("/META-INF/resources" + path)) {
            assertArrayEquals(expected.readAllBytes(), response.body());
        }
    }
}
