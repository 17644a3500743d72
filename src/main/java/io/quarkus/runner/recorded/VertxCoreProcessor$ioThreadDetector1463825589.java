/*
 * Gets the I/O thread detector from a VertxCoreRecorder and stores it in the StartupContext under
 * proxykey9. Unlike the other tasks here, no configuration is read.
 */
package io.quarkus.runner.recorded;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements io.quarkus.runtime.StartupTask {

    public VertxCoreProcessor$ioThreadDetector1463825589() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] proxies) {

        // Both RuntimeValue arguments are created without a value, so the recorder receives no
        // configuration mapping.
        io.quarkus.runtime.RuntimeValue vertxConfigValue = new io.quarkus.runtime.RuntimeValue();
        io.quarkus.runtime.RuntimeValue threadPoolConfigValue = new io.quarkus.runtime.RuntimeValue();
        Object recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder(vertxConfigValue, threadPoolConfigValue);
        Object detector = ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) recorder).detector();
        context.putValue("proxykey9", detector);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

}
