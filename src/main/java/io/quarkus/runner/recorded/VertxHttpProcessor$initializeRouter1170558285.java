/*
 * Creates the framework router and fills it with health endpoints, then adds the "/api" routes to
 * the main router. deploy_0 builds a VertxHttpRecorder, calls initializeRouter with the Vert.x
 * supplier from "proxykey56" and stores the new router under "proxykey118". Seven health routes go
 * on that router, with paths relative to it and names that carry the "/q" prefix. Two routes for
 * one shared handler go on the main router, which preinitializeRouter stores under "proxykey67",
 * so that task must run first. The finalizeRouter task later reads "proxykey118" and mounts this
 * router under "/q/".
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask {

    @Override
    public void deploy(final io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final io.quarkus.runtime.StartupContext context, Object[] array) {
        // Configuration is loaded the same way as in the other VertxHttpProcessor tasks: the two
        // build-time mappings are passed directly and the three runtime ones are wrapped in
        // RuntimeValue.
        io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig httpBuildTimeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig.class, "quarkus.http");
        io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        Object httpConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.VertxHttpConfig.class, "quarkus.http");
        Object managementConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.vertx.http.runtime.management.ManagementConfig.class, "quarkus.management");
        Object shutdownConfig = ((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig()).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
        RuntimeValue managementConfigValue = new RuntimeValue(managementConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        Object recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, httpConfigValue, managementConfigValue, shutdownConfigValue);
        Object vertxSupplier = context.getValue("proxykey56");
        // preinitializeRouter uses this same initializeRouter call to make the main router. Here
        // the result becomes a separate router object for the framework routes.
        Object frameworkRouter = ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).initializeRouter(((java.util.function.Supplier)vertxSupplier));
        // The router is stored before any route is added, and each route below reads it back under
        // this key, so all seven health routes land on this one router.
        context.putValue("proxykey118", frameworkRouter);
        // Each route is a BasicRoute with a name and a path relative to the framework router. The
        // name here, "/q/health", is "/q" joined to the path "/health", matching the "/q/" prefix
        // finalizeRouter mounts this router under.
        Object healthRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)healthRoute).setName("/q/health");
        ((io.quarkus.vertx.http.runtime.BasicRoute)healthRoute).setPath("/health");
        // A new handler instance is created for each health route, so no handler object is shared
        // between routes.
        Object healthHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        Object healthRouter = context.getValue("proxykey118");
        // All seven health routes use HandlerType.NORMAL, and each BasicRoute is passed to
        // addRoute as a java.util.function.Function.
        Object healthType = io.quarkus.vertx.http.runtime.HandlerType.NORMAL;
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).addRoute(((io.quarkus.runtime.RuntimeValue)healthRouter), ((java.util.function.Function)healthRoute), ((io.vertx.core.Handler)healthHandler), ((io.quarkus.vertx.http.runtime.HandlerType)healthType));
        Object liveRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)liveRoute).setName("/q/health/live");
        ((io.quarkus.vertx.http.runtime.BasicRoute)liveRoute).setPath("/health/live");
        Object liveHandler = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        Object liveRouter = context.getValue("proxykey118");
        Object liveType = io.quarkus.vertx.http.runtime.HandlerType.NORMAL;
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).addRoute(((io.quarkus.runtime.RuntimeValue)liveRouter), ((java.util.function.Function)liveRoute), ((io.vertx.core.Handler)liveHandler), ((io.quarkus.vertx.http.runtime.HandlerType)liveType));
        Object readyRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)readyRoute).setName("/q/health/ready");
        ((io.quarkus.vertx.http.runtime.BasicRoute)readyRoute).setPath("/health/ready");
        Object readyHandler = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        Object readyRouter = context.getValue("proxykey118");
        Object readyType = io.quarkus.vertx.http.runtime.HandlerType.NORMAL;
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).addRoute(((io.quarkus.runtime.RuntimeValue)readyRouter), ((java.util.function.Function)readyRoute), ((io.vertx.core.Handler)readyHandler), ((io.quarkus.vertx.http.runtime.HandlerType)readyType));
        Object groupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)groupRoute).setName("/q/health/group");
        ((io.quarkus.vertx.http.runtime.BasicRoute)groupRoute).setPath("/health/group");
        // This route and the next are separate routes with different handler classes. The exact
        // path "/health/group" goes to SmallRyeHealthGroupHandler, and paths below it go to
        // SmallRyeIndividualHealthGroupHandler.
        Object groupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        Object groupRouter = context.getValue("proxykey118");
        Object groupType = io.quarkus.vertx.http.runtime.HandlerType.NORMAL;
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).addRoute(((io.quarkus.runtime.RuntimeValue)groupRouter), ((java.util.function.Function)groupRoute), ((io.vertx.core.Handler)groupHandler), ((io.quarkus.vertx.http.runtime.HandlerType)groupType));
        Object individualGroupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)individualGroupRoute).setName("/q/health/group/");
        ((io.quarkus.vertx.http.runtime.BasicRoute)individualGroupRoute).setPath("/health/group/*");
        Object individualGroupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler();
        Object individualGroupRouter = context.getValue("proxykey118");
        Object individualGroupType = io.quarkus.vertx.http.runtime.HandlerType.NORMAL;
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).addRoute(((io.quarkus.runtime.RuntimeValue)individualGroupRouter), ((java.util.function.Function)individualGroupRoute), ((io.vertx.core.Handler)individualGroupHandler), ((io.quarkus.vertx.http.runtime.HandlerType)individualGroupType));
        Object wellRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)wellRoute).setName("/q/health/well");
        ((io.quarkus.vertx.http.runtime.BasicRoute)wellRoute).setPath("/health/well");
        Object wellHandler = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        Object wellRouter = context.getValue("proxykey118");
        Object wellType = io.quarkus.vertx.http.runtime.HandlerType.NORMAL;
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).addRoute(((io.quarkus.runtime.RuntimeValue)wellRouter), ((java.util.function.Function)wellRoute), ((io.vertx.core.Handler)wellHandler), ((io.quarkus.vertx.http.runtime.HandlerType)wellType));
        Object startedRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)startedRoute).setName("/q/health/started");
        ((io.quarkus.vertx.http.runtime.BasicRoute)startedRoute).setPath("/health/started");
        Object startedHandler = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        Object startedRouter = context.getValue("proxykey118");
        Object startedType = io.quarkus.vertx.http.runtime.HandlerType.NORMAL;
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).addRoute(((io.quarkus.runtime.RuntimeValue)startedRouter), ((java.util.function.Function)startedRoute), ((io.vertx.core.Handler)startedHandler), ((io.quarkus.vertx.http.runtime.HandlerType)startedType));
        // The two API routes set an order instead of a name and go to the main router from
        // "proxykey67", not to the framework router. Both use order 20500, so they share one
        // position among main-router routes; Vert.x tries lower order values first.
        Object apiRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)apiRoute).setOrder(20500);
        ((io.quarkus.vertx.http.runtime.BasicRoute)apiRoute).setPath("/api");
        Object apiRouter = context.getValue("proxykey67");
        Object apiHandler = context.getValue("proxykey115");
        Object apiType = io.quarkus.vertx.http.runtime.HandlerType.NORMAL;
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).addRoute(((io.quarkus.runtime.RuntimeValue)apiRouter), ((java.util.function.Function)apiRoute), ((io.vertx.core.Handler)apiHandler), ((io.quarkus.vertx.http.runtime.HandlerType)apiType));
        // This route covers the paths below "/api", while the previous route covers "/api" itself.
        Object apiWildcardRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute)apiWildcardRoute).setOrder(20500);
        ((io.quarkus.vertx.http.runtime.BasicRoute)apiWildcardRoute).setPath("/api/*");
        Object apiWildcardRouter = context.getValue("proxykey67");
        Object apiWildcardHandler = context.getValue("proxykey115");
        Object apiWildcardType = io.quarkus.vertx.http.runtime.HandlerType.NORMAL;
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder)recorder).addRoute(((io.quarkus.runtime.RuntimeValue)apiWildcardRouter), ((java.util.function.Function)apiWildcardRoute), ((io.vertx.core.Handler)apiWildcardHandler), ((io.quarkus.vertx.http.runtime.HandlerType)apiWildcardType));
    }

    /**
     * Returns a fresh zero-length array that deploy passes directly to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
