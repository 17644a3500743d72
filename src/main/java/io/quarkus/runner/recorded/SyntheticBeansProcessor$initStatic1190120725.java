/*
 * Wraps two startup values as bean functions: the RuntimeValue under proxykey72 and the Supplier
 * under proxykey78. They are stored as proxykey86 and proxykey87 and then registered under their
 * bean keys with initStaticSupplierBeans. The task uses the same put-then-read-back pattern as the
 * runtime synthetic beans task, applied here to the static set.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.function.Supplier;

/**
 * Startup task for the 'SyntheticBeansProcessor.initStatic' build step.
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext $quarkus_startupContext) {
        $quarkus_startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0($quarkus_startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext $quarkus_startupContext, Object[] $quarkus_array) {
        ArcRecorder arcRecorder = new ArcRecorder();
        $quarkus_startupContext.putValue("proxykey86",
                arcRecorder
                        .createFunction(
                                ((RuntimeValue) $quarkus_startupContext.getValue("proxykey72"))));
        $quarkus_startupContext.putValue("proxykey87", arcRecorder.createFunction(
                ((Supplier) $quarkus_startupContext.getValue("proxykey78"))));
        // Two entries: key gets the proxykey86 function and key1 the proxykey87 one; a separate
        // empty HashMap goes alongside in the register call.
        HashMap staticBeans = new HashMap();
        String key = "java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024";
        Object value = $quarkus_startupContext.getValue("proxykey86");
        staticBeans.put(key, value);
        String key1 = "io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da";
        Object value1 = $quarkus_startupContext.getValue("proxykey87");
        staticBeans.put(key1, value1);
        arcRecorder.initStaticSupplierBeans(
                staticBeans,
                new HashMap());
    }

    // create array
    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
