/*
 * Gives network tests real loopback servers and a way to wait for them. server() starts a
 * MockWebServer with queued responses, until() pumps the Robolectric main looper while socket
 * threads deliver, and Peer records the server side of a WebSocket upgrade. reset(), forgetPrefs()
 * and app() null the program's cached statics so each test rebuilds them against its own
 * application.
 */
package DalmeLio;

import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Looper;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.ByteString;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Shared support of the network tests: local servers on 127.0.0.1, waiting, static resets. */
public final class TestNet {
    /**
     * Held in a static field because java.util.logging keeps loggers only weakly; a collected
     * logger would lose the WARNING level that server() sets.
     */
    private static final java.util.logging.Logger SERVER_LOG = java.util.logging.Logger.getLogger(MockWebServer.class.getName());

    private TestNet() {
    }

    /** A server on 127.0.0.1 that answers each connection with the next response. */
    public static MockWebServer server(MockResponse... responses) throws Exception {
        SERVER_LOG.setLevel(java.util.logging.Level.WARNING);
        MockWebServer s = new MockWebServer();
        // Each incoming connection takes the next queued response, in the order given.
        for (MockResponse r : responses) {
            s.enqueue(r);
        }
        // Port 0 lets the system pick a free port, which ws() and http() read back through
        // getPort().
        s.start(InetAddress.getByName("127.0.0.1"), 0);
        return s;
    }

    public static String ws(MockWebServer s) {
        return "ws://127.0.0.1:" + s.getPort() + "/";
    }

    public static String http(MockWebServer s) {
        return "http://127.0.0.1:" + s.getPort() + "/";
    }

    /** Runs the main looper until the condition holds (real sockets answer on their own threads). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // Polls every 5 ms for up to 10 seconds, idling the main looper each round so that
        // callbacks posted there run; on timeout, fail() throws AssertionError.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (System.nanoTime() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(5);
        }
        fail("timed out");
    }

    /** Sets static fields (singletons, cached preferences) back to null. */
    public static void reset(Class<?> c, String... fields) throws Exception {
        for (String f : fields) {
            // Each field must be declared by c itself, static and of a reference type, since null
            // is set with no target object.
            Field field = c.getDeclaredField(f);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Drops the preferences the program's two preference helpers keep from an earlier test. */
    public static void forgetPrefs() throws Exception {
        reset(talteBex.SpHelper.class, "prefs");
        reset(MelreRo.AnalyticsUtils.class, "sharedPrefs");
    }

    /** Fresh preferences and the app context for this test. */
    public static Application app() throws Exception {
        forgetPrefs();
        Application app = RuntimeEnvironment.getApplication();
        // Both context holders get this test's application after the preferences are dropped, so
        // nothing cached from an earlier test remains in the two helpers.
        com.appsflyer.AppContext.init(app);
        MelreRo.AppContext.init(app);
        return app;
    }

    /** The server's side of a WebSocket: what it received, whether the client went away. */
    public static class Peer extends WebSocketListener {
        /**
         * Text frames arrive as String and binary frames as byte[], in arrival order.
         */
        public final BlockingQueue<Object> in = new LinkedBlockingQueue<>();
        public final CountDownLatch ended = new CountDownLatch(1);
        /**
         * Set on the server's thread and read by the test thread, hence volatile; it stays null
         * until the upgrade completes.
         */
        public volatile WebSocket socket;

        @Override
        public void onOpen(WebSocket ws, Response response) {
            socket = ws;
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            in.add(text);
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            in.add(bytes.toByteArray());
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            // Answers the client's close with code 1000 to finish the closing handshake, then
            // releases anyone waiting on ended; a failure releases it too.
            ws.close(1000, null);
            ended.countDown();
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            ended.countDown();
        }

        public Object next() throws InterruptedException {
            // Waiting goes through until(), so main-looper work keeps running and the wait fails
            // after 10 seconds instead of blocking.
            until(() -> !in.isEmpty());
            return in.poll();
        }

        public MockResponse upgrade() {
            // Meant to be queued in server(): the connection is upgraded to a WebSocket with this
            // peer as the server-side listener.
            return new MockResponse().withWebSocketUpgrade(this);
        }
    }
}
