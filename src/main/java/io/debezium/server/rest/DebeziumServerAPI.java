package io.debezium.server.rest;

import jakarta.ws.rs.ApplicationPath;
import jakarta.ws.rs.core.Application;

/**
 * The JAX-RS application that ResteasyStandaloneBuildStep.staticInit names. Its resources are
 * served under "/api"; they are found through the deployment's scanned resource classes.
 */
@ApplicationPath("/api")
public class DebeziumServerAPI extends Application {
}
