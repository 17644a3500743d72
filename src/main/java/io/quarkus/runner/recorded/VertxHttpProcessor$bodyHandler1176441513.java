package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that builds the request body handler and stores it under "proxykey68". The
 * finalizeRouter task reads that key, so this task must run before it.
 */
public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(final io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final io.quarkus.runtime.StartupContext context, Object[] array) {
        // Build-time and runtime HTTP settings share the "quarkus.http" prefix but map to separate
        // types. Build-time mappings go to the recorder as they are, and runtime ones are wrapped
        // in RuntimeValue, matching the constructor.
        java.lang.Object _config_io_quarkus_vertx_http_runtime_VertxHttpBuildTimeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        java.lang.Object _config_io_quarkus_vertx_http_runtime_management_ManagementInterfaceBuildTimeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        java.lang.Object _config_io_quarkus_vertx_http_runtime_VertxHttpConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        java.lang.Object _config_io_quarkus_vertx_http_runtime_management_ManagementConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementConfig.class, "quarkus.management");
        java.lang.Object _config_io_quarkus_runtime_shutdown_ShutdownConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue httpConfigValue = new RuntimeValue(_config_io_quarkus_vertx_http_runtime_VertxHttpConfig);
        RuntimeValue managementConfigValue = new RuntimeValue(_config_io_quarkus_vertx_http_runtime_management_ManagementConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(_config_io_quarkus_runtime_shutdown_ShutdownConfig);
        // A new recorder is created only for this call and is not kept after it.
        Object bodyHandler = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(((io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig)_config_io_quarkus_vertx_http_runtime_VertxHttpBuildTimeConfig), ((io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig)_config_io_quarkus_vertx_http_runtime_management_ManagementInterfaceBuildTimeConfig), httpConfigValue, managementConfigValue, shutdownConfigValue).createBodyHandler();
        context.putValue("proxykey68", bodyHandler);
    }

    /**
     * Always returns an empty array, so deploy_0 receives no values through it.
     */
    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
