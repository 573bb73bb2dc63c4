package support;

import backend.StubServer;
import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;

/**
 * The backend stand-in for the tests: one per test JVM, answering from the start data (stubs/backend/data), on
 * the ports of the app.server and app.socket settings that surefire gives (the app reads them once, in
 * app.config.ServerConfig), so every test talks to this one server on this machine.
 */
public final class TestBackend {
    private static StubServer server;

    private TestBackend() {
    }

    public static synchronized StubServer start() {
        if (server == null) {
            try {
                server = StubServer.start(new File("stubs/backend/data"),
                        URI.create(System.getProperty("app.server")).getPort(), URI.create(System.getProperty("app.socket")).getPort());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        // each test starts from the start data, as a fresh stand-in would
        server.reset();
        return server.faultsFrom(new File("none"));
    }

    /** From now until the next start(): routes fail as src/test/resources/backend/faults.json says. */
    public static void failRoutes() {
        server.faultsFrom(new File("src/test/resources/backend/faults.json"));
    }

    /** The requests the app sent to a route. */
    public static List<Map<String, Object>> requests(String route) {
        return server.requests().stream().filter(r -> route.equals(r.get("route"))).toList();
    }

    /** Runs the main looper until the condition holds (replies arrive from OkHttp's threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
