package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The main class: installs the JBoss log manager before anything logs, then lets Quarkus load
 * ApplicationImpl, run it and wait for it to stop.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Quarkus.run(args);
    }
}
