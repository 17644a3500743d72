/*
 * Posts JSON signals over HTTP to the shared service process and checks the status, the body and
 * the child process's log: a typed signal is answered 202, echoed back and logged, while a missing
 * or blank type or malformed JSON gets 400, and an unknown path gets 404.
 */
package io.debezium.server.rest.signal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

import io.quarkus.runner.ServiceProcess;

class SignalResourceTest {

    private static HttpResponse<String> post(ServiceProcess service, String path, String json) throws Exception {
        return service.send(service.request(path).header("Content-Type", "application/json")
                .POST(BodyPublishers.ofString(json)));
    }

    @Test
    void acceptsAndLogsASignal() throws Exception {
        ServiceProcess service = ServiceProcess.shared();
        HttpResponse<String> response = post(service, "/api/signals", "{\"id\":\"1\",\"type\":\"log\",\"data\":\"a\"}");
        assertEquals(202, response.statusCode());
        // The accepted signal is echoed back as the response body, serialized with its fields in
        // declaration order.
        assertEquals("{\"id\":\"1\",\"type\":\"log\",\"data\":\"a\"}", response.body());
        // The log line is written by the child process, so the test waits up to ten seconds for it
        // to appear in the captured output.
        assertTrue(service.awaitOutput("Signal id=1 type=log data=a", 10), service.output());
    }

    @Test
    void refusesSignalsWithoutTypeMalformedJsonAndUnknownPaths() throws Exception {
        ServiceProcess service = ServiceProcess.shared();
        HttpResponse<String> missingType = post(service, "/api/signals", "{\"id\":\"2\"}");
        assertEquals(400, missingType.statusCode());
        assertTrue(missingType.body().contains("error"), missingType.body());
        assertEquals(400, post(service, "/api/signals", "{\"id\":\"3\",\"type\":\" \"}").statusCode());
        // Unparseable JSON is refused with 400 as well.
        assertEquals(400, post(service, "/api/signals", "{bad").statusCode());
        assertEquals(404, service.send(service.request("/api/nope")).statusCode());
        // Refused signals must never reach the log line that accepted ones produce.
        assertFalse(service.output().contains("Signal id=2") || service.output().contains("Signal id=3"));
    }
}
