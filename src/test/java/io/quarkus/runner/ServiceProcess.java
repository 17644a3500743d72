/*
 * Starts GeneratedMain in a child JVM with the test's java binary and class path, on a port found
 * free just before, sends its output to a temporary log file, and waits until "Listening on"
 * appears. Tests send HTTP requests through request and send, and read the log with output or
 * awaitOutput. One shared instance serves most tests; a test that stops the service makes its own
 * instance and closes it.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.fail;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Test helper: runs the service's main class in a child JVM on the test class path, on a free
 * port, and keeps what it logs.
 */
public final class ServiceProcess implements AutoCloseable {

    /**
     * Created on first use and never closed by the tests; a JVM shutdown hook stops it.
     */
    private static ServiceProcess shared;

    public final int port;
    public final Process process;
    private final Path log;
    private final HttpClient client = HttpClient.newHttpClient();

    /**
     * The one service that the HTTP tests share, started with CORS allowed for http://a.example.
     */
    public static synchronized ServiceProcess shared() throws Exception {
        // The method is synchronized, so concurrent callers still start at most one shared
        // process.
        if (shared == null) {
            shared = new ServiceProcess("-Dquarkus.http.cors.enabled=true",
                    "-Dquarkus.http.cors.origins=http://a.example");
            Runtime.getRuntime().addShutdownHook(new Thread(shared.process::destroy));
        }
        return shared;
    }

    public ServiceProcess(String... properties) throws Exception {
        // The socket is closed before the child starts, so the port is free for the child to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "-Dquarkus.http.port=" + port));
        // Extra properties go before the main class name, so the child JVM receives them as system
        // properties.
        command.addAll(List.of(properties));
        command.add(GeneratedMain.class.getName());
        log = Files.createTempFile("service", ".log");
        log.toFile().deleteOnExit();
        // Standard error is merged into standard output and both go to the log file that output
        // reads.
        process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        // If startup takes longer than 60 seconds, the child is killed and the test fails with the
        // log so far.
        if (!awaitOutput("Listening on", 60)) {
            process.destroyForcibly();
            fail("service did not start:\n" + output());
        }
    }

    public boolean awaitOutput(String text, int seconds) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        // The whole log is read again on each check, polling every 50 ms until the text appears or
        // the deadline passes.
        while (!output().contains(text)) {
            if (System.nanoTime() > end) {
                return false;
            }
            Thread.sleep(50);
        }
        return true;
    }

    public String output() {
        try {
            return Files.readString(log);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public HttpRequest.Builder request(String path) {
        return HttpRequest.newBuilder(URI.create("http://localhost:" + port + path));
    }

    public HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Override
    public void close() throws Exception {
        // destroy asks the child to stop, then close waits up to 30 seconds for it to exit.
        process.destroy();
        process.waitFor(30, TimeUnit.SECONDS);
    }
}
