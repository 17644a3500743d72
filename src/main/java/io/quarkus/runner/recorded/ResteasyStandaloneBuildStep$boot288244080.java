/*
 * Creates the RESTEasy standalone recorder from build-time and runtime HTTP configuration. It
 * builds a request handler and a failure handler from one supplier and one executor, stores them
 * under proxykey115 and proxykey116, and then starts the recorder. The supplier and executor are
 * read from the startup context under proxykey56 and proxykey53, so the tasks that put those keys
 * must run first. The thread pool task is the one that stores proxykey53. start is called last,
 * after both handlers are stored.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task for the 'ResteasyStandaloneBuildStep.boot' build step.
 */
public class ResteasyStandaloneBuildStep$boot288244080 implements StartupTask {
    @Override
    public void deploy(StartupContext $quarkus_startupContext) {
        $quarkus_startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0($quarkus_startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $quarkus_startupContext, Object[] $quarkus_array) {
        Object resteasyVertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ResteasyVertxConfig.class, "quarkus.resteasy.vertx");
        Object vertxHttpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object vertxHttpConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        // Unlike the other recorder tasks, this RuntimeValue wraps the runtime VertxHttpConfig
        // mapping; both HTTP mappings are read under the same prefix quarkus.http.
        RuntimeValue runtimeValue = new RuntimeValue(vertxHttpConfig);
        ResteasyStandaloneRecorder resteasyStandaloneRecorder = new ResteasyStandaloneRecorder(
                ((ResteasyVertxConfig) resteasyVertxConfig),
                ((VertxHttpBuildTimeConfig) vertxHttpBuildTimeConfig),
                runtimeValue);
        // Kept as a plain Object and cast only at the call sites, so a value of another type fails
        // with ClassCastException there rather than here.
        Object vertxSupplier = $quarkus_startupContext.getValue("proxykey56");
        // This is the executor the thread pool task stores from ExecutorRecorder.setupRunTime.
        Object executor = $quarkus_startupContext.getValue("proxykey53");
        // An immutable empty map is passed as the third argument of vertxRequestHandler.
        Map emptyMap = Collections.emptyMap();
        $quarkus_startupContext.putValue("proxykey115",
                resteasyStandaloneRecorder.vertxRequestHandler(
                        ((Supplier) vertxSupplier),
                        ((Executor) executor),
                        emptyMap));
        // The request and failure handlers share one supplier and one executor.
        $quarkus_startupContext.putValue("proxykey116",
                resteasyStandaloneRecorder.vertxFailureHandler(
                        ((Supplier) vertxSupplier),
                        ((Executor) executor),
                        true,
                        true,
                        true));
        // The shutdown context is looked up by the full ShutdownContext class name, the same key
        // the thread pool and context propagation tasks read; start receives it together with
        // false.
        Object shutdownContext = $quarkus_startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        resteasyStandaloneRecorder.start(
                ((ShutdownContext) shutdownContext),
                false);
    }

    // create array
    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
