/*
 * Obtains the supplier of ArC context keys from a VertxCoreRecorder and stores it under
 * proxykey38. The createVertxContextHandlers task reads that same key and wraps the value in its
 * handler list, so this task has to run before that one. The recorder is built from the
 * quarkus.vertx and quarkus.thread-pool configuration mappings.
 */
package io.quarkus.runner.recorded;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$dontPropagateCdiContext731300267 implements io.quarkus.runtime.StartupTask {

    public VertxCoreProcessor$dontPropagateCdiContext731300267() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.dontPropagateCdiContext");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] proxies) {

        io.smallrye.config.SmallRyeConfig config = (io.smallrye.config.SmallRyeConfig) ConfigProvider.getConfig();
        Object vertxConfig = config.getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        Object threadPoolConfig = config.getConfigMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool");
        io.quarkus.runtime.RuntimeValue vertxConfigValue = new io.quarkus.runtime.RuntimeValue(vertxConfig);
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue(threadPoolConfig);
        Object recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue);
        // Only the supplier is stored, not anything it yields, so its result is produced whenever
        // a reader calls it.
        Object ignoredKeysSupplier = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) recorder).getIgnoredArcContextKeysSupplier();
        context.putValue("proxykey38", ignoredKeysSupplier);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
