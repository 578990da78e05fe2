/*
 * Stand-in content server: answers the app's four list calls (pages, movies, books, stations) with
 * JSON read from stubs/data, on this machine at the port of the startup config's base_url. Books
 * are served only for the config's token_key. Run from the project root.
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public class ContentServer {

    public static HttpServer start() throws IOException {
        Properties config = new Properties();
        try (InputStream in = Files.newInputStream(Paths.get("src/main/res/raw/startup.properties"))) {
            config.load(in);
        }
        String token = config.getProperty("token_key");
        int port = URI.create(config.getProperty("base_url")).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            // The call and its query values but the token name the file: books?type=0&token=t&page=2
            // is books_0_2.json. A call with no file answers an empty list.
            URI uri = exchange.getRequestURI();
            String name = uri.getPath().substring(1);
            int status = 200;
            for (String pair : uri.getQuery() == null ? new String[0] : uri.getQuery().split("&")) {
                String[] param = pair.split("=", 2);
                if (!param[0].equals("token")) {
                    name += "_" + param[1];
                } else if (!param[1].equals(token)) {
                    status = 403;
                }
            }
            Path file = Paths.get("stubs/data", name + ".json");
            byte[] body = status != 200 ? new byte[0] : Files.exists(file) ? Files.readAllBytes(file) : "[]".getBytes();
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("content server on " + start().getAddress());
    }
}
