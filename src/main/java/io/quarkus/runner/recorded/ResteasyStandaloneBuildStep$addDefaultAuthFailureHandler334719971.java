/*
 * Builds the RESTEasy standalone recorder from two configuration mappings. It then stores the
 * default authentication failure handler the recorder returns in the shared startup context under
 * proxykey30. deploy records the current build step name before it delegates to deploy_0, so the
 * name is already set while deploy_0 runs. Later tasks can reach the handler only through that
 * key.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task for the 'ResteasyStandaloneBuildStep.addDefaultAuthFailureHandler' build step.
 */
public class ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971 implements StartupTask {
    @Override
    public void deploy(StartupContext $quarkus_startupContext) {
        $quarkus_startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.addDefaultAuthFailureHandler");
        deploy_0($quarkus_startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $quarkus_startupContext, Object[] $quarkus_array) {
        // ConfigProvider.getConfig() is cast to SmallRyeConfig because getConfigMapping is a
        // SmallRyeConfig method; a config of any other type fails here with ClassCastException.
        Object resteasyVertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ResteasyVertxConfig.class, "quarkus.resteasy.vertx");
        Object vertxHttpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        // Built with no argument, unlike the boot task, which wraps the runtime HTTP configuration
        // in its RuntimeValue.
        RuntimeValue runtimeValue = new RuntimeValue();
        ResteasyStandaloneRecorder resteasyStandaloneRecorder = new ResteasyStandaloneRecorder(
                ((ResteasyVertxConfig) resteasyVertxConfig),
                ((VertxHttpBuildTimeConfig) vertxHttpBuildTimeConfig),
                runtimeValue);
        // Only the returned handler outlives this method; the recorder is dropped once the value
        // is stored.
        $quarkus_startupContext.putValue("proxykey30", resteasyStandaloneRecorder.defaultAuthFailureHandler());
    }

    // create array
    public Object[] $quarkus$createArray() {
        // deploy_0 receives this zero-length array; nothing is put into it.
        Object[] array = new Object[0];
        return array;
    }
}
