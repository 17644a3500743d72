/*
 * Creates the main HTTP router and a Mutiny router derived from it, then publishes both in the
 * startup context. deploy_0 builds a VertxHttpRecorder from the configuration mappings and calls
 * initializeRouter with the Vert.x supplier under "proxykey56". It stores the resulting router
 * under "proxykey67", passes that router to createMutinyRouter and stores the result under
 * "proxykey69". initializeRouter adds the "/api" routes to "proxykey67" and finalizeRouter reads
 * both keys, so this task has to run before both of them.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(final io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final io.quarkus.runtime.StartupContext context, Object[] array) {
        io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig httpBuildTimeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        Object httpConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        Object managementConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementConfig.class, "quarkus.management");
        Object shutdownConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
        RuntimeValue managementConfigValue = new RuntimeValue(managementConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        Object recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigValue, managementConfigValue, shutdownConfigValue);
        Object vertxSupplier = context.getValue("proxykey56");
        // The Vert.x supplier must already be in the context. The returned RuntimeValue is the
        // router that the API routes and the framework router mount attach to.
        Object mainRouter = ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).initializeRouter(((java.util.function.Supplier)vertxSupplier));
        context.putValue("proxykey67", mainRouter);
        // This router is built from the main router just created. It is stored under its own key
        // so that finalizeRouter can receive both routers.
        Object mutinyRouter = ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).createMutinyRouter(((io.quarkus.runtime.RuntimeValue)mainRouter));
        context.putValue("proxykey69", mutinyRouter);
    }

    /**
     * Returns a new zero-length array each call, which deploy passes straight to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
