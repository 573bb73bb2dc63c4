/*
 * Registers on EventBus, creates the socket service against the stub server and records every
 * EventMessage posted. It checks that connecting gives a 10009 message with a client id, that a
 * livescores frame gives a 10017 message carrying its match number, and that a ping frame makes
 * the client send a pong, seen in the server's recorded ws requests.
 */
package com.callatra.qiudashitiyu.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.StubServer;
import base.EventMessage;
import com.callatra.qiudashitiyu.bean.chat.ChatInitBean;
import com.callatra.qiudashitiyu.bean.match.WebSocketLiveScoreBean;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.TestBackend;

/** The live socket: the stand-in's frames reach the app as their EventMessages, pings are answered. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketClientServiceTest {
    /**
     * Events are added on the posting thread while the test's polls stream the list, so a
     * copy-on-write list keeps iteration from failing on concurrent adds.
     */
    private final List<EventMessage> received = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onEvent(EventMessage message) {
        received.add(message);
    }

    @After
    public void tearDown() {
        // The default EventBus outlives each test; unregistering stops it from holding this
        // instance and delivering to it later.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the earliest recorded message with the given code, or null if none has come yet.
     */
    private EventMessage first(int code) {
        return received.stream().filter(m -> m.getCode() == code).findFirst().orElse(null);
    }

    @Test
    public void socketFramesArriveAsEventMessagesAndPingsAreAnswered() {
        StubServer server = TestBackend.start();
        EventBus.getDefault().register(this);
        Robolectric.buildService(WebSocketClientService.class).create();

        TestBackend.await(() -> first(10009) != null);
        assertTrue(((ChatInitBean) first(10009).getData()).getClient_id().startsWith("c"));

        server.push("{\"type\":\"livescores\",\"data\":{\"match_num\":\"77\",\"match_type\":2,\"data\":[]}}");
        TestBackend.await(() -> first(10017) != null);
        assertEquals("77", ((WebSocketLiveScoreBean) first(10017).getData()).getData().getMatch_num());

        server.push("{\"type\":\"ping\"}");
        // Each recorded socket message has its params as a map; a pong reply is one whose text
        // field equals pong.
        TestBackend.await(() -> TestBackend.requests("ws").stream()
                .anyMatch(r -> "pong".equals(((java.util.Map<?, ?>) r.get("params")).get("text"))));
    }
}
