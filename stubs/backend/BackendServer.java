/*
 * Stand-in for the app's backend server (JDK only): answers the material-list call,
 * GET /material/list?appCode=..&scenesAbbreviation=..[&materialQuantity=..], from the data file
 * materials.tsv beside it. Items of the asked appCode and scene come back with code "200", cut to
 * materialQuantity when it is given; a call without scenesAbbreviation answers code "400". Cover
 * and content paths in the file are answered as addresses on this server.
 * Run it alone with: java stubs/backend/BackendServer.java [port]
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {
    public static final String DATA = "stubs/backend/materials.tsv";

    /** Starts the server on the port unless one already listens there. */
    public static void start(int port) throws IOException {
        List<String> rows = Files.readAllLines(Paths.get(DATA), StandardCharsets.UTF_8);
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        } catch (BindException alreadyRunning) {
            return;
        }
        server.createContext("/material/list", exchange -> answer(exchange, rows));
        server.start();
    }

    private static void answer(HttpExchange exchange, List<String> rows) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String scene = query.get("scenesAbbreviation");
        StringBuilder json = new StringBuilder();
        if (scene == null) {
            json.append("{\"code\":\"400\",\"msg\":\"scenesAbbreviation is required\",\"data\":[]}");
        } else {
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            int quantity = query.containsKey("materialQuantity")
                    ? Integer.parseInt(query.get("materialQuantity")) : Integer.MAX_VALUE;
            json.append("{\"code\":\"200\",\"msg\":\"success\",\"data\":[");
            int count = 0;
            for (String row : rows) {
                // appCode, scenesAbbreviation, materialName, materialCover, materialContent, materialClickVolume
                String[] f = row.split("\t");
                if (count == quantity || f.length < 6 || !f[0].equals(query.get("appCode")) || !f[1].equals(scene)) {
                    continue;
                }
                json.append(count++ == 0 ? "" : ",")
                        .append("{\"materialName\":").append(quote(f[2]))
                        .append(",\"materialCover\":").append(quote(base + f[3]))
                        .append(",\"materialContent\":").append(quote(base + f[4]))
                        .append(",\"materialClickVolume\":").append(quote(f[5])).append('}');
            }
            json.append("]}");
        }
        byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8733;
        start(port);
        System.out.println("Backend stand-in listening on http://localhost:" + port + "/");
    }
}
