/*
 * Runs ArC at build time over a small hand-made Jandex index of the classes in INDEXED, and writes
 * what ArC produces into the output directory. Since process() cannot be used with bytecode
 * transformations, main calls the processor's steps one at a time and collects every
 * BytecodeTransformer they emit. Resources are written through the output callback:
 * service-provider files go under META-INF/services and everything else through writeTo.
 * Afterwards the transformers are grouped by class name; each affected class file is read from the
 * class loader, passed through its transformers with ASM, and written over the same path in the
 * output directory.
 */
package io.quarkus.runner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import jakarta.inject.Singleton;
import jakarta.ws.rs.Path;

import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;
import org.jboss.jandex.AnnotationTransformation;
import org.jboss.jandex.DotName;
import org.jboss.jandex.Index;
import org.jboss.jandex.Indexer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;

import io.quarkus.arc.processor.BeanArchives;
import io.quarkus.arc.processor.BeanProcessor;
import io.quarkus.arc.processor.BuiltinScope;
import io.quarkus.arc.processor.BytecodeTransformer;
import io.quarkus.arc.processor.ReflectionRegistration;
import io.quarkus.arc.processor.ResourceOutput;

/**
 * Build-time step, run in process-classes: generates with ArC the CDI beans that the recorded
 * tasks look up, and writes the bean classes, the ComponentsProvider and its service entry into
 * the class output directory given as the only argument.
 */
public class BeanGenerator {

    // The bean classes the handlers and RESTEasy look up, the one they inject, and the qualifiers.
    static final Class<?>[] INDEXED = {
            io.smallrye.health.SmallRyeHealthReporter.class,
            io.smallrye.health.AsyncHealthCheckFactory.class,
            io.quarkus.vertx.http.runtime.CurrentVertxRequest.class,
            io.quarkus.smallrye.health.runtime.ShutdownReadinessCheck.class,
            io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver.class,
            io.quarkus.jackson.runtime.ObjectMapperProducer.class,
            io.debezium.server.rest.signal.SignalResource.class,
            Liveness.class, Readiness.class, Startup.class,
            io.smallrye.health.api.Wellness.class, io.smallrye.health.api.HealthGroup.class };

    public static void main(String[] args) throws Exception {
        // The only argument is the class output directory; with no argument, args[0] throws.
        File output = new File(args[0]);
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        Indexer indexer = new Indexer();
        for (Class<?> indexed : INDEXED) {
            // Only these classes are indexed, so the immutable and application indexes see no
            // other beans; other classes are reached only through the computing index.
            indexer.indexClass(indexed);
        }
        Index index = indexer.complete();
        // This name is used below to find JAX-RS resource classes by their declared @Path
        // annotation.
        DotName path = DotName.createSimple(Path.class);
        BeanProcessor processor = BeanProcessor.builder()
                .setImmutableBeanArchiveIndex(BeanArchives.buildImmutableBeanArchiveIndex(index))
                .setComputingBeanArchiveIndex(
                        BeanArchives.buildComputingBeanArchiveIndex(classLoader, new ConcurrentHashMap<>(), index))
                .setApplicationIndex(index)
                .setRemoveUnusedBeans(false)
                .setTransformUnproxyableClasses(true)
                .setOutput(resource -> {
                    // ArC hands over service-provider files by interface name, so they are written
                    // to META-INF/services/<name> under the output directory, creating the folders
                    // first.
                    if (resource.getType() == ResourceOutput.Resource.Type.SERVICE_PROVIDER) {
                        File services = new File(output, "META-INF/services/" + resource.getName());
                        services.getParentFile().mkdirs();
                        Files.write(services.toPath(), resource.getData());
                    } else {
                        // All other resources, such as generated bean classes, are written by the
                        // resource itself relative to the output directory.
                        resource.writeTo(output);
                    }
                })
                // A resource class with no scope is a singleton, as RESTEasy Classic makes it.
                .addAnnotationTransformation(AnnotationTransformation.forClasses()
                        .whenClass(c -> c.hasDeclaredAnnotation(path) && !BuiltinScope.isDeclaredOn(c))
                        .transform(context -> context.add(Singleton.class)))
                .build();
        // process() refuses bytecode transformations, so its steps run here one by one.
        List<BytecodeTransformer> transformers = new ArrayList<>();
        // These calls follow the order process() uses: contexts and scopes first, then beans,
        // which the synthetic injection points, the bean-by-type map and the synthetic observers
        // rely on.
        processor.registerCustomContexts();
        processor.registerScopes();
        processor.registerSyntheticInjectionPoints(processor.registerBeans());
        processor.getBeanDeployment().initBeanByTypeMap();
        processor.registerSyntheticObservers();
        // Initialization and validation may also ask for bytecode changes; they go into the same
        // list.
        processor.initialize(transformers::add, List.of());
        processor.processValidationErrors(processor.validate(transformers::add));
        processor.generateResources(ReflectionRegistration.NOOP, new HashSet<>(), transformers::add, false, null);
        // A LinkedHashMap keeps classes in the order their first transformer arrived, and each
        // class gets one list, so it is read and written once even when several transformers apply
        // to it.
        Map<String, List<BytecodeTransformer>> byClass = new LinkedHashMap<>();
        for (BytecodeTransformer transformer : transformers) {
            byClass.computeIfAbsent(transformer.getClassToTransform(), k -> new ArrayList<>()).add(transformer);
        }
        for (Map.Entry<String, List<BytecodeTransformer>> entry : byClass.entrySet()) {
            // The binary class name becomes a resource path, for example a.b.C becomes
            // a/b/C.class.
            String file = entry.getKey().replace('.', '/') + ".class";
            ClassReader reader;
            try (InputStream in = classLoader.getResourceAsStream(file)) {
                reader = new ClassReader(in);
            }
            // Passing the reader lets ASM copy unchanged methods; COMPUTE_FRAMES and COMPUTE_MAXS
            // recompute stack frames and sizes after the changes.
            ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
            ClassVisitor visitor = writer;
            for (BytecodeTransformer transformer : entry.getValue()) {
                // Each transformer wraps the visitor built so far, so the transformer added last
                // is outermost and sees the class events first.
                visitor = transformer.getVisitorFunction().apply(entry.getKey(), visitor);
            }
            reader.accept(visitor, 0);
            File target = new File(output, file);
            target.getParentFile().mkdirs();
            // The transformed bytes replace the class file at the same path in the output
            // directory.
            Files.write(target.toPath(), writer.toByteArray());
        }
    }
}
