// Stand-in for the content server (not reachable here): it serves a folder over HTTP on this
// machine's loopback address, at a free port. In JSON files the token {base} becomes the server's
// own base URL, so that the catalogue's image links reach it. Tests and the start command run it.
package contentserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ContentServer implements AutoCloseable {
  private final HttpServer server;

  public ContentServer(Path folder) throws IOException {
    Path root = folder.toAbsolutePath().normalize();
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
      if (!file.startsWith(root) || !Files.isRegularFile(file)) {
        exchange.sendResponseHeaders(404, -1);
        exchange.close();
        return;
      }
      byte[] body = Files.readAllBytes(file);
      if (file.toString().endsWith(".json")) {
        body = new String(body, StandardCharsets.UTF_8).replace("{base}", baseUrl())
            .getBytes(StandardCharsets.UTF_8);
      }
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
  }

  /** The URL the app's base-URL setting takes: it ends with "/", as Retrofit requires. */
  public String baseUrl() {
    return "http://" + server.getAddress().getAddress().getHostAddress() + ":"
        + server.getAddress().getPort() + "/";
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
