package app.config;

import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.UploadManager;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The one setting every server URL comes from. Runs and tests point the app at a server with the
 * system property "app.server" (scheme, host and port, e.g. http://127.0.0.1:8080/); the API,
 * static files, pages and pay notify all live on it. The socket is "app.socket", which defaults
 * to the same host on port 7272. Picture uploads (Qiniu) go to the server too: uploadZone().
 */
public final class ServerConfig {

    /** API base URL, ending in "/": the root of index.php and app/ routes. */
    public static final String baseUrl = withSlash(System.getProperty("app.server", "http://127.0.0.1:8080/"));

    /** WebSocket URL. */
    public static final String socketUrl = System.getProperty("app.socket",
            "ws://" + java.net.URI.create(baseUrl).getHost() + ":7272");

    private ServerConfig() {
    }

    /** A file or page on the server, e.g. url("static/screen.jpg"). */
    public static String url(String path) {
        return baseUrl + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * Qiniu's upload zone: the server's host and port, over the server's scheme (the screens' useHttps). The
     * SDK's globals that name Qiniu's hosts point here too: its zone query goes to the server and its upload
     * logs stay on the device. Qiniu 7.5.2 (the newest the registry serves) has no setting for the DNS prefetch
     * of its built-in hosts that the first UploadManager starts, so its once-only flag is set as done before
     * the screens build one; the prefetch each upload starts can't be kept off (README, Known gaps).
     */
    public static Zone uploadZone() {
        String host = java.net.URI.create(baseUrl).getAuthority();
        Config.preQueryHost = host;
        Config.isUpload = false;
        try {
            java.lang.reflect.Field prefetched = UploadManager.class.getDeclaredField("atomicLocalPrefetch");
            prefetched.setAccessible(true);
            ((AtomicBoolean) prefetched.get(null)).set(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return new FixedZone(new String[] {host});
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
