// Stand-in for the online effect server that ProcessingService calls (not reachable here): a plain
// HTTP server that filters the uploaded image for real. Start: java -cp target/classes effectserver.EffectServer [port]
package effectserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.imageio.ImageIO;

/**
 * Runs an HTTP server on the loopback address. A POST of JSON with the fields filter and
 * image_base64 queues the decoded image on one worker thread and answers a new uuid with
 * processing_status 0. A GET of that uuid answers status 1 while the job runs, and status 2 with a
 * filtered_url once it is done. A GET of uuid.jpg returns the JPEG. Requests are served on a
 * cached pool, and they share the results map with the worker.
 */
public class EffectServer {
    /** The filter names StylesModel.build() gives. */
    private static final List<String> FILTERS = List.of("sunflower", "blue_sky", "marlo_fenwick", "flower_petal", "golden_locks", "flames");
    private static final String PATH = "/api/images/";

    private final HttpServer server;
    private final ExecutorService jobs = Executors.newSingleThreadExecutor();
    private final Map<String, Future<byte[]>> results = new ConcurrentHashMap<>();

    /** Listens on 127.0.0.1; port 0 takes a free one. */
    public EffectServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** The address ProcessingService is pointed at. */
    public String getAddress() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
        jobs.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        EffectServer effectServer = new EffectServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Effect server at " + effectServer.getAddress());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(PATH.length());
        try {
            if (exchange.getRequestMethod().equals("POST")) {
                upload(exchange, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            } else if (name.endsWith(".jpg") && isDone(name.substring(0, name.length() - 4))) {
                send(exchange, 200, "image/jpeg", results.get(name.substring(0, name.length() - 4)).get());
            } else if (results.containsKey(name)) {
                boolean done = isDone(name);
                send(exchange, 200, "{\"uuid\":\"" + name + "\",\"processing_status\":" + (done ? 2 : 1)
                        + (done ? ",\"filtered_url\":\"" + getAddress() + name + ".jpg\"}" : "}"));
            } else {
                send(exchange, 404, "{\"error\":\"no such image\"}");
            }
        } catch (Exception e) {
            send(exchange, 500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
        }
    }

    private void upload(HttpExchange exchange, String json) throws IOException {
        String filter = field(json, "filter");
        String image = field(json, "image_base64");
        BufferedImage picture = image == null ? null
                : ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(image.substring(image.indexOf(',') + 1))));
        if (!FILTERS.contains(filter) || picture == null) {
            send(exchange, 400, "{\"error\":\"unknown filter or unreadable image\"}");
            return;
        }
        String uuid = UUID.randomUUID().toString();
        results.put(uuid, jobs.submit(() -> apply(filter, picture)));
        send(exchange, 200, "{\"uuid\":\"" + uuid + "\",\"processing_status\":0}");
    }

    private boolean isDone(String uuid) throws Exception {
        Future<byte[]> result = results.get(uuid);
        // A job that threw makes get() throw here, and handle then answers 500.
        return result != null && result.isDone() && result.get() != null;
    }

    /** Filters every pixel and answers the result as a JPEG. */
    private static byte[] apply(String filter, BufferedImage picture) throws IOException {
        BufferedImage out = new BufferedImage(picture.getWidth(), picture.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int rgb = picture.getRGB(x, y);
                out.setRGB(x, y, filter(filter, (rgb >> 16) & 255, (rgb >> 8) & 255, rgb & 255));
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", bytes);
        return bytes.toByteArray();
    }

    private static int filter(String filter, int r, int g, int b) {
        switch (filter) {
            case "sunflower": // sepia
                return rgb(r * 393 / 1000 + g * 769 / 1000 + b * 189 / 1000,
                        r * 349 / 1000 + g * 686 / 1000 + b * 168 / 1000, r * 272 / 1000 + g * 534 / 1000 + b * 131 / 1000);
            case "blue_sky": return rgb(r / 2, g * 3 / 4, b + 100);
            case "marlo_fenwick": // grey
                int grey = (r * 299 + g * 587 + b * 114) / 1000;
                return rgb(grey, grey, grey);
            case "flower_petal": return rgb(r + 60, g, b + 40);
            case "golden_locks": return rgb(r + 50, g + 30, b / 2);
            default: return rgb(r * 3 / 2, g * 4 / 5, b * 3 / 10); // flames
        }
    }

    private static int rgb(int r, int g, int b) {
        return Math.min(255, r) << 16 | Math.min(255, g) << 8 | Math.min(255, b);
    }

    /** A string field of the uploaded JSON object. */
    private static String field(String json, String key) {
        int start = json.indexOf("\"" + key + "\"");
        if (start < 0) {
            return null;
        }
        StringBuilder value = new StringBuilder();
        for (int i = json.indexOf('"', json.indexOf(':', start) + 1) + 1; i < json.length() && json.charAt(i) != '"'; i++) {
            value.append(json.charAt(i) == '\\' ? json.charAt(++i) : json.charAt(i));
        }
        return value.toString();
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
