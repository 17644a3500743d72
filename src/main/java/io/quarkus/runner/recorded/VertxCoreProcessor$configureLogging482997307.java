/*
 * Calls configureQuarkusLoggerFactory on a VertxCoreRecorder built from the quarkus.vertx and
 * quarkus.thread-pool configuration mappings. deploy names the step and then runs deploy_0. Unlike
 * the other tasks here, nothing is stored into the StartupContext, so the task's only effect is
 * whatever that call does.
 */
package io.quarkus.runner.recorded;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$configureLogging482997307 implements io.quarkus.runtime.StartupTask {

    public VertxCoreProcessor$configureLogging482997307() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.configureLogging");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] proxies) {

        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) ConfigProvider.getConfig();
        Object vertxConfig = config.getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = config.getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        // Each mapping is wrapped in a RuntimeValue because the VertxCoreRecorder constructor
        // takes RuntimeValue arguments.
        io.quarkus.runtime.RuntimeValue vertxConfigValue = new io.quarkus.runtime.RuntimeValue(vertxConfig);
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        // The recorder lives only for this call and is not kept anywhere.
        Object recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue);
        ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) recorder).configureQuarkusLoggerFactory();
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
