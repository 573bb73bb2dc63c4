package socket;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;

import app.util.DebugLog;

/**
 * The app's socket client. Subclasses read the server's JSON frames in onMessage; this base only
 * answers the server's {"type":"ping"} with the text "pong" and logs the connection's state.
 */
public class JWebSocketClient extends WebSocketClient {

    public JWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        DebugLog.logDebug("JWebSocketClient onOpen");
    }

    @Override
    public void onMessage(String message) {
        try {
            JSONObject object = new JSONObject(message);
            if ("ping".equals(object.optString("type"))) {
                send("pong");
            }
        } catch (JSONException e) {
            DebugLog.logDebug("JWebSocketClient onMessage " + message);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        DebugLog.logDebug("JWebSocketClient onClose " + code + " " + reason);
    }

    @Override
    public void onError(Exception ex) {
        DebugLog.logDebug("JWebSocketClient onError " + ex);
    }
}
