/*
 * Assembles a QuarkusResteasyDeployment by setting its options explicitly. It lists the provider
 * classes and a single scanned resource class, then hands the deployment and the path /api to the
 * recorder's staticInit. Unlike the boot task, it reads nothing from the startup context and
 * writes nothing to it; whatever staticInit keeps is its only output. The recorder is built from
 * the same two configuration mappings as the other RESTEasy tasks, with an empty RuntimeValue.
 * Every setter runs before staticInit, so the deployment is complete when the recorder receives
 * it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.spi.ResteasyDeployment;

/**
 * Startup task for the 'ResteasyStandaloneBuildStep.staticInit' build step.
 */
public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {
    @Override
    public void deploy(StartupContext $quarkus_startupContext) {
        // The step name is set before deploy_0, so it is already in place for everything deploy_0
        // does.
        $quarkus_startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0($quarkus_startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $quarkus_startupContext, Object[] $quarkus_array) {
        Object resteasyVertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ResteasyVertxConfig.class, "quarkus.resteasy.vertx");
        Object vertxHttpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        // Built empty, so this task gives the recorder no runtime HTTP configuration.
        RuntimeValue runtimeValue = new RuntimeValue();
        ResteasyStandaloneRecorder resteasyStandaloneRecorder = new ResteasyStandaloneRecorder(
                ((ResteasyVertxConfig) resteasyVertxConfig),
                ((VertxHttpBuildTimeConfig) vertxHttpBuildTimeConfig),
                runtimeValue);
        // The deployment is held as Object and cast back to QuarkusResteasyDeployment for every
        // setter, then cast to ResteasyDeployment for staticInit. Each collection option gets its
        // own new empty list, set or map, so no two options share a container; the properties map
        // is a TreeMap, which keeps its keys sorted. Flags are set explicitly either way. For
        // example, registerBuiltin and addCharset are true, while security, async jobs, container
        // form params and wider request matching are false.
        Object resteasyDeployment = new QuarkusResteasyDeployment();
        ((QuarkusResteasyDeployment) resteasyDeployment).setActualProviderClasses(new ArrayList());
        ((QuarkusResteasyDeployment) resteasyDeployment).setActualResourceClasses(new ArrayList());
        ((QuarkusResteasyDeployment) resteasyDeployment).setAddCharset(true);
        ((QuarkusResteasyDeployment) resteasyDeployment)
                .setApplicationClass("io.debezium.server.rest.DebeziumServerAPI");
        ((QuarkusResteasyDeployment) resteasyDeployment)
                .setAsyncJobServiceBasePath("/asynch/jobs");
        ((QuarkusResteasyDeployment) resteasyDeployment).setAsyncJobServiceEnabled(false);
        ((QuarkusResteasyDeployment) resteasyDeployment).setAsyncJobServiceMaxJobResults(100);
        ((QuarkusResteasyDeployment) resteasyDeployment).setAsyncJobServiceMaxWait(300000L);
        ((QuarkusResteasyDeployment) resteasyDeployment).setAsyncJobServiceThreadPoolSize(100);
        ((QuarkusResteasyDeployment) resteasyDeployment).setConstructedDefaultContextObjects(new HashMap());
        ((QuarkusResteasyDeployment) resteasyDeployment).setDefaultContextObjects(new HashMap());
        ((QuarkusResteasyDeployment) resteasyDeployment).setDeploymentSensitiveFactoryEnabled(false);
        ((QuarkusResteasyDeployment) resteasyDeployment)
                .setDisabledProviderClasses(new LinkedHashSet());
        ((QuarkusResteasyDeployment) resteasyDeployment)
                .setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        ((QuarkusResteasyDeployment) resteasyDeployment).setJndiComponentResources(new ArrayList());
        ((QuarkusResteasyDeployment) resteasyDeployment).setJndiResources(new ArrayList());
        ((QuarkusResteasyDeployment) resteasyDeployment).setLanguageExtensions(new HashMap());
        ((QuarkusResteasyDeployment) resteasyDeployment).setMediaTypeMappings(new HashMap());
        ((QuarkusResteasyDeployment) resteasyDeployment).setProperties(new TreeMap());
        // The initial capacity of 13 equals the number of class names added below, so the list
        // does not grow while it is filled; adding a fourteenth name still works because ArrayList
        // expands. The entries are fully qualified class-name strings, not Class objects, and they
        // are passed in the order added.
        ArrayList providerClasses = new ArrayList(13);
        ((ArrayList<String>) providerClasses)
                .add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        ((ArrayList<String>) providerClasses)
                .add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        ((ArrayList<String>) providerClasses)
                .add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        ((ArrayList<String>) providerClasses)
                .add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        ((ArrayList<String>) providerClasses)
                .add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        ((ArrayList<String>) providerClasses)
                .add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        ((ArrayList<String>) providerClasses)
                .add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        ((ArrayList<String>) providerClasses)
                .add("io.quarkus.resteasy.common.runtime.providers.ServerFormUrlEncodedProvider");
        ((ArrayList<String>) providerClasses)
                .add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        ((ArrayList<String>) providerClasses)
                .add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        ((ArrayList<String>) providerClasses)
                .add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        ((ArrayList<String>) providerClasses)
                .add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        ((ArrayList<String>) providerClasses)
                .add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        ((QuarkusResteasyDeployment) resteasyDeployment).setProviderClasses(providerClasses);
        ((QuarkusResteasyDeployment) resteasyDeployment).setProviders(new ArrayList());
        ((QuarkusResteasyDeployment) resteasyDeployment).setRegisterBuiltin(true);
        ((QuarkusResteasyDeployment) resteasyDeployment).setResourceClasses(new ArrayList());
        ((QuarkusResteasyDeployment) resteasyDeployment).setResourceFactories(new ArrayList());
        ((QuarkusResteasyDeployment) resteasyDeployment).setResources(new ArrayList());
        ((QuarkusResteasyDeployment) resteasyDeployment)
                .setScannedJndiComponentResources(new ArrayList());
        ((QuarkusResteasyDeployment) resteasyDeployment)
                .setScannedProviderClasses(new ArrayList());
        // Sized 1 to match its single class name. The explicit resource class, resource and actual
        // resource lists set above stay empty, so this scanned entry is the only resource class
        // the deployment names.
        ArrayList scannedResourceClasses = new ArrayList(1);
        ((ArrayList<String>) scannedResourceClasses)
                .add("io.debezium.server.rest.signal.SignalResource");
        ((QuarkusResteasyDeployment) resteasyDeployment).setScannedResourceClasses(scannedResourceClasses);
        ((QuarkusResteasyDeployment) resteasyDeployment)
                .setScannedResourceClassesWithBuilder(new HashMap());
        ((QuarkusResteasyDeployment) resteasyDeployment).setSecurityEnabled(false);
        ((QuarkusResteasyDeployment) resteasyDeployment).setUnwrappedExceptions(new ArrayList());
        ((QuarkusResteasyDeployment) resteasyDeployment).setUseContainerFormParams(false);
        ((QuarkusResteasyDeployment) resteasyDeployment).setWiderRequestMatching(false);
        // staticInit receives the fully populated deployment and the path string /api; any setting
        // made after this call would come too late for anything staticInit reads during the call.
        resteasyStandaloneRecorder
                .staticInit(((ResteasyDeployment) resteasyDeployment), "/api");
    }

    // create array
    public Object[] $quarkus$createArray() {
        // This is the zero-length array that deploy hands to deploy_0.
        Object[] array = new Object[0];
        return array;
    }
}
