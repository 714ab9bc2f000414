package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

/**
 * Stand-in for the vendor's time server at the app's TIME_URL (http://time1.vendor.example/; the
 * hosts file points the name here): timesvc/index.jsp answers the current time as an 8-byte
 * big-endian count of milliseconds since the epoch. The system property "stubs.time.offset"
 * (milliseconds) sets how far its clock runs ahead of this machine's, as a server's may.
 */
class TimeServer {

    static void start() throws IOException {
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
        } catch (BindException e) {
            // Already serving in this JVM, from an earlier test sandbox.
            return;
        }
        server.createContext("/timesvc/index.jsp", exchange -> {
            long now = System.currentTimeMillis() + Long.getLong("stubs.time.offset", 0L);
            byte[] body = ByteBuffer.allocate(8).putLong(now).array();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }
}
