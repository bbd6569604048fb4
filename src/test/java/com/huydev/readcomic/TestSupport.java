package com.huydev.readcomic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

/** Pages and images served on 127.0.0.1, the database tree, and waiting for the app's background work. */
public final class TestSupport {

    public final HttpServer server;
    public final Map<String, byte[]> pages = new HashMap<>();
    public final Map<String, Integer> hits = new HashMap<>();

    public TestSupport() throws Exception {
        // Port 0 lets the system pick a free port. url reads the real port back from the bound
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            synchronized (this) {
                // The hit is counted before the lookup, so requests for unregistered paths are
                // counted too.
                hits.merge(path, 1, Integer::sum);
                body = pages.get(path);
            }
            // A length of -1 means no response body, so a 404 is sent empty.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    public synchronized String page(String path, String html) {
        pages.put(path, html.getBytes(StandardCharsets.UTF_8));
        return url(path);
    }

    public synchronized String image(String path) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 40 by 60 RGB image encoded as PNG by ImageIO.
        ImageIO.write(new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "png", out);
        pages.put(path, out.toByteArray());
        return url(path);
    }

    public synchronized int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves this JSON tree as the Firebase database. */
    public static void database(String json) throws Exception {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        // Turns single quotes into double quotes so tests can write JSON inside Java strings. Any
        // apostrophe meant as data is replaced as well.
        Files.writeString(file.toPath(), json.replace('\'', '"'));
        // The property names only the latest file, so each call replaces the tree for activities
        // built after it.
        System.setProperty("readcomic.database", file.getPath());
    }

    /** Runs the main looper until the condition holds (background tasks run on real threads). */
    public static void waitFor(BooleanSupplier condition) throws Exception {
        // Up to 500 rounds with a 20 ms pause, roughly ten seconds, before the final check fails
        // with "timed out".
        for (int i = 0; i < 500; i++) {
            // Idling first runs the main-thread callbacks posted by background work, then the
            // condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The texts of the shown TextViews below a view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown also needs every ancestor to be visible, so text inside a hidden container is
        // skipped even though its children are still visited.
        if (view.isShown() && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
