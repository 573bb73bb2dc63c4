package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Qiniu's upload host (the app's upload zone is this server, see app.config.ServerConfig): the
 * upload tokens that getUploadToken issues, and Qiniu's form upload, a multipart POST of token, key and file
 * to the host's root. An upload with an issued token is kept among the static files (static/KEY, the key
 * being the file's Qiniu hash when none is given) and answered {key, hash} as Qiniu does; any other token
 * gets Qiniu's 401. Each upload is recorded as route "upload".
 */
final class Uploads {
    static final String TOKEN_ROUTE = "index.php?p=user&c=file&do=getUploadToken";

    private final StubServer server;
    private final Set<String> issued = Collections.synchronizedSet(new HashSet<>());
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    Uploads(StubServer server) {
        this.server = server;
    }

    void clear() {
        issued.clear();
        files.clear();
    }

    /** getUploadToken's data: a new token in Qiniu's form (access key, sign, policy with scope and deadline). */
    JsonObject issue() {
        String policy = "{\"scope\":\"stand-in\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        String token = "stand-in:" + UUID.randomUUID().toString().replace("-", "") + ":"
                + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        issued.add(token);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return data;
    }

    /** Answers an upload, or an uploaded file under static/; false for any other request. */
    boolean take(HttpExchange exchange, String path, byte[] body) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (files.containsKey(path)) {
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            StubServer.send(exchange, 200, files.get(path));
            return true;
        }
        if (!path.isEmpty() || !type.startsWith("multipart/form-data")) {
            return false;
        }
        Map<String, String> fields = new LinkedHashMap<>();
        byte[] file = parts(body, "--" + type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"), fields);
        server.record("upload", fields, fields.get("token"));
        JsonObject answer = new JsonObject();
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        if (!issued.contains(fields.get("token")) || file == null) {
            answer.addProperty("error", file == null ? "file not specified" : "bad token");
            StubServer.send(exchange, file == null ? 400 : 401, answer.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        }
        String hash = etag(file);
        String key = fields.getOrDefault("key", hash);
        files.put("static/" + key, file);
        answer.addProperty("hash", hash);
        answer.addProperty("key", key);
        StubServer.send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
        return true;
    }

    /** The form's text fields into fields, and the bytes of its file part (null when none). */
    private static byte[] parts(byte[] body, String boundary, Map<String, String> fields) {
        byte[] file = null;
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            String name = part.replaceFirst("(?s).*?name=\"([^\"]*)\".*", "$1");
            if (head < 0 || name.equals(part)) {
                continue;
            }
            String value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (part.substring(0, head).contains("filename=")) {
                file = value.getBytes(StandardCharsets.ISO_8859_1);
                fields.put(name, file.length + " bytes");
            } else {
                fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    /** Qiniu's file hash: url-safe base64 of 0x16 and the SHA-1 (4 MB blocks: 0x96 and the SHA-1 of their SHA-1s). */
    static String etag(byte[] data) {
        try {
            int block = 4 << 20;
            byte[] sha;
            if (data.length <= block) {
                sha = MessageDigest.getInstance("SHA-1").digest(data);
            } else {
                MessageDigest all = MessageDigest.getInstance("SHA-1");
                for (int at = 0; at < data.length; at += block) {
                    all.update(MessageDigest.getInstance("SHA-1").digest(java.util.Arrays.copyOfRange(data, at, Math.min(data.length, at + block))));
                }
                sha = all.digest();
            }
            byte[] tag = new byte[sha.length + 1];
            tag[0] = (byte) (data.length <= block ? 0x16 : 0x96);
            System.arraycopy(sha, 0, tag, 1, sha.length);
            return Base64.getUrlEncoder().encodeToString(tag);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
