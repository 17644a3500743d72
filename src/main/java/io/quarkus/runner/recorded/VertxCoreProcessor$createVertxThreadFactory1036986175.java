/*
 * Creates the Vert.x thread factory at startup and stores it in the StartupContext under
 * proxykey26. deploy_0 maps the quarkus.vertx and quarkus.thread-pool configuration into a new
 * VertxCoreRecorder and calls createThreadFactory with the launch mode. The stored value is kept
 * as a plain Object, so a reader must cast it to the type it expects.
 */
package io.quarkus.runner.recorded;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements io.quarkus.runtime.StartupTask {

    public VertxCoreProcessor$createVertxThreadFactory1036986175() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] proxies) {

        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) ConfigProvider.getConfig();
        Object vertxConfig = config.getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = config.getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.RuntimeValue vertxConfigValue = new io.quarkus.runtime.RuntimeValue(vertxConfig);
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        Object recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue);
        // The launch mode is fixed to NORMAL rather than taken from configuration, so every run
        // passes the same mode.
        Object launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        Object threadFactory = (((io.quarkus.vertx.core.runtime.VertxCoreRecorder) recorder).createThreadFactory(((io.quarkus.runtime.LaunchMode) launchMode)));
        // Later tasks find the factory only by this key.
        context.putValue("proxykey26", threadFactory);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
