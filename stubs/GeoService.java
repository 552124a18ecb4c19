/*
 * Stand-in for the geolocation web service behind remote.IpApi (GET /ip-city?ip=A.B.C.D&key=K,
 * answered with the fields of IPCityDTO as JSON), which is not reachable from here.
 * It answers from the small table of made-up ranges in stubs/ip-ranges.csv.
 *
 * Start from the project root:  java stubs/GeoService.java PORT PUBLIC_IP [RANGES_CSV]
 * PUBLIC_IP is reported for callers on loopback, standing for the address a real service would see.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeoService {

    static final String[] FIELDS = {"countryCode", "countryName", "regionName", "cityName", "zipCode",
            "latitude", "longitude", "timeZone", "isp", "continent"};

    // Private, loopback, link-local, shared, documentation, multicast and other reserved blocks.
    static final String[] RESERVED = {"0.0.0.0/8", "10.0.0.0/8", "100.64.0.0/10", "127.0.0.0/8",
            "169.254.0.0/16", "172.16.0.0/12", "192.0.0.0/24", "192.0.2.0/24", "192.168.0.0/16",
            "198.18.0.0/15", "198.51.100.0/24", "203.0.113.0/24", "224.0.0.0/4", "240.0.0.0/4"};

    static final List<String[]> ranges = new ArrayList<>();
    static String publicIp;

    public static void main(String[] args) throws IOException {
        if (args.length < 2 || toLong(args[1]) < 0) {
            System.err.println("usage: java stubs/GeoService.java PORT PUBLIC_IP [RANGES_CSV]");
            System.exit(2);
        }
        publicIp = args[1];
        for (String line : Files.readAllLines(Paths.get(args.length > 2 ? args[2] : "stubs/ip-ranges.csv"))) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                ranges.add(line.split(",", -1));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/ip-city", GeoService::handle);
        server.start();
        System.out.println("GeoService on port " + args[0] + ", loopback callers are " + publicIp);
    }

    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                // The server has already refused a query with broken escapes.
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), "UTF-8"));
            }
        }
        String ip = query.get("ip");
        String key = query.get("key");
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "{\"error\":\"method not allowed\"}");
        } else if (key == null || key.isEmpty()) {
            send(exchange, 401, "{\"error\":\"missing key\"}");
        } else if (ip != null && toLong(ip) < 0) {
            send(exchange, 400, "{\"error\":\"malformed address\"}");
        } else {
            if (ip == null) {
                InetAddress caller = exchange.getRemoteAddress().getAddress();
                ip = caller.isLoopbackAddress() ? publicIp : caller.getHostAddress();
            }
            send(exchange, 200, answer(ip));
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> "
                + exchange.getResponseCode());
    }

    /** The JSON answer for a well-formed address: "-" in every field but ipAddress when unknown. */
    static String answer(String ip) {
        String[] row = null;
        long address = toLong(ip);
        if (address >= 0 && !inAny(address, RESERVED)) {
            for (String[] range : ranges) {
                if (inRange(address, range[0])) {
                    row = range;
                    break;
                }
            }
        }
        StringBuilder json = new StringBuilder("{\"ipAddress\":\"").append(escape(ip)).append('"');
        for (int i = 0; i < FIELDS.length; i++) {
            json.append(",\"").append(FIELDS[i]).append("\":\"")
                    .append(row == null ? "-" : escape(row[i + 1].trim())).append('"');
        }
        return json.append('}').toString();
    }

    /** A dotted IPv4 address as a number, or -1 when it is not one. */
    static long toLong(String ip) {
        String[] parts = ip.split("\\.", -1);
        if (parts.length != 4) {
            return -1;
        }
        long value = 0;
        for (String part : parts) {
            if (!part.matches("\\d{1,3}") || Integer.parseInt(part) > 255) {
                return -1;
            }
            value = value * 256 + Integer.parseInt(part);
        }
        return value;
    }

    static boolean inRange(long address, String cidr) {
        String[] parts = cidr.trim().split("/");
        int bits = Integer.parseInt(parts[1]);
        long mask = bits == 0 ? 0 : (0xFFFFFFFFL << (32 - bits)) & 0xFFFFFFFFL;
        return (address & mask) == (toLong(parts[0]) & mask);
    }

    static boolean inAny(long address, String[] cidrs) {
        for (String cidr : cidrs) {
            if (inRange(address, cidr)) {
                return true;
            }
        }
        return false;
    }

    static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
