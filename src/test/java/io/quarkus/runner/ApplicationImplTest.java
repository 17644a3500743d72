/*
 * Checks the service's process lifecycle: startup output and health on the shared process, and, on
 * a separate process, graceful shutdown. That test begins a request, sends SIGTERM while the
 * request is in progress, and expects the service to refuse readiness, keep running until the
 * request completes, answer it and then exit without errors.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    @Test
    void startsAndListensOnTheConfiguredPort() throws Exception {
        ServiceProcess service = ServiceProcess.shared();
        // The bind address comes from the default host set in ApplicationImpl's config.
        assertTrue(service.output().contains("Listening on: http://0.0.0.0:" + service.port), service.output());
        assertTrue(service.output().contains("Installed features: [cdi, resteasy"), service.output());
        assertEquals(200, service.send(service.request("/q/health")).statusCode());
    }

    @Test
    void sigtermLetsRunningRequestsFinishAndRefusesNewOnes() throws Exception {
        byte[] body = "{\"id\":\"9\",\"type\":\"log\",\"data\":\"late\"}".getBytes(StandardCharsets.UTF_8);
        // A separate process is used because this test stops it; the 20 second shutdown timeout
        // leaves time to finish the half-sent request.
        try (ServiceProcess service = new ServiceProcess("-Dquarkus.shutdown.timeout=20s");
                Socket running = new Socket("localhost", service.port)) {
            // A request whose body is only half sent is still running when the signal comes.
            OutputStream out = running.getOutputStream();
            // The header declares the full body length, so the server waits for all of it before
            // it handles the request.
            out.write(("POST /api/signals HTTP/1.1\r\nHost: localhost\r\nContent-Type: application/json\r\n"
                    + "Content-Length: " + body.length + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            // Only the first 5 bytes of the body are sent, so the request stays open.
            out.write(body, 0, 5);
            out.flush();
            Thread.sleep(500);
            // Process.destroy sends SIGTERM on Unix-like systems, which starts the graceful
            // shutdown.
            service.process.destroy();
            assertTrue(service.awaitOutput("Waiting for HTTP requests to complete", 20), service.output());
            // While shutdown waits for requests, readiness reports 503.
            assertEquals(503, service.send(service.request("/q/health/ready")).statusCode());
            assertTrue(service.process.isAlive());

            out.write(body, 5, body.length - 5);
            out.flush();
            InputStream in = running.getInputStream();
            // Twelve bytes cover exactly the status line prefix "HTTP/1.1 202".
            String answer = new String(in.readNBytes(12), StandardCharsets.UTF_8);
            assertEquals("HTTP/1.1 202", answer);
            // Once the last request has been answered, the process must exit within 30 seconds.
            assertTrue(service.process.waitFor(30, TimeUnit.SECONDS));
            assertTrue(service.awaitOutput("stopped in", 5), service.output());
            assertFalse(service.output().contains("ERROR"), service.output());
        }
    }
}
