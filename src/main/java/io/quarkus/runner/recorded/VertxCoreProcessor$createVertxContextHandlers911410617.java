/*
 * Builds the Vert.x execution context handler and publishes it in the StartupContext. deploy_0
 * reads the supplier that the dontPropagateCdiContext task stores under proxykey38, so that task
 * must run first. It puts that supplier into a one-element list, passes the list to
 * executionContextHandler, and stores the result under proxykey48.
 */
package io.quarkus.runner.recorded;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements io.quarkus.runtime.StartupTask {

    public VertxCoreProcessor$createVertxContextHandlers911410617() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] proxies) {
        // The capacity of 1 matches the single supplier added below.
        ArrayList handlers = new ArrayList(1);

        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) ConfigProvider.getConfig();
        Object vertxConfig = config.getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = config.getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.RuntimeValue vertxConfigValue = new io.quarkus.runtime.RuntimeValue(vertxConfig);
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        Object recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue);
        // This is the same key dontPropagateCdiContext writes, which ties the two tasks to that
        // order.
        Object ignoredKeysSupplier = context.getValue("proxykey38");
        handlers.add(ignoredKeysSupplier);
        // The handler list holds exactly one element at this point.
        Object contextHandler = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) recorder).executionContextHandler(handlers);
        context.putValue("proxykey48", contextHandler);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
