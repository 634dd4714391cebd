/*
 * Drives the overseas session and its socket connection end to end against MockWebServer peers,
 * recording every bus event through one listener registered for all event kinds. One session is
 * followed: connecting and logging in, sending before login, frames posted to the bus, a clean
 * close, a restart that logs in on a second peer, a server shutdown posted as a failure, and a
 * reconnect whose URLs carry the login's uid. fresh runs before and after the test and resets the
 * singletons and stored prefs, so no state leaks between runs.
 */
package melviTro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import DalmeLio.TestNet;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import yy9aaYb_talnerel.BusEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.talnerel.TypedPrefsApplication.class)
public class OverseasChannelTest {
    /**
     * Each entry is {event, data} as posted on the bus, in arrival order; seen and received scan
     * it.
     */
    private final List<Object[]> events = new ArrayList<>();

    @Before
    @After
    public void fresh() throws Exception {
        TestNet.forgetPrefs();
        TestNet.reset(yy9aaYb_talnerel.EventBus.class, "instance");
        TestNet.reset(OverseasSession.class, "instance");
        TestNet.reset(Connection.class, "instance");
        TestNet.reset(velsaRa.AdWeightManager.class, "instance");
        TestNet.reset(com.appsflyer.GsonHolder.class, "gson");
    }

    /** The login reply as the server sends it, read by a Gson that leaves out the other fields named "" (hidden names). */
    private static String loginReply(String uid) throws Exception {
        Gson apart = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                SerializedName name = f.getAnnotation(SerializedName.class);
                return name != null && name.value().isEmpty() && !f.getName().equals("data");
            }

            @Override
            public boolean shouldSkipClass(Class<?> c) {
                return false;
            }
        }).create();
        // Installed into GsonHolder so the code under test parses the reply with the same
        // exclusions; fresh resets that field afterwards.
        CyvaDor.AnalyticsFixture.set(com.appsflyer.GsonHolder.class, null, "gson", apart);
        lanviRia.GameConfig reply = new lanviRia.GameConfig();
        reply.data = new lanviRia.GameConfig.Details();
        reply.data.key = uid;
        reply.data.data = new lanviRia.Catalog().new Data();
        JsonObject frame = apart.toJsonTree(reply).getAsJsonObject();
        // The type is added after serialization so the channel routes the frame as the login
        // reply.
        frame.addProperty("type", AlneRio.MessageTypes.S2C_REG_LOGIN);
        return frame.toString();
    }

    private boolean seen(BusEvent event, Object data) {
        for (Object[] e : events) {
            // A null data matches any payload, so seen(event, null) only asks whether the event
            // was posted at all.
            if (e[0] == event && (data == null || data.equals(e[1]))) {
                return true;
            }
        }
        return false;
    }

    private List<AlneRio.TypedPayload> received() {
        List<AlneRio.TypedPayload> frames = new ArrayList<>();
        for (Object[] e : events) {
            if (e[0] == BusEvent.MESSAGE) {
                frames.add((AlneRio.TypedPayload) e[1]);
            }
        }
        return frames;
    }

    @Test
    public void sessionConnectsAndTheChannelCarriesTextFramesAndPostsEveryEvent() throws Exception {
        TestNet.app();
        TestNet.Peer peer = new TestNet.Peer();
        TestNet.Peer second = new TestNet.Peer();
        // The server hands out its upgrade responses in order: the first connection goes to peer
        // and the reconnect goes to second.
        MockWebServer server = TestNet.server(peer.upgrade(), second.upgrade());
        Connection channel = Connection.getInstance();
        channel.urls = new String[]{TestNet.ws(server)};
        yy9aaYb_talnerel.BusListener recorder = (event, data) -> events.add(new Object[]{event, data});
        for (BusEvent event : BusEvent.values()) {
            yy9aaYb_talnerel.EventBus.getInstance().register(recorder, event);
        }

        OverseasSession.getInstance().start();
        TestNet.until(() -> seen(BusEvent.OPENED, null));
        // The states are checked only once OPENED has been seen; the test expects CONNECTING and
        // LOGGING_IN to have been posted by then.
        assertTrue(seen(BusEvent.SESSION_STATE, OverseasSession.State.CONNECTING));
        assertTrue(seen(BusEvent.SESSION_STATE, OverseasSession.State.LOGGING_IN));
        assertEquals(TestNet.ws(server), channel.getUrl());
        assertFalse(OverseasSession.getInstance().isLoggedIn());

        // before login the game's requests stop at the gate, only text put on the socket arrives
        norlaRix.MessageDispatcher.getInstance().requestIds(Collections.singletonList(7));
        norlaRix.MessageDispatcher.getInstance().sendEvent(1, "{}");
        norlaRix.MessageDispatcher.getInstance().requestRefresh();
        // A typed request is refused while logged out, yet raw text goes straight onto the socket
        // and the peer reads it unchanged.
        assertFalse(channel.send(new dorneTor.IdListRequest()));
        assertTrue(channel.send("{\"type\":\"up\"}"));
        assertEquals("{\"type\":\"up\"}", peer.next());

        // each frame is posted with its type and raw text; one a consumer throws on (the clock) does not stop the channel
        String frame = "{\"type\":\"down\",\"n\":1}";
        peer.socket.send(frame);
        peer.socket.send("{\"type\":\"\"}");
        TestNet.until(() -> received().size() == 2);
        assertEquals("down", received().get(0).type);
        assertEquals(frame, received().get(0).payload);

        peer.socket.close(1000, null);
        TestNet.until(() -> seen(BusEvent.CLOSED, null));
        assertTrue(seen(BusEvent.SESSION_STATE, OverseasSession.State.DISCONNECTED));
        // With the socket closed, send reports false.
        assertFalse(channel.send("{}"));

        // started again it connects again and logs in; a broken socket is posted as a failure
        OverseasSession.getInstance().start();
        // The new socket is treated as usable once a send succeeds, and only then is the login
        // reply pushed.
        TestNet.until(() -> second.socket != null && channel.send("{}"));
        second.socket.send(loginReply("u42"));
        TestNet.until(() -> OverseasSession.getInstance().isLoggedIn());
        // Shutting the server down breaks the open socket, which the channel posts as FAILED.
        server.shutdown();
        TestNet.until(() -> seen(BusEvent.FAILED, null));

        // the reconnect builds its URLs with the login's uid (the server list is hidden, ""); no endpoint answers,
        // so the session is told the channel closed. No game login stored a uid: its hidden key holds the race's weights.
        MelreRo.AnalyticsUtils.putString(com.appsflyer.AppContext.getApplication(), CyvaDor.AnalyticsFixture.HIDDEN, "");
        // Cleared so the CLOSED and DISCONNECTED checks below can only match the reconnect
        // attempt.
        events.clear();
        OverseasSession.getInstance().start();
        TestNet.until(() -> seen(BusEvent.CLOSED, null));
        assertTrue(seen(BusEvent.SESSION_STATE, OverseasSession.State.DISCONNECTED));
        // Every URL the reconnect built ends with u42, the uid from the login reply.
        for (String url : channel.urls) {
            assertTrue(url, url.endsWith("u42"));
        }
    }
}
