// Stand-in for the Google Drive server: a small in-memory replacement on loopback for the calls the app makes on its app-data folder.
package app.drive.local;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the Google Drive REST v3 server: a small in-memory server on loopback that answers
 * the calls the app's Drive client makes (app/drive): list files by query in the appDataFolder
 * space, create a folder, create or update a file with a resumable (or multipart) media upload,
 * read metadata, download media, delete. The app's Drive client reaches it through the setting
 * {@link #ROOT_URL_PROPERTY} (DriveClientLoader), which {@link #start()} sets.
 */
public final class LocalDriveServer {
    /** System property holding the Drive root URL; unset means Google's own server. */
    public static final String ROOT_URL_PROPERTY = "notepad.drive.rootUrl";

    /**
     * Only a few forms are parsed: name or mimeType with = or contains, an id in parents, and
     * trashed. Drive's query language also has or, not, parentheses and date comparisons; here
     * such a condition throws, and the client gets a 400.
     */
    private static final Pattern CONDITION = Pattern.compile(
            "\\s*(?:(name|mimeType)\\s*(=|contains)\\s*'((?:[^'\\\\]|\\\\.)*)'|'((?:[^'\\\\]|\\\\.)*)'\\s+in\\s+parents|trashed\\s*=\\s*(true|false))\\s*");

    private final Map<String, DriveEntry> files = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    private final AtomicLong clock = new AtomicLong(System.currentTimeMillis());
    private HttpServer server;
    private String lastAuthorization;

    /** One stored file or folder. */
    public static final class DriveEntry {
        public String id;
        public String name;
        public String mimeType;
        public List<String> parents = new ArrayList<>();
        public long createdTime;
        public long modifiedTime;
        public byte[] content;
    }

    /** A resumable upload in progress: the target file (null for a new one) and the bytes so far. */
    private static final class Upload {
        String fileId;
        JsonObject metadata;
        String contentType;
        final ByteArrayOutputStream received = new ByteArrayOutputStream();
    }

    /** Starts the server on a free loopback port and points the app's Drive client at it. */
    public synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", this::handle);
            server.start();
        }
        String rootUrl = getRootUrl();
        System.setProperty(ROOT_URL_PROPERTY, rootUrl);
        return rootUrl;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        System.clearProperty(ROOT_URL_PROPERTY);
    }

    public String getRootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The Authorization header of the last request (the signed-in account's token), for a test. */
    public synchronized String getLastAuthorization() {
        return lastAuthorization;
    }

    /** The stored files, for a test to look at. */
    public synchronized List<DriveEntry> listAll() {
        return new ArrayList<>(files.values());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            synchronized (this) {
                route(exchange);
            }
        } catch (RuntimeException e) {
            // Any RuntimeException becomes a 400 whose error body holds only code and message,
            // while Drive's error body also carries an errors array.
            send(exchange, 400, error(400, String.valueOf(e.getMessage())));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange) throws IOException {
        lastAuthorization = exchange.getRequestHeaders().getFirst("Authorization");
        String method = exchange.getRequestMethod();
        String override = exchange.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if (override != null) {
            method = override;
        }
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        // The client gzips request bodies unless told not to.
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            body = readAll(new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(body)));
        }

        if (path.equals("/drive/v3/files") && method.equals("GET")) {
            list(exchange, query);
        } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
            DriveEntry entry = create(parse(body));
            send(exchange, 200, toJson(entry));
        } else if (path.startsWith("/drive/v3/files/")) {
            String id = path.substring("/drive/v3/files/".length());
            DriveEntry entry = files.get(id);
            if (entry == null) {
                send(exchange, 404, error(404, "File not found: " + id));
            } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
                sendBytes(exchange, 200, entry.content != null ? entry.content : new byte[0],
                        entry.mimeType != null ? entry.mimeType : "application/octet-stream");
            } else if (method.equals("GET")) {
                send(exchange, 200, toJson(entry));
            } else if (method.equals("PATCH")) {
                applyMetadata(entry, parse(body));
                entry.modifiedTime = clock.incrementAndGet();
                send(exchange, 200, toJson(entry));
            } else if (method.equals("DELETE")) {
                deleteTree(id);
                exchange.sendResponseHeaders(204, -1);
            } else {
                send(exchange, 405, error(405, method));
            }
        } else if (path.startsWith("/upload/drive/v3/files")) {
            upload(exchange, method, path.substring("/upload/drive/v3/files".length()), query, body);
        } else {
            send(exchange, 404, error(404, path));
        }
    }

    /**
     * Every match comes back in one reply with no nextPageToken, and pageSize, pageToken, fields
     * and spaces are ignored. Drive pages its results and returns only the requested fields.
     */
    private void list(HttpExchange exchange, Map<String, String> query) throws IOException {
        String q = query.get("q");
        List<Map<String, Object>> result = new ArrayList<>();
        for (DriveEntry entry : files.values()) {
            if (q == null || matches(entry, q)) {
                result.add(toMap(entry));
            }
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("kind", "drive#fileList");
        response.put("files", result);
        send(exchange, 200, new Gson().toJson(response));
    }

    /** The query forms the app uses, joined by "and": name = / contains, 'id' in parents, trashed. */
    static boolean matches(DriveEntry entry, String q) {
        for (String condition : q.split("\\s+and\\s+")) {
            Matcher m = CONDITION.matcher(condition);
            if (!m.matches()) {
                throw new IllegalArgumentException("Unsupported query: " + condition);
            }
            if (m.group(1) != null) {
                String value = unescape(m.group(3));
                String field = m.group(1).equals("name") ? entry.name : entry.mimeType;
                // contains is a plain substring test here, while Drive does prefix matching on
                // name terms. A query for a word in the middle of a name can therefore match here
                // and not on Drive.
                boolean ok = m.group(2).equals("=") ? value.equals(field) : field != null && field.contains(value);
                if (!ok) {
                    return false;
                }
            } else if (m.group(4) != null) {
                if (!entry.parents.contains(unescape(m.group(4)))) {
                    return false;
                }
            } else if (Boolean.parseBoolean(m.group(5))) {
                return false;
            }
        }
        return true;
    }

    private void upload(HttpExchange exchange, String method, String rest, Map<String, String> query, byte[] body)
            throws IOException {
        String fileId = rest.startsWith("/") ? rest.substring(1) : null;
        if (fileId != null && !files.containsKey(fileId)) {
            send(exchange, 404, error(404, "File not found: " + fileId));
            return;
        }
        String uploadType = query.get("uploadType");
        String uploadId = query.get("upload_id");
        if (uploadId != null) {
            // A chunk of a resumable upload: "bytes first-last/total" (total may be "*").
            Upload upload = uploads.get(uploadId);
            if (upload == null) {
                send(exchange, 404, error(404, "Unknown upload " + uploadId));
                return;
            }
            upload.received.write(body);
            String range = exchange.getRequestHeaders().getFirst("Content-Range");
            long total = -1;
            if (range != null && !range.endsWith("/*")) {
                total = Long.parseLong(range.substring(range.lastIndexOf('/') + 1));
            }
            if (total >= 0 && upload.received.size() >= total) {
                uploads.remove(uploadId);
                DriveEntry entry = finish(upload.fileId, upload.metadata, upload.contentType, upload.received.toByteArray());
                send(exchange, 200, toJson(entry));
            } else {
                if (upload.received.size() > 0) {
                    exchange.getResponseHeaders().set("Range", "bytes=0-" + (upload.received.size() - 1));
                }
                exchange.sendResponseHeaders(308, -1);
            }
        } else if ("resumable".equals(uploadType)) {
            Upload upload = new Upload();
            upload.fileId = fileId;
            upload.metadata = body.length > 0 ? parse(body) : new JsonObject();
            upload.contentType = exchange.getRequestHeaders().getFirst("X-Upload-Content-Type");
            String id = UUID.randomUUID().toString();
            uploads.put(id, upload);
            String location = getRootUrl() + "upload/drive/v3/files" + (fileId != null ? "/" + fileId : "")
                    + "?uploadType=resumable&upload_id=" + id;
            exchange.getResponseHeaders().set("Location", location);
            exchange.sendResponseHeaders(200, -1);
        } else if ("multipart".equals(uploadType)) {
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            List<byte[]> parts = splitMultipart(body, boundary);
            JsonObject metadata = parse(partBody(parts.get(0)));
            DriveEntry entry = finish(fileId, metadata, null, partBody(parts.get(1)));
            send(exchange, 200, toJson(entry));
        } else {
            DriveEntry entry = finish(fileId, new JsonObject(), exchange.getRequestHeaders().getFirst("Content-Type"), body);
            send(exchange, 200, toJson(entry));
        }
    }

    private DriveEntry finish(String fileId, JsonObject metadata, String contentType, byte[] content) {
        DriveEntry entry = fileId != null ? files.get(fileId) : create(metadata);
        if (fileId != null) {
            applyMetadata(entry, metadata);
        }
        if (entry.mimeType == null && contentType != null) {
            entry.mimeType = contentType;
        }
        entry.content = content;
        entry.modifiedTime = clock.incrementAndGet();
        return entry;
    }

    private DriveEntry create(JsonObject metadata) {
        DriveEntry entry = new DriveEntry();
        entry.id = UUID.randomUUID().toString().replace("-", "");
        entry.createdTime = clock.incrementAndGet();
        entry.modifiedTime = entry.createdTime;
        applyMetadata(entry, metadata);
        files.put(entry.id, entry);
        return entry;
    }

    private static void applyMetadata(DriveEntry entry, JsonObject metadata) {
        if (metadata.has("name")) {
            entry.name = metadata.get("name").getAsString();
        }
        if (metadata.has("mimeType")) {
            entry.mimeType = metadata.get("mimeType").getAsString();
        }
        if (metadata.has("parents")) {
            entry.parents = new ArrayList<>();
            metadata.getAsJsonArray("parents").forEach(p -> entry.parents.add(p.getAsString()));
        }
    }

    /** Deleting a folder deletes what it holds, as Drive does. */
    private void deleteTree(String id) {
        files.remove(id);
        for (DriveEntry child : new ArrayList<>(files.values())) {
            if (child.parents.contains(id)) {
                deleteTree(child.id);
            }
        }
    }

    private static Map<String, Object> toMap(DriveEntry entry) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("kind", "drive#file");
        map.put("id", entry.id);
        map.put("name", entry.name);
        map.put("mimeType", entry.mimeType != null ? entry.mimeType : "application/octet-stream");
        map.put("parents", entry.parents);
        map.put("createdTime", rfc3339(entry.createdTime));
        map.put("modifiedTime", rfc3339(entry.modifiedTime));
        if (entry.content != null) {
            map.put("size", String.valueOf(entry.content.length));
        }
        return map;
    }

    private static String toJson(DriveEntry entry) {
        return new Gson().toJson(toMap(entry));
    }

    private static String rfc3339(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    private static String error(int code, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("error", error);
        return new Gson().toJson(response);
    }

    private static JsonObject parse(byte[] body) {
        return body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String unescape(String value) {
        return value.replace("\\'", "'").replace("\\\\", "\\");
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                map.put(key, value);
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    /** The parts of a multipart/related body, each with its headers. */
    private static List<byte[]> splitMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        List<byte[]> parts = new ArrayList<>();
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int from = text.indexOf("\r\n", start) + 2;
            int next = text.indexOf("\r\n" + delimiter, from);
            if (next < 0) {
                break;
            }
            parts.add(text.substring(from, next).getBytes(StandardCharsets.ISO_8859_1));
            start = next + 2;
        }
        return parts;
    }

    private static byte[] partBody(byte[] part) {
        String text = new String(part, StandardCharsets.ISO_8859_1);
        int split = text.indexOf("\r\n\r\n");
        return text.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        sendBytes(exchange, code, json.getBytes(StandardCharsets.UTF_8), "application/json; charset=UTF-8");
    }

    private static void sendBytes(HttpExchange exchange, int code, byte[] bytes, String contentType) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
