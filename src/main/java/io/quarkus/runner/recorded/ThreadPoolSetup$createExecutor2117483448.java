/*
 * Creates the main executor from the quarkus.thread-pool configuration and stores it under
 * proxykey53. The RESTEasy boot, context propagation and synthetic beans runtime tasks read it
 * from there. setupRunTime takes the shutdown context, a launch mode, a thread factory from
 * proxykey26 and a context handler from proxykey48, so the tasks storing those keys must run
 * first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.concurrent.ThreadFactory;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.threads.ContextHandler;

/**
 * Startup task for the 'ThreadPoolSetup.createExecutor' build step.
 */
public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    @Override
    public void deploy(StartupContext $quarkus_startupContext) {
        $quarkus_startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0($quarkus_startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $quarkus_startupContext, Object[] $quarkus_array) {
        Object threadPoolConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        // The configuration mapping is wrapped in a RuntimeValue, which is what the
        // ExecutorRecorder constructor receives.
        RuntimeValue runtimeValue = new RuntimeValue(threadPoolConfig);
        ExecutorRecorder executorRecorder = new ExecutorRecorder(runtimeValue);
        Object shutdownContext = $quarkus_startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object threadFactory = $quarkus_startupContext.getValue("proxykey26");
        Object contextHandler = $quarkus_startupContext.getValue("proxykey48");
        // The launch mode is the constant LaunchMode.NORMAL, not a configuration value. The result
        // is cast to Executor in the boot task and to ExecutorService in context propagation, so
        // it must satisfy both.
        $quarkus_startupContext.putValue("proxykey53",
                executorRecorder.setupRunTime(
                        ((ShutdownContext) shutdownContext),
                        LaunchMode.NORMAL,
                        ((ThreadFactory) threadFactory),
                        ((ContextHandler) contextHandler)));
    }

    // create array
    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
