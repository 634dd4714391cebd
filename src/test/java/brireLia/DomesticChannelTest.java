package brireLia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import DalmeLio.TestNet;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;
import okio.ByteString;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import lantaTra.SocketClient;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.talnerel.TypedPrefsApplication.class)
public class DomesticChannelTest {

    @Before
    @After
    public void fresh() throws Exception {
        TestNet.forgetPrefs();
        TestNet.reset(AunXe8t_talnerel.EventBus.class, "instance");
        TestNet.reset(DomesticSession.class, "instance");
        TestNet.reset(DomesticConnection.class, "instance");
        TestNet.reset(ReconnectManager.class, "instance");
        TestNet.reset(QuaroLin.TrackerManager.class, "instance");
        TestNet.reset(ZalneNo.MediationManager.class, "instance");
    }

    /** A package as the server writes it: type, 3-byte length, body. */
    private static ByteString pkg(int type, Object... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Object p : parts) {
            byte[] b = p instanceof String ? ((String) p).getBytes(StandardCharsets.UTF_8) : new byte[]{(byte) (int) (Integer) p};
            body.write(b, 0, b.length);
        }
        int n = body.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(type);
        out.write(n >> 16);
        out.write(n >> 8);
        out.write(n);
        out.write(body.toByteArray(), 0, n);
        return ByteString.of(out.toByteArray());
    }

    @Test
    public void pomeloClientHandshakesRequestsNotifiesAndTakesPushesAndKicks() throws Exception {
        TestNet.app();
        TestNet.Peer peer = new TestNet.Peer();
        MockWebServer server = TestNet.server(peer.upgrade());
        DomesticConnection.getInstance().urls = new String[]{TestNet.ws(server)};

        DomesticSession.getInstance().start();
        byte[] handshake = (byte[]) peer.next();
        assertEquals(1, handshake[0]);
        assertEquals(handshake.length - 4, ((handshake[1] & 0xff) << 16) | ((handshake[2] & 0xff) << 8) | (handshake[3] & 0xff));
        new JSONObject(new String(handshake, 4, handshake.length - 4, StandardCharsets.UTF_8));
        assertEquals(DomesticSession.State.HANDSHAKING, DomesticSession.getInstance().getState());

        // request with a callback: id 1, route as text; the reply by id reaches the caller with its route
        final talmeRel.Pair[] reply = new talmeRel.Pair[1];
        assertTrue(QuaroLin.EventReporter.getInstance().track("area.req", new talmeRel.Empty(), r -> reply[0] = r));
        assertArrayEquals(pkg(4, 0, 1, 8, "area.req", "{}").toByteArray(), (byte[]) peer.next());
        peer.socket.send(pkg(4, 4, 1, "{\"ok\":2}"));
        TestNet.until(() -> reply[0] != null);
        assertEquals("area.req", reply[0].first);
        assertEquals(2, new JSONObject(reply[0].second).getInt("ok"));

        // the records of the game's ids: the ids travel as the request's list
        Bratelix.TalneRelRequester.getInstance().requestByIds(List.of(7, 9));
        assertArrayEquals(pkg(4, 0, 2, 0, "", "{\"bmb0HOs_talnerel\":[\"7\",\"9\"]}").toByteArray(), (byte[]) peer.next());

        // notify: no id
        SocketClient client = QuaroLin.TrackerManager.getInstance().getClient();
        client.sendMessage(0, "area.note", "{}");
        assertArrayEquals(pkg(4, 2, 9, "area.note", "{}").toByteArray(), (byte[]) peer.next());

        // push to a subscribed route, then a kick
        final xbYd7hj_talnerel.MessageCodec.Message[] pushed = new xbYd7hj_talnerel.MessageCodec.Message[1];
        final boolean[] kicked = new boolean[1];
        client.on("area.push", r -> pushed[0] = r);
        client.setPingListener((lantaTra.DoneCallback) () -> kicked[0] = true);
        peer.socket.send(pkg(4, 6, 9, "area.push", "{\"p\":3}"));
        peer.socket.send(pkg(5));
        TestNet.until(() -> kicked[0]);
        assertEquals("area.push", pushed[0].getRoute());
        assertEquals(3, pushed[0].getDecodedBody().getInt("p"));

        // the server closes: the client hears it, the session is down, a request is reported as not sent
        final int[] closed = new int[1];
        client.setCommandListener((lantaTra.StatusListener) (code, message) -> closed[0] = code);
        peer.socket.close(4000, null);
        TestNet.until(() -> DomesticSession.getInstance().isDisconnected());
        assertEquals(4000, closed[0]);
        assertFalse(QuaroLin.EventReporter.getInstance().track("area.req", new talmeRel.Empty(), r -> { }));
        server.shutdown();
    }
}
