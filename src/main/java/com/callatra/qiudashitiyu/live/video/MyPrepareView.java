/*
 * Cover overlay shown before and while a stream loads: thumbnail, loading spinner, a
 * mobile-network warning with a continue button, and both teams with a countdown to the match
 * start. setMatchInfo fills the team views and starts the countdown. A java.util.Timer posts a
 * message every second to countDownHandler, which runs formatCountDown against matchTimeMillis and
 * updates the text until the match time is reached. onPlayStateChanged decides which parts are
 * visible. The continue button drives the player through the ControlWrapper passed to attach.
 */
package com.callatra.qiudashitiyu.live.video;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.NewMatch;
import com.yc.video.bridge.ControlWrapper;
import com.yc.video.player.VideoViewManager;
import com.yc.video.ui.view.InterControlView;

import app.util.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class MyPrepareView extends FrameLayout implements InterControlView {

    private Context context;
    private ControlWrapper controlWrapper;

    private ImageView thumb;//封面
    private ProgressBar loadingBar;//加载圈
    private FrameLayout netWarningLayout;//当播放的时候不是WiFi环境下，显示播放视频将耗费流量
    /**
     * These warning texts are filled from outside through setVideoTime, setVideoSize and
     * setVideoNetTips.
     */
    private TextView networkTime;
    private TextView networkMessage;
    private TextView networkSize;
    private TextView networkContinue;

    private TextView matchTime;//比赛时间
    private ImageView team1Logo;
    private TextView team1Name;
    private TextView countDownTime;//比赛倒计时时间
    private TextView countDownDay;//比赛倒计时天数(距离比赛还有几天)
    private ImageView team2Logo;
    private TextView team2Name;

    /**
     * At most one timer ticks at a time, because startCountDown cancels the previous one before
     * creating another.
     */
    private Timer timer;//倒计时定时器
    /**
     * Set only when the parsed start lies in the future; read by every handler tick.
     */
    private long matchTimeMillis;//比赛时间的毫秒值
    /**
     * Tags tick messages so the handler ignores any other message.
     */
    private final int messageWhat = 1;


    public MyPrepareView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MyPrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyPrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.my_ycvideo_player_prepare, this, true);
        bindViews(rootView);
        setClickListeners();
    }

    private void bindViews(View view) {
        thumb = view.findViewById(R.id.iv_thumb);
        loadingBar = view.findViewById(R.id.pb_loading);
        netWarningLayout = view.findViewById(R.id.fl_net_warning);
        networkTime = view.findViewById(R.id.textView_network_time);
        networkMessage = view.findViewById(R.id.textView_network_message);
        networkSize = view.findViewById(R.id.textView_network_size);
        networkContinue = view.findViewById(R.id.textView_network_continue);

        matchTime = view.findViewById(R.id.tv_match_time);
        team1Logo = view.findViewById(R.id.iv_team_1_logo);
        team1Name = view.findViewById(R.id.tv_team_1_name);
        countDownTime = view.findViewById(R.id.tv_count_down_time);
        countDownDay = view.findViewById(R.id.tv_count_down_day);
        team2Logo = view.findViewById(R.id.iv_team_2_logo);
        team2Name = view.findViewById(R.id.tv_team_2_name);

    }

    private void setClickListeners() {
        networkContinue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                netWarningLayout.setVisibility(View.GONE);
                // Records on the shared VideoViewManager instance that mobile-network playback is
                // allowed, then starts playback; attach must have run before the tap.
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                controlWrapper.start();
            }
        });

    }

    /**
     * 开始倒计时
     *
     * @param startTime 开始时间
     */
    private void startCountDown(String startTime) {
        // The start string must be a date, a space, then 24-hour hour and minute, matching this
        // pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long millis = TimeUtils.string2Millis(startTime, simpleDateFormat);
        // Any result not after now returns before the timer is touched, so a countdown started
        // earlier keeps running.
        if (millis <= System.currentTimeMillis()) {
            //比赛已经开始，无需开启倒计时
            return;
        }
        matchTimeMillis = millis;
        if (timer != null) {
            timer.cancel();
        }

        // A cancelled Timer cannot take new tasks, so a fresh one is created each time.
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the timer's background thread, so it only posts a message; view
                // updates happen in countDownHandler.
                countDownHandler.sendMessage(countDownHandler.obtainMessage(messageWhat));
            }
        };
        // Delay 0 and period 1000 ms: the first tick comes right away, then one per second.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * 停止倒计时
     */
    public void stopCountDown() {
        // Does nothing if no countdown was ever started; after cancel, no further ticks are
        // scheduled.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates this view, so tick
     * handling and text updates run on that thread.
     */
    Handler countDownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == messageWhat) {
                long currentTimeMillis = System.currentTimeMillis();
                CountDownInfo countDownInfo = formatCountDown(currentTimeMillis, matchTimeMillis);
                countDownTime.setText(countDownInfo.time + "");
                // The day label shows only while at least one full day remains; INVISIBLE
                // otherwise keeps its space in the layout.
                if (!TextUtils.isEmpty(countDownInfo.day)) {
                    countDownDay.setText(countDownInfo.day);
                    countDownDay.setVisibility(View.VISIBLE);
                } else {
                    countDownDay.setVisibility(View.INVISIBLE);
                }
                //当前时间大于比赛时间，停止倒计时
                if (currentTimeMillis >= matchTimeMillis) {
                    timer.cancel();
                }
            }
        }
    };


    /**
     * One shared instance is reused every tick; formatCountDown clears and refills it, so its
     * values last only until the next tick.
     */
    CountDownInfo countDownInfo = new CountDownInfo();

    class CountDownInfo {
        String time = "";
        String day = "";
    }

    /**
     * Each time is formatted and parsed back with a seconds pattern, dropping milliseconds, before
     * subtracting; the difference is then split into whole days, hours, minutes and seconds.
     */
    private CountDownInfo formatCountDown(long currentTime, long matchTime) {
        countDownInfo.day = "";
        countDownInfo.time = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String startTime = simpleDateFormat.format(matchTime);
        String nowTime = simpleDateFormat.format(currentTime);

        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date begin = dfs.parse(startTime);
            Date end = dfs.parse(nowTime);
            long between = (begin.getTime() - end.getTime());// 得到两者的毫秒数
            // Example: between = 90,061,000 ms gives day 1, hour 25 − 24 = 1, min 1501 − 1440 − 60
            // = 1, second 90061 − 86400 − 3600 − 60 = 1, so the time is "01:01:01" and the day is
            // "1天".
            long day = between / (24 * 60 * 60 * 1000);
            long hour = (between / (60 * 60 * 1000) - day * 24);
            long min = ((between / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long second = (between / 1000) - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
            Log.e("tag", "day =" + day);
            Log.e("tag", "hour =" + hour);
            Log.e("tag", "min =" + min);
            Log.e("tag", "second =" + second);

            StringBuilder stringBuilder = new StringBuilder();
            // Each part is zero-padded to two digits; a negative part, which occurs once the match
            // time has passed, is left out of the text.
            if (hour >= 0) {
                if (hour < 10) {
                    stringBuilder.append("0" + hour + ":");
                } else {
                    stringBuilder.append(hour + ":");
                }
            }
            if (min >= 0) {
                if (min < 10) {
                    stringBuilder.append("0" + min + ":");
                } else {
                    stringBuilder.append(min + ":");
                }
            }
            if (second >= 0) {
                if (second < 10) {
                    stringBuilder.append("0" + second);
                } else {
                    stringBuilder.append(second + "");
                }
            }
            countDownInfo.time = stringBuilder.toString();
            // Hours exclude whole days, so more than 24 hours shows as the day label plus the
            // remainder.
            if (day > 0) {
                countDownInfo.day = day + "天";
            }

        } catch (ParseException e) {
            // On a parse failure both fields stay empty, since they were cleared at the start.
            e.printStackTrace();
        }
        return countDownInfo;
    }


    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        //do nothing
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // States 0, 1 and 8 each show this overlay with a different part, the other listed states
        // hide it entirely, and any unlisted state leaves visibility unchanged.
        switch (playState) {
            case -1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
                setVisibility(GONE);
                break;
            case 0:
                // State 0 shows the cover image with spinner and warning hidden.
                setVisibility(VISIBLE);
                bringToFront();
                loadingBar.setVisibility(GONE);
                netWarningLayout.setVisibility(GONE);
                thumb.setVisibility(VISIBLE);
                break;
            case 1:
                // State 1 shows the spinner; thumb visibility is left as it was.
                bringToFront();
                setVisibility(VISIBLE);
                netWarningLayout.setVisibility(GONE);
                loadingBar.setVisibility(VISIBLE);
                break;
            case 8:
                setVisibility(VISIBLE);
                // State 8 shows the warning and raises it above the cover and spinner within this
                // view.
                netWarningLayout.setVisibility(VISIBLE);
                netWarningLayout.bringToFront();
                break;
            default:
                break;
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        //do nothing
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        //do nothing
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        //do nothing
    }

    /**
     * Exposes the cover so callers can load the thumbnail into it.
     */
    public ImageView getThumb() {
        return thumb;
    }

    public void setMatchInfo(NewMatch newMatch) {
        // The shown time comes from the schedule date and hour, while the countdown below uses the
        // date and time fields, which must parse with the countdown's pattern.
        matchTime.setText("比赛时间:" + newMatch.getSchedule_date() + " " + newMatch.getSchedule_hour());
        ImageLoader.loadImage(getContext(), newMatch.getHost_team_logo(), team1Logo);
        team1Name.setText(newMatch.getHost_team_name());
        ImageLoader.loadImage(getContext(), newMatch.getGuest_team_logo(), team2Logo);
        team2Name.setText(newMatch.getGuest_team_name());

        startCountDown(newMatch.getDate() + " " + newMatch.getTime());
    }


    public void setVideoNetTips(String text) {
        networkMessage.setText(text);
    }

    public void setVideoSize(String size) {
        networkSize.setText(size);
    }

    public void setVideoTime(String time) {
        networkTime.setText(time);
    }

}
