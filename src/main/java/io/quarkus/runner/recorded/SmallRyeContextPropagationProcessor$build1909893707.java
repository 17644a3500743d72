/*
 * Configures context propagation at runtime with the shared executor and the shutdown context. It
 * then stores a managed executor, built on that same executor, under proxykey62. The executor
 * comes from proxykey53, which the thread pool task stores, so that task must run first. The
 * synthetic beans runtime task later reads proxykey62.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * Startup task for the 'SmallRyeContextPropagationProcessor.build' build step.
 */
public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {
    @Override
    public void deploy(StartupContext $quarkus_startupContext) {
        $quarkus_startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0($quarkus_startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $quarkus_startupContext, Object[] $quarkus_array) {
        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
        // Cast to ExecutorService at both uses below, so the stored value must be an
        // ExecutorService or either cast throws ClassCastException.
        Object executor = $quarkus_startupContext.getValue("proxykey53");
        Object shutdownContext = $quarkus_startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        smallRyeContextPropagationRecorder
                .configureRuntime(((ExecutorService) executor), ((ShutdownContext) shutdownContext));
        // configureRuntime has already run with the same executor and shutdown context when the
        // managed executor is built here.
        $quarkus_startupContext.putValue("proxykey62",
                smallRyeContextPropagationRecorder
                        .initializeManagedExecutor(((ExecutorService) executor)));
    }

    // create array
    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
