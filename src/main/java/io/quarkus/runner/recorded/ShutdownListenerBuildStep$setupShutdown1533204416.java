/*
 * Gathers three shutdown listeners into one list and registers them with a ShutdownRecorder built
 * around the quarkus.shutdown configuration. The first listener is a new ShutdownReadinessListener
 * created here. The other two are read from the startup context under proxykey74 and proxykey120,
 * so the tasks storing those keys must already have run.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task for the 'ShutdownListenerBuildStep.setupShutdown' build step.
 */
public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {
    @Override
    public void deploy(StartupContext $quarkus_startupContext) {
        $quarkus_startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0($quarkus_startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $quarkus_startupContext, Object[] $quarkus_array) {
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue runtimeValue = new RuntimeValue(shutdownConfig);
        ShutdownRecorder shutdownRecorder = new ShutdownRecorder(runtimeValue);
        // Capacity 3 matches the three listeners added; the list holds them in the order added,
        // readiness listener first.
        ArrayList allListeners = new ArrayList(3);
        ShutdownReadinessListener shutdownReadinessListener = new ShutdownReadinessListener();
        allListeners.add(shutdownReadinessListener);
        // Added as a plain Object to a raw list, so no type is checked at this point.
        Object secondListener = $quarkus_startupContext.getValue("proxykey74");
        allListeners.add(secondListener);
        Object thirdListener = $quarkus_startupContext.getValue("proxykey120");
        allListeners.add(thirdListener);
        // The whole list is handed over in a single call, together with the flag false.
        shutdownRecorder.setListeners(
                allListeners,
                false);
    }

    // create array
    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
