// Stand-in for the station's panel API (a server that can't be had here): a small JDK HTTP server on this machine.
// GET {base}<kind>/<key> answers the data file stubs/panel/data/<kind>/<key>.json (404 when there is none);
// POST {base}mensajes keeps each multipart message (fields and files).
// Other files under data/ (the sample RSS feed, media) are served as they are from /files/.
package panel;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PanelServer {

    public final List<Map<String, String>> messages = new ArrayList<>();
    private final Path data;
    private final Path uploads;
    private final HttpServer server;

    public PanelServer(Path data, int port) throws IOException {
        this.data = data;
        this.uploads = Files.createTempDirectory("panel-uploads");
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/", this::api);
        server.createContext("/files/", ex -> file(ex, data.resolve(ex.getRequestURI().getPath().substring(7)), null));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void api(HttpExchange ex) throws IOException {
        String[] parts = ex.getRequestURI().getPath().substring(5).split("/");
        if (parts[0].equals("mensajes") && ex.getRequestMethod().equals("POST")) {
            receive(ex);
            return;
        }
        Path json = parts.length == 2 ? data.resolve(parts[0]).resolve(parts[1] + ".json").normalize() : null;
        file(ex, json, "application/json; charset=utf-8");
    }

    private void file(HttpExchange ex, Path path, String type) throws IOException {
        if (path == null || !path.startsWith(data) || !Files.isRegularFile(path)) {
            send(ex, 404, "{\"error\":\"No encontrado\"}");
            return;
        }
        byte[] body = Files.readAllBytes(path);
        String name = path.toString();
        ex.getResponseHeaders().set("Content-Type", type != null ? type
                : name.endsWith(".xml") ? "application/rss+xml; charset=utf-8" : "application/octet-stream");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized void receive(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            send(ex, 400, "{\"error\":\"Se esperaba multipart/form-data\"}");
            return;
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, String> message = new LinkedHashMap<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headersStart);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            byte[] value = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            if (filename != null) {
                Path saved = uploads.resolve(System.nanoTime() + "-" + Paths.get(filename).getFileName());
                Files.write(saved, value);
                message.put(name, saved.toString());
            } else {
                message.put(name, new String(value, StandardCharsets.UTF_8));
            }
            start = next;
        }
        if (isBlank(message.get("nombre")) || isBlank(message.get("mensaje"))) {
            send(ex, 400, "{\"error\":\"Faltan el nombre o el mensaje\"}");
            return;
        }
        messages.add(message);
        send(ex, 200, "{\"ok\":true,\"id\":" + messages.size() + "}");
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) at = headers.indexOf(";" + key + "=\"");
        if (at < 0) return null;
        int from = at + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the panel on the port given (default 8090) with the data folder beside this file. */
    public static void main(String[] args) throws IOException {
        PanelServer server = new PanelServer(Paths.get(args.length > 1 ? args[1] : "stubs/panel/data").toAbsolutePath().normalize(),
                args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("panel: http://localhost:" + server.port() + "/api/");
    }
}
