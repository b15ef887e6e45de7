// Stand-in for Qiniu's upload server (the form upload that com.qiniu:qiniu-android-sdk posts to its
// up host): takes the multipart/form-data POST with "token", "key" and "file", checks the token's put
// policy (scope = bucket, deadline), stores the bytes in memory and answers {"key","hash"}.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UploadServer {

    /** Stored files, keyed by bucket + ":" + key. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private HttpServer http;

    public static UploadServer start(int port) throws IOException {
        UploadServer s = new UploadServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ApiServer.readAll(ex.getRequestBody());
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (!"POST".equals(ex.getRequestMethod()) || b < 0) {
            ApiServer.send(ex, 400, "{\"error\":\"multipart form expected\"}");
            return;
        }
        Map<String, byte[]> parts = parseMultipart(body, type.substring(b + 9).replace("\"", "").trim());
        String bucket = bucketOf(parts.get("token"));
        byte[] file = parts.get("file");
        if (bucket == null) {
            ApiServer.send(ex, 401, "{\"error\":\"bad token\"}");
            return;
        }
        if (file == null) {
            ApiServer.send(ex, 400, "{\"error\":\"file is missing\"}");
            return;
        }
        // Without a key part, this stub stores the file under its hex SHA-1 and returns that as
        // the hash too, unlike Qiniu, whose key and hash default to its URL-safe Base64 etag of
        // the content.
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : sha1(file);
        files.put(bucket + ":" + key, file);
        JsonObject out = new JsonObject();
        out.addProperty("key", key);
        out.addProperty("hash", sha1(file));
        ex.getResponseHeaders().set("X-Reqid", "stub-" + System.nanoTime());
        ApiServer.send(ex, 200, out.toString());
    }

    // token = accessKey:encodedSign:encodedPutPolicy, policy = {"scope":"<bucket>","deadline":<unix s>}
    private static String bucketOf(byte[] token) {
        try {
            String[] t = new String(token, StandardCharsets.UTF_8).split(":");
            JsonObject policy = JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8)).getAsJsonObject();
            String scope = policy.get("scope").getAsString();
            // Only the bucket part of the scope is kept, so a bucket:key scope does not tie the
            // upload to that key here, unlike Qiniu, which rejects a different key.
            String bucket = scope.split(":")[0];
            boolean live = policy.get("deadline").getAsLong() >= System.currentTimeMillis() / 1000;
            // The sign part only has to be non-empty in this stub, while Qiniu checks it as an
            // HMAC-SHA1 of the encoded policy under the secret key.
            return t.length == 3 && !t[0].isEmpty() && !t[1].isEmpty() && !bucket.isEmpty() && live ? bucket : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // parts by field name; the value bytes are kept as sent (binary-safe)
    private static Map<String, byte[]> parseMultipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher m = NAME.matcher(head);
            if (m.find()) {
                parts.put(m.group(1), Arrays.copyOfRange(body, headEnd + 4, next));
            }
            pos = next + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            int j = 0;
            while (j < pat.length && data[i + j] == pat[j]) {
                j++;
            }
            if (j == pat.length) {
                return i;
            }
        }
        return -1;
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(data)) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
