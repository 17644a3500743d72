/*
 * Completes the HTTP routing at startup from values that other tasks placed in the startup
 * context. deploy_0 builds a VertxHttpRecorder and stores its graceful shutdown handler. It then
 * mounts the framework router under "/q/" on the main router, assembles a list of three
 * prioritized filters and hands everything to finalizeRouter. It reads "proxykey67",
 * "proxykey118", "proxykey69", "proxykey14" and "proxykey68", which preinitializeRouter,
 * initializeRouter, cors and bodyHandler store, so those tasks must run before this one. The other
 * keys it reads must also be filled already.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask {

    @Override
    public void deploy(final io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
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
        // The recorder is kept in a local variable because three calls use it: the shutdown
        // handler, the mount and finalizeRouter.
        Object recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigValue, managementConfigValue, shutdownConfigValue);
        Object gracefulShutdownHandler = ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).createGracefulShutdownHandler();
        // It is read back under the same key for the gracefulShutdownFilter argument, so both
        // variables refer to this one object. The cast there requires it to be a
        // GracefulShutdownFilter.
        context.putValue("proxykey120", gracefulShutdownHandler);
        // Both routers are RuntimeValue objects: the main one from preinitializeRouter and the
        // framework one, which carries the health routes, from initializeRouter.
        Object mainRouter = context.getValue("proxykey67");
        Object frameworkRouter = context.getValue("proxykey118");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).mountFrameworkRouter(((io.quarkus.runtime.RuntimeValue)mainRouter), ((io.quarkus.runtime.RuntimeValue)frameworkRouter), "/q/");
        // Filters registered on the main router, each with its own priority
        Object filters = new java.util.ArrayList(3);
        // The list holds three filters: CORS, the default auth failure handler at 199, and the
        // RESTEasy failure handler for authentication failures.
        Object corsFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)corsFilter).setFailureHandler(false);
        // This value is cast to io.vertx.core.Handler below, so a value of another type under this
        // key fails with ClassCastException during startup.
        Object corsHandler = context.getValue("proxykey14");
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)corsFilter).setHandler(((io.vertx.core.Handler)corsHandler));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)corsFilter).setPriority(io.quarkus.vertx.http.runtime.security.SecurityHandlerPriorities.CORS);
        ((java.util.Collection)filters).add(corsFilter);
        // The second filter has the fixed priority 199 and is flagged setFailureHandler(false),
        // the same as the CORS filter.
        Object defaultAuthFailureFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)defaultAuthFailureFilter).setFailureHandler(false);
        Object defaultAuthFailureHandler = context.getValue("proxykey30");
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)defaultAuthFailureFilter).setHandler(((io.vertx.core.Handler)defaultAuthFailureHandler));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)defaultAuthFailureFilter).setPriority(199);
        ((java.util.Collection)filters).add(defaultAuthFailureFilter);
        // This is the only one of the three filters flagged setFailureHandler(true). Its priority
        // comes from SecurityHandlerPriorities.AUTH_FAILURE_HANDLER instead of a literal.
        Object failureFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)failureFilter).setFailureHandler(true);
        Object failureHandler = context.getValue("proxykey116");
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)failureFilter).setHandler(((io.vertx.core.Handler)failureHandler));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter)failureFilter).setPriority(io.quarkus.vertx.http.runtime.security.SecurityHandlerPriorities.AUTH_FAILURE_HANDLER);
        ((java.util.Collection)filters).add(failureFilter);
        // The extra filter list stays empty, so the three filters above are the only filters
        // passed to finalizeRouter.
        Object extraFilters = new java.util.ArrayList();
        Object liveReloadConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.LiveReloadConfig.class, "quarkus.live-reload");
        // This single empty Optional fills both Optional parameters of finalizeRouter, the sixth
        // and the last.
        Object emptyOptional = java.util.Optional.empty();
        // The zero-length BooleanSupplier array means finalizeRouter receives no conditions.
        Object conditions = new java.util.function.BooleanSupplier[0];
        Object logBuildTimeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.logging.LogBuildTimeConfig.class, "quarkus.log");
        Object extraList = new java.util.ArrayList();
        Object consumer = context.getValue("proxykey109");
        Object vertxSupplier = context.getValue("proxykey56");
        Object mutinyRouter = context.getValue("proxykey69");
        // This is the constant LaunchMode.NORMAL, the same launch mode the openSocket task passes
        // to startServer.
        Object launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        Object bodyHandler = context.getValue("proxykey68");
        Object gracefulShutdownFilter = context.getValue("proxykey120");
        // The call below also passes fixed values: three nulls and the paths "/" and "/q/". The
        // "/q/" path matches the prefix given to mountFrameworkRouter above.
        Object executor = context.getValue("proxykey53");
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).finalizeRouter(((java.util.function.Consumer)consumer), ((java.util.List)filters), ((java.util.List)extraFilters), ((java.util.function.Supplier)vertxSupplier), ((io.quarkus.runtime.LiveReloadConfig)liveReloadConfig), ((java.util.Optional)emptyOptional), ((io.quarkus.runtime.RuntimeValue)mainRouter), ((io.quarkus.runtime.RuntimeValue)mutinyRouter), ((io.quarkus.runtime.RuntimeValue)frameworkRouter), null, "/", "/q/", ((io.quarkus.runtime.LaunchMode)launchMode), ((java.util.function.BooleanSupplier[])conditions), ((io.vertx.core.Handler)bodyHandler), ((io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter)gracefulShutdownFilter), ((java.util.concurrent.Executor)executor), ((io.quarkus.runtime.logging.LogBuildTimeConfig)logBuildTimeConfig), null, null, ((java.util.List)extraList), ((java.util.Optional)emptyOptional));
    }

    /**
     * Returns a new zero-length array on every call, which deploy hands straight to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
