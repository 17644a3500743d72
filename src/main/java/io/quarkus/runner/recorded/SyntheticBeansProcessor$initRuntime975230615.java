/*
 * Wraps eleven values from the startup context as bean functions through
 * ArcRecorder.createFunction and stores each under its own key, proxykey89 to proxykey99. It then
 * reads them back into a map and registers that map with initRuntimeSupplierBeans. Among the
 * inputs are the executor under proxykey53 and the managed executor under proxykey62, so the
 * thread pool and context propagation tasks must run before this one. Each of the eleven stored
 * functions goes into the map exactly once.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

/**
 * Startup task for the 'SyntheticBeansProcessor.initRuntime' build step.
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext $quarkus_startupContext) {
        $quarkus_startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0($quarkus_startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $quarkus_startupContext, Object[] $quarkus_array) {
        ArcRecorder arcRecorder = new ArcRecorder();
        // The first source is the raw command-line arguments value, looked up by its full string
        // key rather than a proxy key and cast to Supplier.
        $quarkus_startupContext.putValue("proxykey89",
                arcRecorder
                        .createFunction(
                                ((Supplier) $quarkus_startupContext
                                        .getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"))));
        $quarkus_startupContext.putValue("proxykey90", arcRecorder.createFunction(
                ((Supplier) $quarkus_startupContext.getValue("proxykey16"))));
        $quarkus_startupContext.putValue("proxykey91", arcRecorder.createFunction(
                ((Supplier) $quarkus_startupContext.getValue("proxykey28"))));
        // Unlike the other calls, the value under proxykey53 is passed without a cast, so its
        // static type is Object and the call resolves to a createFunction overload that accepts
        // Object.
        $quarkus_startupContext.putValue("proxykey92", arcRecorder.createFunction(
                $quarkus_startupContext.getValue("proxykey53")));
        $quarkus_startupContext.putValue("proxykey93", arcRecorder.createFunction(
                ((Supplier) $quarkus_startupContext.getValue("proxykey56"))));
        $quarkus_startupContext.putValue("proxykey94", arcRecorder.createFunction(
                ((Supplier) $quarkus_startupContext.getValue("proxykey58"))));
        $quarkus_startupContext.putValue("proxykey95", arcRecorder.createFunction(
                ((Supplier) $quarkus_startupContext.getValue("proxykey57"))));
        $quarkus_startupContext.putValue("proxykey96", arcRecorder.createFunction(
                ((Supplier) $quarkus_startupContext.getValue("proxykey62"))));
        // proxykey67 and proxykey69 are cast to RuntimeValue, so these two calls use the
        // RuntimeValue form of createFunction, not the Supplier form.
        $quarkus_startupContext.putValue("proxykey97", arcRecorder
                .createFunction(((RuntimeValue) $quarkus_startupContext.getValue("proxykey67"))));
        $quarkus_startupContext.putValue("proxykey98", arcRecorder
                .createFunction(((RuntimeValue) $quarkus_startupContext.getValue("proxykey69"))));
        $quarkus_startupContext.putValue("proxykey99", arcRecorder
                .createFunction(((Supplier) $quarkus_startupContext.getValue("proxykey84"))));
        // Each entry maps a bean key string to a function fetched back from the context. For
        // example, key gets the function stored under proxykey90, which wraps the Supplier from
        // proxykey16. Because this is a HashMap, a repeated key would keep only its last value.
        HashMap runtimeBeans = new HashMap();
        // The key strings are used verbatim, suffixes included; a key that differs in any
        // character becomes a separate entry.
        String key = "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e";
        Object value = $quarkus_startupContext.getValue("proxykey90");
        runtimeBeans.put(key, value);
        String key1 = "io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3";
        Object value1 = $quarkus_startupContext.getValue("proxykey94");
        runtimeBeans.put(key1, value1);
        String key2 = "io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8";
        Object value2 = $quarkus_startupContext.getValue("proxykey96");
        runtimeBeans.put(key2, value2);
        String key3 = "io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8";
        Object value3 = $quarkus_startupContext.getValue("proxykey95");
        runtimeBeans.put(key3, value3);
        String key4 = "io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a";
        Object value4 = $quarkus_startupContext.getValue("proxykey99");
        runtimeBeans.put(key4, value4);
        String key5 = "java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a";
        Object value5 = $quarkus_startupContext.getValue("proxykey89");
        runtimeBeans.put(key5, value5);
        String key6 = "java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51";
        Object value6 = $quarkus_startupContext.getValue("proxykey92");
        runtimeBeans.put(key6, value6);
        String key7 = "io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675";
        Object value7 = $quarkus_startupContext.getValue("proxykey97");
        runtimeBeans.put(key7, value7);
        String key8 = "java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4";
        Object value8 = $quarkus_startupContext.getValue("proxykey91");
        runtimeBeans.put(key8, value8);
        String key9 = "io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790";
        Object value9 = $quarkus_startupContext.getValue("proxykey98");
        runtimeBeans.put(key9, value9);
        String key10 = "io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185";
        Object value10 = $quarkus_startupContext.getValue("proxykey93");
        runtimeBeans.put(key10, value10);
        // The second argument is a new empty HashMap; only runtimeBeans carries entries.
        arcRecorder.initRuntimeSupplierBeans(
                runtimeBeans,
                new HashMap());
    }

    // create array
    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
