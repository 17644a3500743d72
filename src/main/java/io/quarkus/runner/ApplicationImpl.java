/*
 * Builds the Quarkus runtime for this service by hand: the static initializer creates the config
 * and a shared StartupContext, then runs the static-init steps (RESTEasy injection, Jackson, the
 * CDI container, context propagation, blocking-operation control and the RESTEasy static setup).
 * doStart then logs, registers security, virtual-thread and TLS suppliers, and runs a fixed list
 * of StartupTask objects against the same context, ending with the task that opens the HTTP
 * socket. Tasks hand values to one another only through keys in STARTUP_CONTEXT, so a task that
 * reads a key must run after the one that stores it. doStop closes that context.
 */
package io.quarkus.runner;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runner.recorded.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.IOThreadDetector;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.context.spi.ContextManagerExtension;
import org.eclipse.microprofile.context.spi.ThreadContextProvider;

/**
 * The application that Quarkus.run loads by the name Application.APP_CLASS_NAME. Static init
 * builds the config and runs the static-init tasks; doStart runs the runtime tasks in the order
 * their context keys require, opening the socket last.
 */
public class ApplicationImpl extends Application {

    /**
     * Shared by the static initializer, doStart and doStop; every recorded value and every task
     * deployment goes through it, so it must exist before any task runs.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        LaunchMode.set(LaunchMode.NORMAL);
        Timing.staticInitStarted(false);
        // Every mapping that the tasks and the calls below look up; the two hosts are defaults
        // that the build normally supplies.
        SmallRyeConfig config = ConfigUtils.configBuilder()
                .withMapping(VertxHttpConfig.class, "quarkus.http")
                .withMapping(VertxHttpBuildTimeConfig.class, "quarkus.http")
                .withMapping(io.quarkus.vertx.http.runtime.management.ManagementConfig.class, "quarkus.management")
                .withMapping(io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig.class,
                        "quarkus.management")
                .withMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class, "quarkus.shutdown")
                .withMapping(io.quarkus.runtime.ThreadPoolConfig.class, "quarkus.thread-pool")
                .withMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx")
                .withMapping(io.quarkus.resteasy.runtime.ResteasyVertxConfig.class, "quarkus.resteasy.vertx")
                .withMapping(io.quarkus.runtime.LiveReloadConfig.class, "quarkus.live-reload")
                .withMapping(LogBuildTimeConfig.class, "quarkus.log")
                .withMapping(LogRuntimeConfig.class, "quarkus.log")
                .withMapping(ConsoleRuntimeConfig.class, "quarkus.console")
                .withMapping(VirtualThreadsConfig.class, "quarkus.virtual-threads")
                .withMapping(TlsConfig.class, "quarkus.tls")
                .withDefaultValue("quarkus.http.host", "0.0.0.0")
                .withDefaultValue("quarkus.management.host", "0.0.0.0")
                .build();
        // doStart reads this config back through ConfigProvider.getConfig and asks it for mappings
        // by class and prefix, so each mapping used there must be registered in the builder above.
        QuarkusConfigFactory.setConfig(config);
        STARTUP_CONTEXT = new StartupContext();
        try {
            // The same ShutdownContext is handed to the CDI container here and to the
            // lifecycle-event task in doStart, so both register their cleanup with this one
            // context.
            ShutdownContext shutdown = (ShutdownContext) STARTUP_CONTEXT.getValue(ShutdownContext.class.getName());
            // ResteasyCommonProcessor.setupInjection and JacksonProcessor.jacksonSupport
            STARTUP_CONTEXT.putValue("proxykey72", new ResteasyInjectorFactoryRecorder().setup());
            // The value stored under each key is read later by the deployed tasks; the keys must
            // match what those tasks look up.
            STARTUP_CONTEXT.putValue("proxykey78", new JacksonSupportRecorder().supplier(Optional.empty()));
            // Each deploy reads its inputs from and writes its outputs to STARTUP_CONTEXT, which
            // is why these steps run in this order.
            new SyntheticBeansProcessor$initStatic1190120725().deploy(STARTUP_CONTEXT);
            // ArcProcessor.initializeContainer
            new ArcRecorder().initContainer(shutdown, new VertxEventBusConsumerRecorder().currentContextFactory(), false);
            // SmallRyeContextPropagationProcessor.buildStatic
            List<ThreadContextProvider> providers = new ArrayList<>(List.of(new ArcContextProvider()));
            // ArcContextProvider is placed first; any providers found through ServiceLoader follow
            // in the order it returns them.
            ServiceLoader.load(ThreadContextProvider.class).forEach(providers::add);
            List<ContextManagerExtension> extensions = new ArrayList<>();
            // An empty list is passed on if no ContextManagerExtension is registered.
            ServiceLoader.load(ContextManagerExtension.class).forEach(extensions::add);
            // Context propagation is configured after the CDI container is initialized, because
            // the ArC provider depends on that container.
            new SmallRyeContextPropagationRecorder().configureStaticInit(providers, extensions);
            // VertxCoreProcessor.ioThreadDetector, then BlockingOperationControlBuildStep.blockingOP
            new VertxCoreProcessor$ioThreadDetector1463825589().deploy(STARTUP_CONTEXT);
            // This reads the detector under its key from the context, so the value must already be
            // there; this call therefore has to stay after the deploys above it.
            new BlockingOperationRecorder().control(List.of((IOThreadDetector) STARTUP_CONTEXT.getValue("proxykey9")));
            // The RESTEasy static setup runs after the container and context propagation are in
            // place.
            new ResteasyStandaloneBuildStep$staticInit345281060().deploy(STARTUP_CONTEXT);
            new ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971().deploy(STARTUP_CONTEXT);
        } catch (Throwable t) {
            // Closing the context releases whatever the earlier steps registered. The
            // RuntimeException leaves the static initializer, so the JVM reports
            // ExceptionInInitializerError and the class cannot be used.
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // The arguments are stored before any task runs, so every task can read them from the
        // context.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        SmallRyeConfig config = (SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider.getConfig();
        ShutdownContext shutdown = (ShutdownContext) STARTUP_CONTEXT.getValue(ShutdownContext.class.getName());
        // Logging is set up first, so the tasks below log with the configured handlers.
        try {
            // LoggingResourceProcessor.setupLoggingRuntimeInit
            STARTUP_CONTEXT.putValue("proxykey74", new LoggingSetupRecorder(
                    config.getConfigMapping(LogBuildTimeConfig.class, "quarkus.log"),
                    new RuntimeValue<>(config.getConfigMapping(LogRuntimeConfig.class, "quarkus.log")),
                    new RuntimeValue<>(config.getConfigMapping(ConsoleRuntimeConfig.class, "quarkus.console")))
                    .initializeLogging(DiscoveredLogComponents.ofEmpty(), Map.of(), false,
                            new RuntimeValue<>(Optional.empty()), List.of(), List.of(), List.of(), List.of(),
                            List.of(), List.of(), new RuntimeValue<>(Optional.empty()), LaunchMode.NORMAL, true));
            // HttpSecurityProcessor.initBasicAuth, VirtualThreadsProcessor.setup and
            // CertificatesProcessor.initializeCertificate
            STARTUP_CONTEXT.putValue("proxykey16", new HttpSecurityRecorder(
                    new RuntimeValue<>(config.getConfigMapping(VertxHttpConfig.class, "quarkus.http")),
                    config.getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http"))
                    .basicAuthenticationMechanismBean());
            // This supplier and the TLS one below are stored under keys before the task list runs,
            // so tasks that read those keys find them.
            STARTUP_CONTEXT.putValue("proxykey28", new VirtualThreadsRecorder(
                    config.getConfigMapping(VirtualThreadsConfig.class, "quarkus.virtual-threads")).getCurrentSupplier());
            STARTUP_CONTEXT.putValue("proxykey84", new CertificateRecorder(
                    new RuntimeValue<>(config.getConfigMapping(TlsConfig.class, "quarkus.tls"))).getSupplier());
            // The array order is the deploy order. For example, the ArC executor lambda reads the
            // ExecutorService under its key, so the task that stores it must come earlier; opening
            // the socket comes last, after the router is finished and the startup event has fired.
            StartupTask[] tasks = { new VertxCoreProcessor$configureLogging482997307(),
                    new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                    new VertxCoreProcessor$dontPropagateCdiContext731300267(),
                    new VertxCoreProcessor$createVertxContextHandlers911410617(),
                    new ThreadPoolSetup$createExecutor2117483448(),
                    // ArcProcessor.initExecutor
                    context -> new ArcRecorder().initExecutor((ExecutorService) context.getValue("proxykey53")),
                    new VertxCoreProcessor$build1560925021(),
                    new VertxCoreProcessor$eventLoopCount141325562(),
                    new SmallRyeContextPropagationProcessor$build1909893707(),
                    new VertxHttpProcessor$preinitializeRouter1141331088(),
                    new SyntheticBeansProcessor$initRuntime975230615(),
                    new VertxHttpProcessor$cors1355075351(),
                    new VertxHttpProcessor$bodyHandler1176441513(),
                    new StaticResourcesProcessor$runtimeInit1742689569(),
                    new ResteasyStandaloneBuildStep$boot288244080(),
                    new VertxHttpProcessor$initializeRouter1170558285(),
                    new VertxHttpProcessor$finalizeRouter1664818879(),
                    new ShutdownListenerBuildStep$setupShutdown1533204416(),
                    // LifecycleEventsBuildStep.startupEvent
                    context -> new ArcRecorder().handleLifecycleEvents(shutdown, LaunchMode.NORMAL, false),
                    new VertxHttpProcessor$openSocket1873327713() };
            // Deployment stops at the first task that throws, and control goes to the catch below.
            for (StartupTask task : tasks) {
                task.deploy(STARTUP_CONTEXT);
            }
            // The startup-time line is printed only after every task, including the socket
            // opening, has succeeded.
            Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "3.26.0",
                    "cdi, resteasy, resteasy-jackson, smallrye-context-propagation, smallrye-health, vertx",
                    List.of("prod"), false, false);
        } catch (Throwable t) {
            // handleFailedStart is called before the error is rethrown as a RuntimeException.
            LoggingSetupRecorder.handleFailedStart();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected void doStop() {
        // Closing the shared context runs the shutdown work that the tasks registered on it.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // This name is the one printed in the startup-time line.
        return "signal-service";
    }
}
