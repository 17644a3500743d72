/*
 * Starts the HTTP server through a single call to VertxHttpRecorder.startServer. deploy_0 loads
 * the same five configuration mappings as the other VertxHttpProcessor tasks and builds a recorder
 * from them. It then collects the startServer inputs from the startup context and converts the
 * checked IOException that startServer can throw into an unchecked one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupTask;

/**
 * Starts the HTTP server. The context must already hold the Vert.x supplier under "proxykey56",
 * the I/O thread count supplier under "proxykey12" and the shutdown context.
 */
public class VertxHttpProcessor$openSocket1873327713 implements StartupTask {

    @Override
    public void deploy(final io.quarkus.runtime.StartupContext context) {
        // The step name is set first, so it is already in place if startServer throws.
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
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
        // Each task builds its own recorder from these mappings; the tasks share only the values
        // stored in the context.
        Object recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigValue, managementConfigValue, shutdownConfigValue);
        Object extraList = new java.util.ArrayList();
        Object vertxSupplier = context.getValue("proxykey56");
        // The shutdown context is looked up under the fully qualified name of ShutdownContext, not
        // under a "proxykey" entry.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // This is the same NORMAL launch mode that the finalizeRouter task passes to
        // finalizeRouter.
        Object launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        Object ioThreadsSupplier = context.getValue("proxykey12");
        // startServer is declared to throw IOException, and deploy declares no checked exceptions.
        // The exception is therefore rethrown as UncheckedIOException with the original as its
        // cause, and startup fails through that unchecked exception.
        try {
            ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).startServer(((java.util.function.Supplier)vertxSupplier), ((io.quarkus.runtime.ShutdownContext)shutdownContext), ((io.quarkus.runtime.LaunchMode)launchMode), false, true, ((java.util.function.Supplier)ioThreadsSupplier), ((java.util.List)extraList), false, true);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Returns a new empty array on each call, which deploy passes on to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
