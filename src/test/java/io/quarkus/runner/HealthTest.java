/*
 * Calls every health route on the shared service and requires each to answer 200 with status UP.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class HealthTest {

    @Test
    void everyHealthRouteAnswersUp() throws Exception {
        ServiceProcess service = ServiceProcess.shared();
        // The empty suffix is the root /q/health route.
        for (String path : new String[] { "", "/live", "/ready", "/started", "/well", "/group", "/group/x" }) {
            HttpResponse<String> response = service.send(service.request("/q/health" + path));
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.body().contains("\"status\": \"UP\""), path + ": " + response.body());
            // The Graceful Shutdown check must appear in the root and readiness answers.
            if (path.isEmpty() || path.equals("/ready")) {
                assertTrue(response.body().contains("\"name\": \"Graceful Shutdown\""), response.body());
            }
        }
    }
}
