/*
 * Computes the number of event loop threads once at startup and stores it under proxykey12.
 * deploy_0 maps the quarkus.vertx and quarkus.thread-pool configuration into a new
 * VertxCoreRecorder and calls calculateEventLoopThreads. The result is stored as an Object in the
 * StartupContext for later tasks to read.
 */
package io.quarkus.runner.recorded;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount141325562 implements io.quarkus.runtime.StartupTask {

    public VertxCoreProcessor$eventLoopCount141325562() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] proxies) {

        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) ConfigProvider.getConfig();
        Object vertxConfig = config.getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = config.getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.RuntimeValue vertxConfigValue = new io.quarkus.runtime.RuntimeValue(vertxConfig);
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        Object recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue);
        // The count is worked out by the recorder from the configuration passed to its
        // constructor, and this task does no arithmetic of its own.
        Object eventLoopThreads = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) recorder).calculateEventLoopThreads();
        context.putValue("proxykey12", eventLoopThreads);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
