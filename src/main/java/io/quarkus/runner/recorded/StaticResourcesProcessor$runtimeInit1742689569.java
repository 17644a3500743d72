/*
 * Starts static resource serving from the build-time and runtime HTTP configuration and a fixed
 * set of known resource paths. What StaticResourcesRecorder.start returns is stored under
 * proxykey109. All paths are collected into one HashSet before start is called, so start sees the
 * whole set in one call. The runtime VertxHttpConfig is wrapped in a RuntimeValue, the same way
 * the RESTEasy boot task does it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task for the 'StaticResourcesProcessor.runtimeInit' build step.
 */
public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {
    @Override
    public void deploy(StartupContext $quarkus_startupContext) {
        $quarkus_startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0($quarkus_startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $quarkus_startupContext, Object[] $quarkus_array) {
        Object vertxHttpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object vertxHttpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue runtimeValue = new RuntimeValue(vertxHttpConfig);
        StaticResourcesRecorder staticResourcesRecorder = new StaticResourcesRecorder(
                ((VertxHttpBuildTimeConfig) vertxHttpBuildTimeConfig),
                runtimeValue);
        // Fifteen absolute paths, covering five operating-system and architecture pairs: linux,
        // darwin and windows on amd64, plus linux and darwin on aarch64. Each pair has one native
        // library path, one files path and one sha256 path. A HashSet keeps no order, so the order
        // of the adds does not matter, and adding the same path twice would leave a single entry.
        HashSet knownPaths = new HashSet();
        ((HashSet<String>) knownPaths)
                .add("/engine/libtruffleattach/darwin/amd64/bin/libtruffleattach.dylib");
        ((HashSet<String>) knownPaths)
                .add("/engine/libtruffleattach/linux/amd64/bin/libtruffleattach.so");
        ((HashSet<String>) knownPaths)
                .add("/engine/libtruffleattach/linux/amd64/files");
        ((HashSet<String>) knownPaths)
                .add("/engine/libtruffleattach/windows/amd64/bin/truffleattach.dll");
        ((HashSet<String>) knownPaths)
                .add("/engine/libtruffleattach/windows/amd64/files");
        ((HashSet<String>) knownPaths)
                .add("/engine/libtruffleattach/linux/aarch64/sha256");
        ((HashSet<String>) knownPaths)
                .add("/engine/libtruffleattach/darwin/aarch64/bin/libtruffleattach.dylib");
        ((HashSet<String>) knownPaths)
                .add("/engine/libtruffleattach/darwin/amd64/sha256");
        ((HashSet<String>) knownPaths)
                .add("/engine/libtruffleattach/linux/aarch64/files");
        ((HashSet<String>) knownPaths)
                .add("/engine/libtruffleattach/darwin/aarch64/files");
        ((HashSet<String>) knownPaths)
                .add("/engine/libtruffleattach/darwin/aarch64/sha256");
        ((HashSet<String>) knownPaths)
                .add("/engine/libtruffleattach/darwin/amd64/files");
        ((HashSet<String>) knownPaths)
                .add("/engine/libtruffleattach/linux/amd64/sha256");
        ((HashSet<String>) knownPaths)
                .add("/engine/libtruffleattach/windows/amd64/sha256");
        ((HashSet<String>) knownPaths)
                .add("/engine/libtruffleattach/linux/aarch64/bin/libtruffleattach.so");
        // The raw HashSet is cast to Set for start, and the returned value is stored so later
        // tasks can read it by key.
        $quarkus_startupContext.putValue("proxykey109",
                staticResourcesRecorder.start(((Set) knownPaths)));
    }

    // create array
    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
