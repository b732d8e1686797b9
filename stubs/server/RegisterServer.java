// Stand-in for the app's backend (not to be had here): answers ApiService.register
// (POST /register, form fields name and unique_id) on this machine and keeps each registration it
// receives, one per unique id, in the order they came. Run: java stubs/server/RegisterServer.java [port]
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegisterServer {
    /** unique id -> name, in order of first registration. */
    static final Map<String, String> registrations = new LinkedHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/register", RegisterServer::register);
        server.start();
        System.out.println("RegisterServer listening on " + server.getAddress());
    }

    static void register(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, "{\"error\":\"POST only\"}");
            return;
        }
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String name = form.get("name");
        String uniqueId = form.get("unique_id");
        if (name == null || uniqueId == null) {
            reply(exchange, 400, "{\"error\":\"name and unique_id are required\"}");
            return;
        }
        int id;
        synchronized (registrations) {
            registrations.put(uniqueId, name);
            id = new ArrayList<>(registrations.keySet()).indexOf(uniqueId) + 1;
        }
        System.out.println("registered " + id + ": " + name + " (" + uniqueId + ")");
        reply(exchange, 200, "{\"id\":" + id + ",\"name\":\"" + json(name) + "\",\"unique_id\":\"" + json(uniqueId) + "\"}");
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static String json(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
