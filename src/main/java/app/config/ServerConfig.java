package app.config;

/**
 * The one setting every server URL comes from. Runs and tests point the app at a server with the
 * system property "app.server" (scheme, host and port, e.g. http://127.0.0.1:8080/); the API,
 * static files, pages and pay notify all live on it. The socket is "app.socket", which defaults
 * to the same host on port 7272.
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

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
