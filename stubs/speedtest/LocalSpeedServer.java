/*
 * Stand-in for the speed-test servers NetworkSpeedActivity measures against (the Vultr test file
 * and the poll.php upload endpoint). It listens on this machine only: GET /vultr.com.100MB.bin
 * answers 100 MiB, POST /poll.php reads the whole body and answers 200. Both directions are paced
 * to 50 MiB/s (400 Mbit/s, a fast home line), since loopback would move 100 MiB in well under the
 * one-second granularity the activity measures in.
 * Start by hand: java -cp target/classes speedtest.LocalSpeedServer 8091
 */
package speedtest;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class LocalSpeedServer {
    static final long SIZE = 100L * 1024 * 1024;
    static final long BYTES_PER_SECOND = 50L * 1024 * 1024;

    private final HttpServer server;

    public LocalSpeedServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/vultr.com.100MB.bin", exchange -> {
            exchange.sendResponseHeaders(200, SIZE);
            try (OutputStream out = exchange.getResponseBody()) {
                byte[] chunk = new byte[64 * 1024];
                long start = System.nanoTime();
                for (long sent = 0; sent < SIZE; sent += chunk.length) {
                    out.write(chunk);
                    pace(start, sent + chunk.length);
                }
            }
        });
        server.createContext("/poll.php", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                byte[] chunk = new byte[64 * 1024];
                long start = System.nanoTime();
                long read = 0;
                for (int n; (n = in.read(chunk)) != -1; ) {
                    read += n;
                    pace(start, read);
                }
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
    }

    /** Sleeps until [bytes] are due at the paced rate. */
    private static void pace(long startNanos, long bytes) throws IOException {
        long ahead = bytes * 1000 / BYTES_PER_SECOND - (System.nanoTime() - startNanos) / 1_000_000;
        try {
            if (ahead > 0) Thread.sleep(ahead);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LocalSpeedServer server = new LocalSpeedServer(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        server.start();
        System.out.println("speed-test stand-in on 127.0.0.1:" + server.port());
    }
}
