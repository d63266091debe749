package server;

// Stand-in for the app's backend: an HTTPS server (the JDK's com.sun.net.httpserver) on 127.0.0.1:443
// that answers the app's endpoints from the request and the files in stubs/server/data/.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {
    static final Path DATA = Paths.get("stubs/server/data");
    static final int PAGE_SIZE = 10;
    static final Map<String, Integer> plusOnes = new ConcurrentHashMap<>();
    static final Map<String, Integer> downloads = new ConcurrentHashMap<>();

    /** Usage: BackendServer [key store path]; the server runs until the JVM ends. */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : System.getProperty("server.keystore", "target/server.jks"));
    }

    public static void start() throws Exception {
        start(System.getProperty("server.keystore", "target/server.jks"));
    }

    /**
     * Starts the server once per JVM and returns when it listens. A system property marks it, as
     * each Robolectric sandbox loads this class anew.
     */
    public static synchronized void start(String keyStore) throws Exception {
        if (System.getProperty("server.listening") != null) return;
        char[] pass = "changeit".toCharArray();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(KeyStore.getInstance(new File(keyStore), pass), pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create();
        try {
            server.bind(new InetSocketAddress("127.0.0.1", 443), 0);
        } catch (java.net.BindException taken) {
            return; // another JVM of this machine already runs this stand-in
        }
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/api/first", ex -> json(ex, first()));
        server.createContext("/api/plus_one", ex -> json(ex, plusOne(params(ex))));
        server.createContext("/api/more_apps", ex -> json(ex, moreApps(params(ex))));
        server.createContext("/api/get_posts", ex -> json(ex, posts(params(ex))));
        server.createContext("/statusandrewardsapp/api/get_userearn", ex -> json(ex, offers(params(ex))));
        server.createContext("/statusandrewardsapp/api/download_count", ex -> json(ex, downloadCount(params(ex))));
        server.createContext("/files/", BackendServer::file);
        server.createContext("/statusandrewardsapp/upload/applogo/", BackendServer::file);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.setProperty("server.listening", "127.0.0.1:443");
    }

    /** Config answer: the switches of config.json, today's date as the app stores it and the earners list. */
    static JsonObject first() throws IOException {
        JsonObject answer = read("config.json").getAsJsonObject();
        answer.addProperty("date", new SimpleDateFormat("dd-MM-yyyy").format(new Date()));
        answer.add("posts", read("earners.json"));
        return answer;
    }

    /** Counts the start pings of each package. */
    static JsonObject plusOne(Map<String, String> p) {
        String pkg = p.get("package_name");
        JsonObject answer = new JsonObject();
        answer.addProperty("status", String.valueOf(pkg != null));
        if (pkg != null) answer.addProperty("count", plusOnes.merge(pkg, 1, Integer::sum));
        return answer;
    }

    /** The "more apps" lists (data1, data3) without the asking app itself. */
    static JsonObject moreApps(Map<String, String> p) throws IOException {
        JsonObject lists = read("moreapps.json").getAsJsonObject();
        for (String key : lists.keySet()) without(lists.getAsJsonArray(key), "package_name", p.get("package_name"));
        return lists;
    }

    /** One page (from 1) of the video feed; nextpage is "0" on the last page. */
    static JsonObject posts(Map<String, String> p) throws IOException {
        JsonArray all = read("posts.json").getAsJsonArray();
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < all.size() && i < page * PAGE_SIZE; i++)
            list.add(all.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("nextpage", page > 0 && page * PAGE_SIZE < all.size() ? String.valueOf(page + 1) : "0");
        answer.add("posts", list);
        return answer;
    }

    /** The install-and-earn offers, without the asking app itself. */
    static JsonObject offers(Map<String, String> p) throws IOException {
        JsonObject answer = new JsonObject();
        answer.add("posts", without(read("offers.json").getAsJsonArray(), "pakage_name", p.get("package_name")));
        return answer;
    }

    /** Counts the paid installs of each offer id, per asking package. */
    static JsonObject downloadCount(Map<String, String> p) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "true");
        answer.addProperty("count", downloads.merge(p.get("package_name") + "/" + p.get("id"), 1, Integer::sum));
        return answer;
    }

    /** Thumbnails, logos and the video, by the last path segment, from data/files. */
    static void file(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Path file = DATA.resolve("files").resolve(path.substring(path.lastIndexOf('/') + 1));
        if (!Files.isRegularFile(file)) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", path.endsWith(".mp4") ? "video/mp4" : "image/png");
        send(ex, Files.readAllBytes(file));
    }

    static JsonArray without(JsonArray list, String field, String pkg) {
        for (int i = list.size() - 1; i >= 0; i--)
            if (list.get(i).getAsJsonObject().get(field).getAsString().equals(pkg)) list.remove(i);
        return list;
    }

    /** Query and form-body parameters. */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    static JsonElement read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(DATA.resolve(name)));
    }

    static void json(HttpExchange ex, JsonElement answer) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        send(ex, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
