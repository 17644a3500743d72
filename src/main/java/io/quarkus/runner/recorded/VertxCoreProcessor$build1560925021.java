/*
 * Builds the core Vert.x setup during startup. deploy names the step and then runs deploy_0.
 * deploy_0 maps the quarkus.vertx and quarkus.thread-pool configuration into a VertxCoreRecorder
 * and passes it a shutdown context and an executor read from the shared StartupContext. It then
 * stores three suppliers back into that context, one key each, for later tasks.
 */
package io.quarkus.runner.recorded;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1560925021 implements io.quarkus.runtime.StartupTask {

    public VertxCoreProcessor$build1560925021() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        // The step name is set before deploy_0 runs, so the context carries it for the whole of
        // the work.
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] proxies) {
        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) ConfigProvider.getConfig();
        Object vertxConfig = config.getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = config.getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.RuntimeValue vertxConfigValue = new io.quarkus.runtime.RuntimeValue(vertxConfig);
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        Object recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue);
        Object vertxSupplier;
        Object mainSupplier;
        Object bossSupplier;
        // The list is handed to configureVertx empty, because this task adds no customizers to it.
        ArrayList customizers = new ArrayList();
        // The launch mode is fixed to NORMAL here rather than read from configuration.
        Object launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        // Both values are looked up by key, so the tasks that store them must run before this one.
        // The casts in the call below throw ClassCastException if a key holds a value of another
        // type.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = context.getValue("proxykey53");
        vertxSupplier = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) recorder).configureVertx(
                ((io.quarkus.runtime.LaunchMode) launchMode),
                ((io.quarkus.runtime.ShutdownContext) shutdownContext),
                customizers,
                ((java.util.concurrent.ExecutorService) executor));
        // The Vert.x supplier, then the main supplier, then the boss supplier are each stored
        // under a separate key.
        context.putValue("proxykey56", vertxSupplier);
        mainSupplier = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) recorder).mainSupplier();
        context.putValue("proxykey57", mainSupplier);
        bossSupplier = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) recorder).bossSupplier();
        context.putValue("proxykey58", bossSupplier);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
