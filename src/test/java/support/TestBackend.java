package support;

import backend.StubServer;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The backend stand-in for the tests: one per test JVM, answering from the start data (stubs/backend/data), on
 * the ports of the app.server and app.socket settings that surefire gives (the app reads them once, in
 * app.config.ServerConfig), so every test talks to this one server on this machine.
 */
public final class TestBackend {
    private static StubServer server;
    private static WeakReference<Object> testApplication = new WeakReference<>(null);
    /** This test's own data files (its purchases), laid over the start data; none until layOver. */
    private static File overlay;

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
        // each test (a new application) starts from the start data, as a fresh stand-in would
        if (testApplication.get() != RuntimeEnvironment.getApplication()) {
            testApplication = new WeakReference<>(RuntimeEnvironment.getApplication());
            server.reset();
            overlay = null;
            freshInstall();
        }
        return server.faultsFrom(new File("none"));
    }

    /**
     * The app as freshly installed: no stored user or settings (SPUtils keeps its files across tests)
     * and no cached user manager.
     */
    private static void freshInstall() {
        SPUtils.getInstance("sp_user_info").clear(true);
        SPUtils.getInstance("sp_other_info").clear(true);
        try {
            Field instance = UserManager.class.getDeclaredField("mUserManage");
            instance.setAccessible(true);
            instance.set(null, null);
            // the event bus delivers to the main thread of the application it was made in
            Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** From now until the next start(): routes fail as src/test/resources/backend/faults.json says. */
    public static void failRoutes() {
        server.faultsFrom(new File("src/test/resources/backend/faults.json"));
    }

    /** The start data's file NAME (in stubs/backend/data/http), for a test to change into its own. */
    public static JsonElement startData(String name) {
        try {
            return JsonParser.parseString(Files.readString(Path.of("stubs/backend/data/http", name)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Until the next test the stand-in answers from JSON where it would read the start data's file NAME: how a test
     * marks an item bought (the start data buys nothing).
     */
    public static void layOver(String name, JsonElement json) {
        try {
            if (overlay == null) {
                overlay = Files.createTempDirectory(Path.of("target"), "test-data").toFile();
                server.overlayFrom(overlay);
            }
            Files.writeString(new File(overlay, name).toPath(), json.toString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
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
