/*
 * Tests DrawableFetcher against two URL sources. The first is a local HttpServer on a free port
 * that serves a generated PNG. The second is a custom URLStreamHandler whose connection returns an
 * in-memory stream that records when it is closed. The first test checks that call() returns a
 * BitmapDrawable whose bitmap keeps the 3x2 size. The second checks that the fetcher closes the
 * stream it read, without any HTTP involved.
 */
package app.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawableFetcherTest {

    @Test
    public void fetchesAndDecodesTheImage() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // ImageIO encodes a real PNG, so decoding runs on genuine image bytes rather than a stub.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        final byte[] body = png.toByteArray();
        // Port 0 lets the system pick a free port; the URL is built afterwards from
        // server.getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/p.png", exchange -> {
            // The declared length matches the body exactly, so the client reads the whole image
            // and the exchange ends.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/p.png");
            Bitmap bitmap = ((BitmapDrawable) new DrawableFetcher(url).call()).getBitmap();
            assertEquals(3, bitmap.getWidth());
            assertEquals(2, bitmap.getHeight());
            // 160 is DisplayMetrics.DENSITY_DEFAULT.
            assertEquals(160, bitmap.getDensity());
        } finally {
            // The server is stopped in finally, so a failed assertion does not leave the port
            // bound.
            server.stop(0);
        }
    }

    @Test
    public void closesTheImageStream() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), "png", png);
        boolean[] closed = {false};
        // close only sets the flag; the one-element array lets the anonymous class write to a
        // local.
        InputStream body = new ByteArrayInputStream(png.toByteArray()) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // A null context with an explicit handler makes the "image:" URL usable, and opening it
        // never touches the network.
        URL url = new URL(null, "image:p.png", new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) {
                return new URLConnection(u) {
                    @Override
                    public void connect() {
                    }

                    @Override
                    public InputStream getInputStream() {
                        return body;
                    }
                };
            }
        });
        // Only call() can close the stream here, so the flag proves the fetcher closes what it
        // opened.
        new DrawableFetcher(url).call();
        assertTrue(closed[0]);
    }
}
