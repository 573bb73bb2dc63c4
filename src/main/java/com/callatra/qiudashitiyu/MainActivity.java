/*
 * Handles a tapped push notification. The Umeng base class passes the intent to onMessage, which
 * logs the extras, parses the "body" string extra as JSON into a UMessage, and hands it to
 * Analytics.handleNotificationClick. The activity then closes right away.
 */
package com.callatra.qiudashitiyu;

import android.content.Intent;
import android.os.Bundle;

import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import analytics.Analytics;

import app.util.DebugLog;

import org.json.JSONObject;

/**
 * 友盟厂商通道推送消息点击后打开的Activity
 */
public class MainActivity extends UmengNotifyClickActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.logDebug("UMConfigHelperMfrMessage onCreate");
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            DebugLog.logInfo("bundle: " + bundle);
        }
        String body = intent.getStringExtra("body");
        DebugLog.logInfo("body: " + body);
        // Any parse failure, including a missing body, is caught and logged. finish still runs, so
        // the activity closes after handling one message.
        try {
            JSONObject bodyJson = new JSONObject(body);
            UMessage msg = new UMessage(bodyJson);
            Analytics.handleNotificationClick(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }
}
