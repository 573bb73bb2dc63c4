/*
 * Shows a full-screen splash image with a three-second countdown, then opens NewMainActivity and
 * closes itself. The image is decoded from a file path stored under "open_screen_url_path" in the
 * "sp_other_info" preferences. A Handler re-posts itself every second to drive the countdown.
 * Tapping the time area leaves at once, and tapping the image leaves with a "skipDetail" flag.
 * onDestroy frees the bitmap and clears pending handler messages, which is what finally stops the
 * self-repeating tick.
 */
package com.callatra.qiudashitiyu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.alsator.sports.R;

import app.util.ActivityNavigator;

import com.callatra.qiudashitiyu.feature.main.ui.NewMainActivity;

public class AdActivity extends Activity {

    public ImageView adImage;
    public TextView countdownText;
    private Bitmap splashBitmap;

    private int countdown = 3;

    @SuppressLint("HandlerLeak")
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            tickCountdown();
            countdownHandler.sendEmptyMessageDelayed(1, 1000);
        }
    };

    /**
     * Starting from 3, ticks at about 1 s, 2 s and 3 s show 2, 1 and 0, and the tick that reaches
     * 0 opens the main screen and finishes.
     */
    private void tickCountdown() {
        countdown--;
        countdownText.setText(countdown + "");
        if (countdown == 0) {
            startActivity(new Intent(this, NewMainActivity.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);

        adImage = findViewById(R.id.imageView_ad);
        countdownText = findViewById(R.id.textView_ad_time);
        // decodeFile returns null when the path is missing or not a decodable image, leaving the
        // ImageView empty; onDestroy checks for that null before recycling.
        splashBitmap = BitmapFactory.decodeFile(SPUtils.getInstance("sp_other_info").getString("open_screen_url_path"));
        adImage.setImageBitmap(splashBitmap);
        countdownText.setText(countdown + "");

        countdownHandler.sendEmptyMessageDelayed(1, 1000L);

        findViewById(R.id.linearLayout_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The pending tick must be cleared before leaving, or it could fire after this
                // screen has gone.
                countdownHandler.removeCallbacksAndMessages(null);
                Intent mainIntent = new Intent(AdActivity.this, NewMainActivity.class);
                startActivity(mainIntent);
                finish();
            }
        });
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putBoolean("skipDetail", true);
                // The tick is not cancelled here; finish() leads to onDestroy, which clears it.
                ActivityNavigator.startActivityWithBundle(AdActivity.this, NewMainActivity.class, bundle, false);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashBitmap != null) {
            splashBitmap.recycle();
        }
        countdownHandler.removeCallbacksAndMessages(null);
    }

}
