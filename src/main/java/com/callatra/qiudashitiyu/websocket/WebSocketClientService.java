/*
 * Keeps one WebSocket connection to ServerConfig.socketUrl alive inside a started Android service
 * and turns incoming JSON frames into EventBus EventMessage posts, whose integer code tells
 * subscribers which bean they carry. onCreate builds the client, starts the blocking connect on a
 * worker thread, arms a 10-second heartbeat on the Handler and takes a partial wake lock. The
 * heartbeat reconnects a closed client or rebuilds a missing one. Chat frames also update the
 * friend list held by UserManager, and match frames can raise a dialog, sound or vibration
 * according to the user's notice settings. onDestroy cancels the heartbeat, closes the socket and
 * releases the wake lock.
 */
package com.callatra.qiudashitiyu.websocket;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.chat.ChatInitBean;
import com.callatra.qiudashitiyu.bean.chat.ChatMessageBean;
import com.callatra.qiudashitiyu.bean.chat.ChatMsgInfo;
import com.callatra.qiudashitiyu.bean.chat.ChatUnReadCountBean;
import com.callatra.qiudashitiyu.bean.chat.FriendListBean;
import com.callatra.qiudashitiyu.bean.match.NewMatch;
import com.callatra.qiudashitiyu.bean.match.WebSocketFootballEventBean;
import com.callatra.qiudashitiyu.bean.match.WebSocketLiveScoreBean;
import com.callatra.qiudashitiyu.bean.match.WebSocketMatchBean;
import com.callatra.qiudashitiyu.bean.match.WebSocketPlayerStatBean;
import com.callatra.qiudashitiyu.bean.match.WebSocketTeamStatBean;
import com.callatra.qiudashitiyu.bean.match.WebSocketTextLiveBean;
import com.callatra.qiudashitiyu.live.bean.AddBlackListBean;
import com.callatra.qiudashitiyu.live.bean.CloseLiveBean;
import com.callatra.qiudashitiyu.live.bean.GroupSayBean;
import com.callatra.qiudashitiyu.live.bean.LiveHeatBean;
import com.callatra.qiudashitiyu.live.bean.NoSpeakingBean;
import com.callatra.qiudashitiyu.live.bean.PushPlanBean;
import com.callatra.qiudashitiyu.live.bean.StartLiveBean;

import app.config.ServerConfig;
import app.util.DebugLog;
import app.util.SoundPlayer;
import app.util.SystemInfo;

import app.dialog.MatchEventDialog;

import base.EventMessage;

import java.net.URI;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

import org.java_websocket.handshake.ServerHandshake;

import socket.JWebSocketClient;

/**
 * onBind returns null, so the service is only ever started, never bound; its results leave through
 * EventBus posts and the static chatInitBean.
 */
public class WebSocketClientService extends Service {

    /**
     * Partial wake lock taken once in acquireWakeLock and released in onDestroy, so the CPU keeps
     * running the socket and heartbeat while the screen is off.
     */
    PowerManager.WakeLock wakeLock;

    /**
     * Null until createConnection runs, and again after closeConnect; the heartbeat treats null as
     * "build a new client" and a closed client as "reconnect the same one".
     */
    private JWebSocketClient webSocketClient;
    /**
     * Created while the service is constructed, which happens on the main thread, so the heartbeat
     * runs there; closeConnect sets it to null, after which nothing reschedules the heartbeat.
     */
    private Handler handler = new Handler();

    /**
     * Static, so the last parsed init frame stays readable after its 10009 event has been posted.
     */
    public static ChatInitBean chatInitBean;  //初始化socket消息

    /**
     * Runs every 10 s: a closed client is reconnected in place, a null one is rebuilt through
     * createConnection, and an open one is left alone.
     */
    private Runnable heartbeatRunnable = new Runnable() {

        @Override
        public void run() {
            if (webSocketClient != null) {
                if (webSocketClient.isClosed()) {
                    reconnect();
                }
            } else {
                webSocketClient = null;
                DebugLog.logDebug( "showDialog=dialog == null=newMatch=如果client已为空，重新初始化连接");
                createConnection();
            }
            handler.postDelayed(this, 10000L);
        }
    };

