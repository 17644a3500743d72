/*
 * Creates the CORS handler from the runtime HTTP configuration and stores it under "proxykey14".
 * The finalizeRouter task wraps that handler in a filter at CORS priority, so this task has to run
 * first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {

    @Override
    public void deploy(final io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final io.quarkus.runtime.StartupContext context, Object[] array) {
        Object httpConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
        // Only the runtime HTTP mapping is needed here, wrapped in RuntimeValue as the
        // CORSRecorder constructor takes it.
        Object corsHandler = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(httpConfigValue).corsHandler();
        context.putValue("proxykey14", corsHandler);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
