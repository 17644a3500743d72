package io.debezium.server.rest.signal;

import java.util.Map;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.jboss.logging.Logger;

/**
 * Accepts signals posted to "/api/signals". This program holds no component that acts on a
 * signal, so a signal is handed on by logging it.
 */
@Path("/signals")
public class SignalResource {

    private static final Logger LOGGER = Logger.getLogger(SignalResource.class);

    /**
     * A signal as posted; data is optional.
     */
    public record Signal(String id, String type, String data) {
    }

    /**
     * A signal without a type is refused with 400; any other is logged and answered 202 with the
     * signal.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response signal(Signal signal) {
        if (signal == null || signal.type() == null || signal.type().isBlank()) {
            return Response.status(Response.Status.BAD_REQUEST)
                    .entity(Map.of("error", "signal type is missing"))
                    .build();
        }
        LOGGER.infof("Signal id=%s type=%s data=%s", signal.id(), signal.type(), signal.data());
        return Response.accepted(signal).build();
    }
}