    /**
     * Called from onDestroy; it stops the handler first so the heartbeat cannot rebuild the client
     * during teardown, then closes the socket, and the finally block nulls the client even if
     * close throws.
     */
    private void closeConnect() {
        DebugLog.logDebug( "showDialog=dialog == null=newMatch=closeConnect=" + handler);
        if (handler != null) {
            if (heartbeatRunnable != null) {
                DebugLog.logDebug( "showDialog=dialog == null=newMatch=removeCallbacksAndMessages=" + heartbeatRunnable);
                // Passing null clears every pending runnable and message on this handler, not just
                // the heartbeat.
                handler.removeCallbacksAndMessages(null);
            }
            DebugLog.logDebug( "showDialog=dialog == null=newMatch=removeCallbacksAndMessages");
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        try {
            if (null != webSocketClient) {
                webSocketClient.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            webSocketClient = null;
        }

    }

    /**
     * 开启WS连接线程
     */
    private void startConnectThread() {
        // connectBlocking waits for the handshake to finish, so it runs on its own thread rather
        // than the main thread; an interrupt only prints the stack trace.
        new Thread() {
            @Override
            public void run() {
                try {
                    if (null != webSocketClient) {
                        webSocketClient.connectBlocking();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 建立连接
     */
    private void createConnection() {
        // Keeps one client per service: while a client exists, open or closed, a second call does
        // nothing.
        if (webSocketClient != null) {
            return;
        }
        URI uri = URI.create(ServerConfig.socketUrl);
        // Every server frame is handled in this anonymous subclass; onOpen only adds a log line
        // after the superclass call.
        webSocketClient = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                try {
                    // Frames are JSON objects whose type field selects the branch; frames without
                    // type and types not listed are dropped silently, and unparseable text ends in
                    // the JSONException handler.
                    JSONObject object = new JSONObject(message);
                    if (object.has("type")) {
                        String type = object.getString("type");
                        switch (type) {
                            case "init":
                                DebugLog.logDebug("JWebSocketClientService init：" + message);
                                // Stored in the static field before posting, so a reader that
                                // missed the 10009 event can still get it.
                                chatInitBean = GsonUtils.fromJson(message, ChatInitBean.class);
                                EventBus.getDefault().post(new EventMessage(10009, chatInitBean));

                                break;
                            case "login":
                                break;
                            case "friendsList":
                                // The chat frames friendsList, message and unreadCount are ignored
                                // while no user is logged in; the return leaves onMessage without
                                // posting anything.
                                if (!UserManager.getInstence().userIsLogin()) {
                                    return;
                                }

                                FriendListBean friendListBean = GsonUtils.fromJson(message, FriendListBean.class);
                                // Stored in UserManager before the event goes out, so
                                // updateFriendMessage and subscribers work on the same list.
                                UserManager.getInstence().updateFriendList(friendListBean);

                                EventBus.getDefault().post(new EventMessage(10011, friendListBean));
                                break;
                            case "message":
                                if (!UserManager.getInstence().userIsLogin()) {
                                    return;
                                }

                                ChatMessageBean chatMessageBean = GsonUtils.fromJson(message, ChatMessageBean.class);
                                // Runs before the post, so a subscriber reading UserManager's
                                // friend list already sees the new last message and count.
                                updateFriendMessage(chatMessageBean);
                                EventBus.getDefault().post(new EventMessage(10012, chatMessageBean));
                                break;
                            case "unreadCount":
                                if (!UserManager.getInstence().userIsLogin()) {
                                    return;
                                }

                                ChatUnReadCountBean unReadBean = GsonUtils.fromJson(message, ChatUnReadCountBean.class);
                                EventBus.getDefault().post(new EventMessage(10010, unReadBean));
                                break;
                            case "ping":
                                // Answers the server's ping with the plain text pong on the same
                                // socket; this reply is not JSON.
                                sendMessage("pong");
                                break;
                            // From here on frames are delivered whether or not a user is logged
                            // in; each is parsed into its own bean and posted under its own code.
                            case "livescores":
                                WebSocketLiveScoreBean liveBean = GsonUtils.fromJson(message, WebSocketLiveScoreBean.class);
                                EventBus.getDefault().post(new EventMessage(10017, liveBean));
                                break;
                            case "event":
                                WebSocketFootballEventBean eventBean = GsonUtils.fromJson(message, WebSocketFootballEventBean.class);
                                EventBus.getDefault().post(new EventMessage(10018, eventBean));
                                break;
                            case "playerstat":
                                WebSocketPlayerStatBean playerBean = GsonUtils.fromJson(message, WebSocketPlayerStatBean.class);
                                EventBus.getDefault().post(new EventMessage(10019, playerBean));
                                break;
                            case "teamstat":
                                WebSocketTeamStatBean teamStatBean = GsonUtils.fromJson(message, WebSocketTeamStatBean.class);
                                EventBus.getDefault().post(new EventMessage(10020, teamStatBean));
                                break;
                            case "phase":
                                WebSocketTextLiveBean textLiveBean = GsonUtils.fromJson(message, WebSocketTextLiveBean.class);
                                EventBus.getDefault().post(new EventMessage(10021, textLiveBean));
                                break;
                            case "match":
                                WebSocketMatchBean matchBean = GsonUtils.fromJson(message, WebSocketMatchBean.class);
                                EventBus.getDefault().post(new EventMessage(10022, matchBean));

                                // Runs after the 10022 post, so subscribers get the match update
                                // even when no alert is due.
                                handleMatchNotice(matchBean);
                                break;
                            case "resource":
                                PushPlanBean planBean = GsonUtils.fromJson(message, PushPlanBean.class);
                                EventBus.getDefault().post(new EventMessage(10024, planBean));
                                break;
                            case "group_say":
                                GroupSayBean sayBean = GsonUtils.fromJson(message, GroupSayBean.class);
                                EventBus.getDefault().post(new EventMessage(10025, sayBean));
                                break;
                            case "start_live": // 开启直播推送
                                StartLiveBean startBean = GsonUtils.fromJson(message, StartLiveBean.class);
                                EventBus.getDefault().post(new EventMessage(10029, startBean));
                                break;
                            case "close_live": // 关闭直播推送
                                CloseLiveBean closeBean = GsonUtils.fromJson(message, CloseLiveBean.class);
                                EventBus.getDefault().post(new EventMessage(10030, closeBean));
                                break;
                            case "heat": // 直播间热度推送
                                LiveHeatBean heatBean = GsonUtils.fromJson(message, LiveHeatBean.class);
                                EventBus.getDefault().post(new EventMessage(10031, heatBean));
                                break;
                            case "forbidden": // 禁言推送
                                NoSpeakingBean speakingBean = GsonUtils.fromJson(message, NoSpeakingBean.class);
                                EventBus.getDefault().post(new EventMessage(10033, speakingBean));
                                break;
                            case "addblack": // 添加黑名单
                                AddBlackListBean addBlackListBean = GsonUtils.fromJson(message, AddBlackListBean.class);
                                EventBus.getDefault().post(new EventMessage(10032, addBlackListBean));
                                break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                DebugLog.logDebug("JWebSocketClientService websocket连接成功");
            }
        };

        // The client is assigned before the thread starts, so the thread's null check sees it.
        startConnectThread();
    }

    /**
     * websocket重连
     */
    private void reconnect() {
        // Drops a pending heartbeat; when this is called from the heartbeat itself nothing is
        // pending yet, and run() reposts itself right after this returns, so the 10 s cycle
        // continues.
        handler.removeCallbacks(heartbeatRunnable);
        new Thread() {
            @Override
            public void run() {
                try {
                    DebugLog.logDebug("JWebSocketClientService 开启重连");
                    if (null != webSocketClient) {
                        // Reuses the same client object and URI, closing and reopening it on this
                        // worker thread so the handshake does not hold the main thread.
                        webSocketClient.reconnectBlocking();
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 处理进球详情弹窗
     */
    private void handleMatchNotice(WebSocketMatchBean matchBean) {
        // Reads the nested data.data match; match_type 1 is handled as football and 2 as
        // basketball, and any other type does nothing.
        NewMatch newMatch = matchBean.getData().getData();
        if (newMatch.getMatch_type() == 1) { // 足球
            // Football alerts require notice type 0 or a match_num in the followed-football list.
            // The else-if chain then picks one event per frame, in the order host goal, guest
            // goal, host red, guest red; e.g. host_score_add 1 with guest_red_add 1 gives only a
            // goal alert using host_voice.
            if (UserManager.getInstence().getFootballConfigInfo().getNotice_type() == 0 || UserManager.getInstence().getFootballFollowMatch().contains(newMatch.getMatch_num())) {
                if (newMatch.getHost_score_add() > 0) {
                    if (UserManager.getInstence().getFootballConfigInfo().getGoal_notice().getGoal_is_tips() == 1) { // 是否提醒
                        MatchEventDialog.getInstance().showMatch(newMatch);
                    }
                    if (UserManager.getInstence().getFootballConfigInfo().getGoal_notice().getGoal_is_voice() == 1) { // 语音
                        // Goals play the sound configured for the scoring side (host_voice here,
                        // guest_voice below), while red cards always use sound 0.
                        SoundPlayer.getInstance(this).loadSound(UserManager.getInstence().getFootballConfigInfo().getGoal_notice().getHost_voice());
                    }
                    if (UserManager.getInstence().getFootballConfigInfo().getGoal_notice().getGoal_is_shock() == 1) { // 震动
                        SystemInfo.vibrate2();
                    }
                } else if (newMatch.getGuest_score_add() > 0) {
                    if (UserManager.getInstence().getFootballConfigInfo().getGoal_notice().getGoal_is_tips() == 1) { // 是否提醒
                        MatchEventDialog.getInstance().showMatch(newMatch);
                    }
                    if (UserManager.getInstence().getFootballConfigInfo().getGoal_notice().getGoal_is_voice() == 1) { // 语音
                        SoundPlayer.getInstance(this).loadSound(UserManager.getInstence().getFootballConfigInfo().getGoal_notice().getGuest_voice());
                    }
                    if (UserManager.getInstence().getFootballConfigInfo().getGoal_notice().getGoal_is_shock() == 1) { // 是否震动
                        SystemInfo.vibrate2();
                    }
                } else if (newMatch.getHost_red_add() > 0) {
                    if (UserManager.getInstence().getFootballConfigInfo().getRed_notice().getRed_is_tips() == 1) { // 红牌提醒
                        MatchEventDialog.getInstance().showMatch(newMatch);
                    }
                    if (UserManager.getInstence().getFootballConfigInfo().getRed_notice().getRed_is_voice() == 1) { // 红牌语音
                        SoundPlayer.getInstance(this).loadSound(0);
                    }
                    if (UserManager.getInstence().getFootballConfigInfo().getRed_notice().getRed_is_shock() == 1) { // 红牌震动
                        SystemInfo.vibrate2();
                    }
                } else if (newMatch.getGuest_red_add() > 0) {
                    if (UserManager.getInstence().getFootballConfigInfo().getRed_notice().getRed_is_tips() == 1) { // 红牌提醒
                        MatchEventDialog.getInstance().showMatch(newMatch);
                    }
                    if (UserManager.getInstence().getFootballConfigInfo().getRed_notice().getRed_is_voice() == 1) { // 红牌语音
                        SoundPlayer.getInstance(this).loadSound(0);
                    }
                    if (UserManager.getInstence().getFootballConfigInfo().getRed_notice().getRed_is_shock() == 1) { // 红牌震动
                        SystemInfo.vibrate2();
                    }
                }
            }
        } else if (newMatch.getMatch_type() == 2) { // 篮球
            // Basketball checks for a score change before the notice filter, then only plays sound
            // 0 and may vibrate; it never shows the dialog.
            if (newMatch.getHost_score_add() > 0 || newMatch.getGuest_score_add() > 0) {
                if (UserManager.getInstence().getBasketballConfigInfo().getNotice_type() == 0 || UserManager.getInstence().getBasketballFollowMatch().contains(newMatch.getMatch_num())) {
                    if (UserManager.getInstence().getBasketballConfigInfo().getGoal_notice().getGoal_is_voice() == 1) { // 语音
                        SoundPlayer.getInstance(this).loadSound(0);
                    }
                    if (UserManager.getInstence().getBasketballConfigInfo().getGoal_notice().getGoal_is_shock() == 1) { // 震动
                        SystemInfo.vibrate2();
                    }
                }
            }
        }
    }

    /**
     * 更新两个用户最后一条消息
     */
    private void updateFriendMessage(ChatMessageBean chatMessageBean) {
        // Changes the friend entries held by UserManager in place. It expects a friend list to
        // have been stored already and the message to carry at least one data entry, of which only
        // the first is used.
        List<FriendListBean.FriendData> datas = UserManager.getInstence().getFriendList().getData();
        for (int i = 0; i < datas.size(); i++) {
            // A friend matching to_uid gets its count raised by one plus the new last message; a
            // friend matching take_id gets only the last message. If both ids match the same
            // friend, only the first branch runs.
            if (chatMessageBean.getTo_uid() == datas.get(i).getUser_id()) {
                FriendListBean.FriendData friendData = datas.get(i);
                friendData.setMsgCount(friendData.getMsgCount() + 1);

                ChatMsgInfo msgInfo = new ChatMsgInfo();
                msgInfo.setContentType(chatMessageBean.getData().get(0).getContentType());
                msgInfo.setCreatedAt(chatMessageBean.getData().get(0).getCreatedAt());
                msgInfo.setText(chatMessageBean.getData().get(0).getText());

                friendData.setMsgInfo(msgInfo);

            } else if (chatMessageBean.getTake_id() == datas.get(i).getUser_id()) {
                FriendListBean.FriendData friendData = datas.get(i);

                ChatMsgInfo msgInfo = new ChatMsgInfo();
                msgInfo.setContentType(chatMessageBean.getData().get(0).getContentType());
                msgInfo.setCreatedAt(chatMessageBean.getData().get(0).getCreatedAt());
                msgInfo.setText(chatMessageBean.getData().get(0).getText());

                friendData.setMsgInfo(msgInfo);

            }
        }

    }

    /**
     * Silently drops msg when no client exists; it does not check whether the socket is open.
     */
    public void sendMessage(String msg) {
        if (null != webSocketClient) {
            webSocketClient.send(msg);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means no client can bind; the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        DebugLog.logDebug( "showDialog=dialog == null=newMatch=onCreate1=" + webSocketClient);
        createConnection();

        //加入断开计时器
        handler.removeCallbacksAndMessages(null);
        // Clears anything pending on the handler, then schedules the first heartbeat 10 s after
        // creation; the connect itself was already started by createConnection above.
        handler.postDelayed(heartbeatRunnable, 10000L);
        acquireWakeLock();
        super.onCreate();
        DebugLog.logDebug( "showDialog=dialog == null=newMatch=onCreate2=" + webSocketClient);
    }

    private void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager manager = (PowerManager) (this.getSystemService(Context.POWER_SERVICE));
            // PARTIAL_WAKE_LOCK keeps the CPU on while the screen may turn off; acquire is called
            // without a timeout, so the lock stays held until onDestroy releases it.
            wakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Closing first stops the heartbeat before the socket goes away; the wake lock is released
        // only if still held, because releasing an unheld lock throws.
        closeConnect();
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = null;
        DebugLog.logDebug( "showDialog=dialog == null=newMatch=onDestroy=" + webSocketClient);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DebugLog.logDebug( "showDialog=dialog == null=newMatch=onStartCommand=" + webSocketClient);
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and so reconnects; nothing is read from the intent.
        return START_STICKY;
    }
}
