// Stand-in for the video sites (TikTok, Facebook, X, Dailymotion, Vimeo), which can't be reached here: a small local
// HTTP server. For any page path it serves an HTML page whose og:video meta tag points at a video file that it also
// serves, under /media/, from a folder given to it. Runs and tests reach it through the JVM's proxy settings
// (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT) with http:// links of the platforms.
// Start: java stubs/videosites/VideoSiteServer.java PORT FOLDER
package videosites;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public final class VideoSiteServer {

    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, folder));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, File folder) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/media/")) {
            File file = new File(folder, path.substring("/media/".length()));
            if (!file.isFile() || !file.getParentFile().equals(folder)) {
                send(exchange, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                // Every file is labelled video/mp4, whatever its format.
                send(exchange, HttpURLConnection.HTTP_OK, "video/mp4", Files.readAllBytes(file.toPath()));
            }
            return;
        }
        String[] videos = folder.list();
        if (videos == null || videos.length == 0) {
            send(exchange, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", "no videos".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Every page points at the first file name in sorted order, so all links give the same
        // video, unlike the real sites: with a.mp4 and b.mp4 present, it is always a.mp4.
        Arrays.sort(videos);
        String video = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/media/" + videos[0];
        String page = "<html><head><meta property=\"og:video\" content=\"" + video + "\"></head><body></body></html>";
        send(exchange, HttpURLConnection.HTTP_OK, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("video sites on 127.0.0.1:" + args[0] + " serving " + args[1]);
    }
}
