/*
 * Logs a user in from the login stub data, creates the WebSocketClientService and opens the
 * message centre. It keeps pushing a friends list over the socket until a friend row shows, taps
 * it, opens ChatActivity from the captured intent, waits for the history and sends a message.
 * shows lays a view out at 1080x1920 and then has contains search the tree depth-first for any
 * TextView holding the text. The socket service is destroyed and the user cleared after the test.
 */
package com.callatra.qiudashitiyu.feature.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import backend.StubServer;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.websocket.WebSocketClientService;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.TestBackend;

/** Private chat (job 88): the message centre lists the socket's friends, a chat shows its history and sends over the socket. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * Created by the test; tearDown destroys it, so the socket does not outlast the test.
     */
    private org.robolectric.android.controller.ServiceController<WebSocketClientService> socket;

    @After
    public void tearDown() {
        socket.destroy();
        UserManager.getInstence().cleanUserInfo();
    }

    private static boolean shows(View root, String text) {
        // RecyclerView rows exist only after layout, so the root is measured and laid out again
        // before each search.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return contains(root, text);
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        // The instanceof check sits in the loop condition, so a leaf view runs zero passes and
        // falls through to false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (contains(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aChatOpenedFromTheMessageCentreShowsItsHistoryAndSendsOverTheSocket() throws Exception {
        StubServer server = TestBackend.start();
        SPUtils.getInstance("sp_user_info").put("head_token", "t");
        UserManager.getInstence().updateUserInfo(GsonUtils.fromJson(new String(Files.readAllBytes(
                Paths.get("stubs/backend/data/http/app__login__login.json")), "UTF-8"), UserInfo.class));
        socket = Robolectric.buildService(WebSocketClientService.class).create();
        ChatMessageCentreActivity centre = Robolectric.buildActivity(ChatMessageCentreActivity.class).setup().get();
        ViewGroup friends = centre.findViewById(R.id.recyclerView_chatMessageCentre);
        // The push is inside the polled condition, so it is sent again on every poll until the row
        // shows, whenever the socket becomes ready to deliver it.
        TestBackend.await(() -> {
            server.push("{\"type\":\"friendsList\",\"data\":[{\"user_id\":101,\"identity\":1,\"nick_name\":\"Old Wang\",\"headimgurl\":\"\","
                    + "\"sort\":1,\"msgCount\":2,\"msgInfo\":{\"contentType\":1,\"createdAt\":1797526000000,\"text\":\"Did you see my Arsenal pick?\"}}]}");
            return shows(friends, "Old Wang");
        });
        friends.getChildAt(0).performClick();

        // The tap only records the intent; ChatActivity is built from it so it receives the friend
        // the row passed.
        Intent opened = shadowOf(centre).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
        ViewGroup messages = chat.findViewById(R.id.recyclerView_chat);
        TestBackend.await(() -> shows(messages, "Glad you liked it, more tonight"));
        ((EditText) chat.findViewById(R.id.edit_chat_message)).setText("See you at kick-off");
        chat.findViewById(R.id.imageView_chat_send).performClick();

        TestBackend.await(() -> shows(messages, "See you at kick-off"));
        // The first onMessage request is the sent message, and to_uid must be the friend's user_id
        // 101 as a string.
        Map<?, ?> sent = (Map<?, ?>) TestBackend.requests("app/chat/onMessage").get(0).get("params");
        assertEquals("101", sent.get("to_uid"));
    }
}
