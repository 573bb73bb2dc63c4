/*
 * Shows and edits the football match alert settings: goal and red-card popup, voice and vibration
 * switches, the host and guest goal sounds, ranking and card display, and which matches send
 * alerts. refreshSettings reads the config held by UserManager and copies it into the widgets. A
 * change takes one of two paths. For a logged-in user, a full UpdateMatchConfigRequestBean is
 * built from the stored config with the one changed field replaced, then handed to the presenter,
 * and the onConfigUpdated view callback re-renders the screen. For a guest, the stored config
 * object is edited and saved back through UserManager. The config is reloaded through the
 * presenter on resume when logged in, after login, and on event code 10001.
 */
package com.callatra.qiudashitiyu.match.activity;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.match.bean.MatchTipConfig;
import com.callatra.qiudashitiyu.match.bean.UpdateMatchConfigRequestBean;
import com.callatra.qiudashitiyu.mine.activity.FootballNotificationSettingActivity;

import eventbus.EventBus;
import eventbus.Subscribe;

import util.IntentUtil;
import util.Logger;
import util.VoicePlayer;

import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;

import presenter.MatchTipPresenter;

import view.MatchTipView;

import ui.ListDialog;
import ui.LoginHelper;

/**
 * 足球设置
 */

public class FootballSettingActivity extends BaseActivity<MatchTipPresenter> implements MatchTipView {

    /**
     * Display names of the selectable alert sounds, built in initData. A sound's index in this
     * array is the number stored as host_voice or guest_voice and passed to VoicePlayer: index 0
     * is the default sound and index 8 the warning sound.
     */
    private String[] voiceOptions;

    /**
     * The eight switches mirror 0/1 flags in the stored config. A flag of 1 checks its switch, and
     * any other value leaves it unchecked; the handlers write back 1 for checked and 0 for
     * unchecked.
     */
    @BindView(R.id.switch_football_setting_goal_dialog)
    public SwitchCompat switch_football_setting_goal_dialog;
    @BindView(R.id.switch_football_setting_goal_voice)
    public SwitchCompat switch_football_setting_goal_voice;
    @BindView(R.id.switch_football_setting_goal_shake)
    public SwitchCompat switch_football_setting_goal_shake;
    @BindView(R.id.switch_football_setting_redCard_dialog)
    public SwitchCompat switch_football_setting_redCard_dialog;
    @BindView(R.id.switch_football_setting_redCard_voice)
    public SwitchCompat switch_football_setting_redCard_voice;
    @BindView(R.id.switch_football_setting_redCard_shake)
    public SwitchCompat switch_football_setting_redCard_shake;
    @BindView(R.id.switch_football_setting_show_red_yellow_card)
    public SwitchCompat switch_football_setting_show_red_yellow_card;
    @BindView(R.id.switch_football_setting_show_rank)
    public SwitchCompat switch_football_setting_show_rank;
    /**
     * Text rows for the chosen host and guest goal sounds, the opened/total count of
     * followed-match pushes, and the alert scope label (followed matches or all matches).
     */
    @BindView(R.id.textView_football_setting_host_goal_voice)
    public TextView textView_football_setting_host_goal_voice;
    @BindView(R.id.textView_football_setting_guest_goal_voice)
    public TextView textView_football_setting_guest_goal_voice;
    @BindView(R.id.textView_football_setting_follow_match_push)
    public TextView textView_football_setting_follow_match_push;
    @BindView(R.id.textView_football_setting_tipLimit)
    public TextView textView_football_setting_tipLimit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_football_setting;
    }

    @Override
    protected void initData() {
        // The order here must match the sound pickers, because the position picked in ListDialog
        // is stored and later used as an index into this array. Reordering or inserting entries
        // changes which sound an already saved number refers to.
        voiceOptions = new String[]{
                getResources().getString(R.string._default),
                getResources().getString(R.string.bicycle),
                getResources().getString(R.string.bubble),
                getResources().getString(R.string.retro_games),
                getResources().getString(R.string.military_drum),
                getResources().getString(R.string.mail),
                getResources().getString(R.string.wooden_fish),
                getResources().getString(R.string.snap),
                getResources().getString(R.string.warning)
        };

        // Runs before any listener is attached, so setting the switches from the stored config
        // here does not trigger the change handlers or send requests. It must also come after
        // voiceOptions is filled, because it indexes into that array.
        refreshSettings();

        // Every switch listener below has the same shape. It reads the stored config, builds a
        // request that copies the ten settings the switch does not control, then branches on login
        // to either send the request or save locally.
        switch_football_setting_goal_dialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The config is read fresh on each toggle, so the request carries the current
                // values of all other settings. The request holds every setting, not just the
                // changed one, so leaving out a copy line would send that field at its default.
                MatchTipConfig matchTipConfig = UserManager.getInstence().getFootballConfigInfo();

                UpdateMatchConfigRequestBean requestBean = new UpdateMatchConfigRequestBean();
                requestBean.setGoal_is_shock(matchTipConfig.getGoal_notice().getGoal_is_shock());
                requestBean.setGoal_is_voice(matchTipConfig.getGoal_notice().getGoal_is_voice());
                requestBean.setGuest_voice(matchTipConfig.getGoal_notice().getGuest_voice());
                requestBean.setHost_voice(matchTipConfig.getGoal_notice().getHost_voice());
                requestBean.setRed_is_shock(matchTipConfig.getRed_notice().getRed_is_shock());
                requestBean.setRed_is_tips(matchTipConfig.getRed_notice().getRed_is_tips());
                requestBean.setRed_is_voice(matchTipConfig.getRed_notice().getRed_is_voice());
                requestBean.setShow_card(matchTipConfig.getShow_card());
                requestBean.setShow_ranking(matchTipConfig.getShow_ranking());
                requestBean.setNotice_type(matchTipConfig.getNotice_type());

                // Logged-in path: only the request gets the new value, and the stored config is
                // not touched here. Guest path: the returned config object is edited and passed
                // back to updateFootballMatchTipConfig, with no request sent.
                if (UserManager.getInstence().userIsLogin()) {
                    // The id is copied only on the logged-in path, the only path that sends a
                    // request.
                    requestBean.setId(matchTipConfig.getId());
                    // A checked switch maps to 1 and an unchecked one to 0, the same encoding
                    // refreshSettings reads back.
                    if (isChecked) {
                        requestBean.setGoal_is_tips(1);
                    } else {
                        requestBean.setGoal_is_tips(0);
                    }
                    // Once this request is sent, the screen is redrawn from the stored config when
                    // onConfigUpdated runs.
                    presenter.updateMatchTipConfig(requestBean);
                } else {
                    // The guest's change is kept only through UserManager, so it survives leaving
                    // the screen only if that save persists it.
                    if (isChecked) {
                        matchTipConfig.getGoal_notice().setGoal_is_tips(1);
                    } else {
                        matchTipConfig.getGoal_notice().setGoal_is_tips(0);
                    }
                    UserManager.getInstence().updateFootballMatchTipConfig(matchTipConfig);
                }

            }
        });

        switch_football_setting_goal_voice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern as the goal popup handler, with goal_is_voice taken from the switch
                // and goal_is_tips copied instead.
                MatchTipConfig matchTipConfig = UserManager.getInstence().getFootballConfigInfo();

                UpdateMatchConfigRequestBean requestBean = new UpdateMatchConfigRequestBean();
                requestBean.setGoal_is_shock(matchTipConfig.getGoal_notice().getGoal_is_shock());
                requestBean.setGoal_is_tips(matchTipConfig.getGoal_notice().getGoal_is_tips());
                requestBean.setGuest_voice(matchTipConfig.getGoal_notice().getGuest_voice());
                requestBean.setHost_voice(matchTipConfig.getGoal_notice().getHost_voice());
                requestBean.setRed_is_shock(matchTipConfig.getRed_notice().getRed_is_shock());
                requestBean.setRed_is_tips(matchTipConfig.getRed_notice().getRed_is_tips());
                requestBean.setRed_is_voice(matchTipConfig.getRed_notice().getRed_is_voice());
                requestBean.setShow_card(matchTipConfig.getShow_card());
                requestBean.setShow_ranking(matchTipConfig.getShow_ranking());
                requestBean.setNotice_type(matchTipConfig.getNotice_type());

                if (UserManager.getInstence().userIsLogin()) {
                    requestBean.setId(matchTipConfig.getId());
                    if (isChecked) {
                        requestBean.setGoal_is_voice(1);
                    } else {
                        requestBean.setGoal_is_voice(0);
                    }
                    // Same logged-in path as above: the request is sent and the stored config
                    // stays as read.
                    presenter.updateMatchTipConfig(requestBean);
                } else {
                    if (isChecked) {
                        matchTipConfig.getGoal_notice().setGoal_is_voice(1);
                    } else {
                        matchTipConfig.getGoal_notice().setGoal_is_voice(0);
                    }
                    UserManager.getInstence().updateFootballMatchTipConfig(matchTipConfig);
                }

            }
        });

        switch_football_setting_goal_shake.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern for goal vibration: goal_is_shock comes from the switch, and the
                // other ten settings are copied from the stored config.
                MatchTipConfig matchTipConfig = UserManager.getInstence().getFootballConfigInfo();

                UpdateMatchConfigRequestBean requestBean = new UpdateMatchConfigRequestBean();
                requestBean.setGoal_is_voice(matchTipConfig.getGoal_notice().getGoal_is_voice());
                requestBean.setGoal_is_tips(matchTipConfig.getGoal_notice().getGoal_is_tips());
                requestBean.setGuest_voice(matchTipConfig.getGoal_notice().getGuest_voice());
                requestBean.setHost_voice(matchTipConfig.getGoal_notice().getHost_voice());
                requestBean.setRed_is_shock(matchTipConfig.getRed_notice().getRed_is_shock());
                requestBean.setRed_is_tips(matchTipConfig.getRed_notice().getRed_is_tips());
                requestBean.setRed_is_voice(matchTipConfig.getRed_notice().getRed_is_voice());
                requestBean.setShow_card(matchTipConfig.getShow_card());
                requestBean.setShow_ranking(matchTipConfig.getShow_ranking());
                requestBean.setNotice_type(matchTipConfig.getNotice_type());

                if (UserManager.getInstence().userIsLogin()) {
                    requestBean.setId(matchTipConfig.getId());
                    if (isChecked) {
                        requestBean.setGoal_is_shock(1);
                    } else {
                        requestBean.setGoal_is_shock(0);
                    }
                    presenter.updateMatchTipConfig(requestBean);
                } else {
                    if (isChecked) {
                        matchTipConfig.getGoal_notice().setGoal_is_shock(1);
                    } else {
                        matchTipConfig.getGoal_notice().setGoal_is_shock(0);
                    }
                    UserManager.getInstence().updateFootballMatchTipConfig(matchTipConfig);
                }

            }
        });

        switch_football_setting_redCard_dialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern for the red-card popup. red_is_tips comes from the switch; the
                // three goal flags, both sounds and the other two red-card flags are copied.
                MatchTipConfig matchTipConfig = UserManager.getInstence().getFootballConfigInfo();

                UpdateMatchConfigRequestBean requestBean = new UpdateMatchConfigRequestBean();
                requestBean.setGoal_is_voice(matchTipConfig.getGoal_notice().getGoal_is_voice());
                requestBean.setGoal_is_tips(matchTipConfig.getGoal_notice().getGoal_is_tips());
                requestBean.setGoal_is_shock(matchTipConfig.getGoal_notice().getGoal_is_shock());
                requestBean.setGuest_voice(matchTipConfig.getGoal_notice().getGuest_voice());
                requestBean.setHost_voice(matchTipConfig.getGoal_notice().getHost_voice());
                requestBean.setRed_is_shock(matchTipConfig.getRed_notice().getRed_is_shock());
                requestBean.setRed_is_voice(matchTipConfig.getRed_notice().getRed_is_voice());
                requestBean.setShow_card(matchTipConfig.getShow_card());
                requestBean.setShow_ranking(matchTipConfig.getShow_ranking());
                requestBean.setNotice_type(matchTipConfig.getNotice_type());

                if (UserManager.getInstence().userIsLogin()) {
                    requestBean.setId(matchTipConfig.getId());
                    if (isChecked) {
                        requestBean.setRed_is_tips(1);
                    } else {
                        requestBean.setRed_is_tips(0);
                    }
                    presenter.updateMatchTipConfig(requestBean);
                } else {
                    if (isChecked) {
                        // Red-card flags live in the red_notice part of the config, unlike the
                        // goal flags in goal_notice, so the guest edit goes through getRed_notice.
                        matchTipConfig.getRed_notice().setRed_is_tips(1);
                    } else {
                        matchTipConfig.getRed_notice().setRed_is_tips(0);
                    }
                    UserManager.getInstence().updateFootballMatchTipConfig(matchTipConfig);
                }

            }
        });
        switch_football_setting_redCard_voice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern for red-card voice, with red_is_voice taken from the switch.
                MatchTipConfig matchTipConfig = UserManager.getInstence().getFootballConfigInfo();

                UpdateMatchConfigRequestBean requestBean = new UpdateMatchConfigRequestBean();
                requestBean.setGoal_is_voice(matchTipConfig.getGoal_notice().getGoal_is_voice());
                requestBean.setGoal_is_tips(matchTipConfig.getGoal_notice().getGoal_is_tips());
                requestBean.setGoal_is_shock(matchTipConfig.getGoal_notice().getGoal_is_shock());
                requestBean.setGuest_voice(matchTipConfig.getGoal_notice().getGuest_voice());
                requestBean.setHost_voice(matchTipConfig.getGoal_notice().getHost_voice());
                requestBean.setRed_is_shock(matchTipConfig.getRed_notice().getRed_is_shock());
                requestBean.setRed_is_tips(matchTipConfig.getRed_notice().getRed_is_tips());
                requestBean.setShow_card(matchTipConfig.getShow_card());
                requestBean.setShow_ranking(matchTipConfig.getShow_ranking());
                requestBean.setNotice_type(matchTipConfig.getNotice_type());

                if (UserManager.getInstence().userIsLogin()) {
                    requestBean.setId(matchTipConfig.getId());

                    if (isChecked) {
                        requestBean.setRed_is_voice(1);
                    } else {
                        requestBean.setRed_is_voice(0);
                    }
                    presenter.updateMatchTipConfig(requestBean);

                } else {
                    if (isChecked) {
                        matchTipConfig.getRed_notice().setRed_is_voice(1);
                    } else {
                        matchTipConfig.getRed_notice().setRed_is_voice(0);
                    }
                    UserManager.getInstence().updateFootballMatchTipConfig(matchTipConfig);
                }
            }
        });
        switch_football_setting_redCard_shake.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern for red-card vibration, with red_is_shock taken from the switch.
                MatchTipConfig matchTipConfig = UserManager.getInstence().getFootballConfigInfo();

                UpdateMatchConfigRequestBean requestBean = new UpdateMatchConfigRequestBean();
                requestBean.setGoal_is_voice(matchTipConfig.getGoal_notice().getGoal_is_voice());
                requestBean.setGoal_is_tips(matchTipConfig.getGoal_notice().getGoal_is_tips());
                requestBean.setGoal_is_shock(matchTipConfig.getGoal_notice().getGoal_is_shock());
                requestBean.setGuest_voice(matchTipConfig.getGoal_notice().getGuest_voice());
                requestBean.setHost_voice(matchTipConfig.getGoal_notice().getHost_voice());
                requestBean.setRed_is_voice(matchTipConfig.getRed_notice().getRed_is_voice());
                requestBean.setRed_is_tips(matchTipConfig.getRed_notice().getRed_is_tips());
                requestBean.setShow_card(matchTipConfig.getShow_card());
                requestBean.setShow_ranking(matchTipConfig.getShow_ranking());
                requestBean.setNotice_type(matchTipConfig.getNotice_type());

                if (UserManager.getInstence().userIsLogin()) {
                    requestBean.setId(matchTipConfig.getId());

                    if (isChecked) {
                        requestBean.setRed_is_shock(1);
                    } else {
                        requestBean.setRed_is_shock(0);
                    }
                    presenter.updateMatchTipConfig(requestBean);

                } else {
                    if (isChecked) {
                        matchTipConfig.getRed_notice().setRed_is_shock(1);
                    } else {
                        matchTipConfig.getRed_notice().setRed_is_shock(0);
                    }
                    UserManager.getInstence().updateFootballMatchTipConfig(matchTipConfig);
                }
            }
        });

        // Same pattern for show_ranking, a top-level config field rather than part of goal_notice
        // or red_notice. Unlike the alert switches, this handler posts EventMessage code 10015
        // after either branch.
        switch_football_setting_show_rank.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MatchTipConfig matchTipConfig = UserManager.getInstence().getFootballConfigInfo();

                UpdateMatchConfigRequestBean requestBean = new UpdateMatchConfigRequestBean();
                requestBean.setGoal_is_voice(matchTipConfig.getGoal_notice().getGoal_is_voice());
                requestBean.setGoal_is_tips(matchTipConfig.getGoal_notice().getGoal_is_tips());
                requestBean.setGoal_is_shock(matchTipConfig.getGoal_notice().getGoal_is_shock());
                requestBean.setGuest_voice(matchTipConfig.getGoal_notice().getGuest_voice());
                requestBean.setHost_voice(matchTipConfig.getGoal_notice().getHost_voice());
                requestBean.setRed_is_voice(matchTipConfig.getRed_notice().getRed_is_voice());
                requestBean.setRed_is_tips(matchTipConfig.getRed_notice().getRed_is_tips());
                requestBean.setShow_card(matchTipConfig.getShow_card());
                requestBean.setRed_is_shock(matchTipConfig.getRed_notice().getRed_is_shock());
                requestBean.setNotice_type(matchTipConfig.getNotice_type());

                if (UserManager.getInstence().userIsLogin()) {
                    requestBean.setId(matchTipConfig.getId());

                    if (isChecked) {
                        requestBean.setShow_ranking(1);
                    } else {
                        requestBean.setShow_ranking(0);
                    }
                    presenter.updateMatchTipConfig(requestBean);

                } else {
                    if (isChecked) {
                        // The guest edit sets the top-level field directly on the config, and the
                        // event below is posted only after this save.
                        matchTipConfig.setShow_ranking(1);
                    } else {
                        matchTipConfig.setShow_ranking(0);
                    }
                    UserManager.getInstence().updateFootballMatchTipConfig(matchTipConfig);
                }

                // 发送设置变更事件
                EventBus.c().j(new EventMessage<>(10015, null));
            }
        });

        // Same pattern for show_card. Like the ranking switch, it posts code 10015 after both the
        // logged-in and the guest branch.
        switch_football_setting_show_red_yellow_card.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MatchTipConfig matchTipConfig = UserManager.getInstence().getFootballConfigInfo();

                UpdateMatchConfigRequestBean requestBean = new UpdateMatchConfigRequestBean();
                requestBean.setGoal_is_voice(matchTipConfig.getGoal_notice().getGoal_is_voice());
                requestBean.setGoal_is_tips(matchTipConfig.getGoal_notice().getGoal_is_tips());
                requestBean.setGoal_is_shock(matchTipConfig.getGoal_notice().getGoal_is_shock());
                requestBean.setGuest_voice(matchTipConfig.getGoal_notice().getGuest_voice());
                requestBean.setHost_voice(matchTipConfig.getGoal_notice().getHost_voice());
                requestBean.setRed_is_voice(matchTipConfig.getRed_notice().getRed_is_voice());
                requestBean.setRed_is_tips(matchTipConfig.getRed_notice().getRed_is_tips());
                requestBean.setShow_ranking(matchTipConfig.getShow_ranking());
                requestBean.setRed_is_shock(matchTipConfig.getRed_notice().getRed_is_shock());
                requestBean.setNotice_type(matchTipConfig.getNotice_type());

                if (UserManager.getInstence().userIsLogin()) {
                    requestBean.setId(matchTipConfig.getId());

                    if (isChecked) {
                        requestBean.setShow_card(1);
                    } else {
                        requestBean.setShow_card(0);
                    }
                    presenter.updateMatchTipConfig(requestBean);

                } else {
                    if (isChecked) {
                        // For guests, show_card is saved through UserManager before the event code
                        // 10015 is posted.
                        matchTipConfig.setShow_card(1);
                    } else {
                        matchTipConfig.setShow_card(0);
                    }
                    UserManager.getInstence().updateFootballMatchTipConfig(matchTipConfig);
                }

                // 发送设置变更事件
                EventBus.c().j(new EventMessage<>(10015, null));
            }
        });
    }

    /**
     * 刷新UI
     */
    private void refreshSettings() {
        // Sets every widget from the stored config; it runs once in initData and again from
        // onConfigUpdated. Host and guest sound numbers are used directly as indexes into
        // voiceOptions, so they must lie in 0..8, or the array access throws. The push row shows
        // open_count/total: 3 opened out of 10 gives "3/10".
        MatchTipConfig matchTipConfig = UserManager.getInstence().getFootballConfigInfo();

        // 通知限制
        if (matchTipConfig.getNotice_type() == 1) {
            // notice_type 1 shows the followed-matches label, and every other value, including 0,
            // shows all matches. tipLimit writes 0 or 1 here.
            textView_football_setting_tipLimit.setText(getResources().getString(R.string.follow_match));
        } else {
            textView_football_setting_tipLimit.setText(getResources().getString(R.string.all_match));
        }
        //进球弹窗
        if (matchTipConfig.getGoal_notice().getGoal_is_tips() == 1) {
            // Once listeners are attached, a setChecked that changes a switch's state calls its
            // listener. So when this runs from onConfigUpdated, a switch whose value differs from
            // the stored config runs its handler.
            switch_football_setting_goal_dialog.setChecked(true);
        } else {
            switch_football_setting_goal_dialog.setChecked(false);
        }
        //进球语音
        if (matchTipConfig.getGoal_notice().getGoal_is_voice() == 1) {
            switch_football_setting_goal_voice.setChecked(true);
        } else {
            switch_football_setting_goal_voice.setChecked(false);
        }
        //进球震动
        if (matchTipConfig.getGoal_notice().getGoal_is_shock() == 1) {
            switch_football_setting_goal_shake.setChecked(true);
        } else {
            switch_football_setting_goal_shake.setChecked(false);
        }
        //红卡弹窗
        if (matchTipConfig.getRed_notice().getRed_is_tips() == 1) {
            // The red-card switches read from red_notice, mirroring the goal switches above.
            switch_football_setting_redCard_dialog.setChecked(true);
        } else {
            switch_football_setting_redCard_dialog.setChecked(false);
        }
        //红卡语音
        if (matchTipConfig.getRed_notice().getRed_is_voice() == 1) {
            switch_football_setting_redCard_voice.setChecked(true);
        } else {
            switch_football_setting_redCard_voice.setChecked(false);
        }
        //红卡震动
        if (matchTipConfig.getRed_notice().getRed_is_shock() == 1) {
            switch_football_setting_redCard_shake.setChecked(true);
        } else {
            switch_football_setting_redCard_shake.setChecked(false);
        }

        //显示排名
        if (matchTipConfig.getShow_ranking() == 1) {
            // show_ranking and show_card are top-level fields, read with the same 1-means-checked
            // rule.
            switch_football_setting_show_rank.setChecked(true);
        } else {
            switch_football_setting_show_rank.setChecked(false);
        }
        // 显示红黄牌
        if (matchTipConfig.getShow_card() == 1) {
            switch_football_setting_show_red_yellow_card.setChecked(true);
        } else {
            switch_football_setting_show_red_yellow_card.setChecked(false);
        }

        //主队进球语音
        textView_football_setting_host_goal_voice.setText(voiceOptions[matchTipConfig.getGoal_notice().getHost_voice()]);
        //客队进球语音
        textView_football_setting_guest_goal_voice.setText(voiceOptions[matchTipConfig.getGoal_notice().getGuest_voice()]);
        //关注赛事推送
        textView_football_setting_follow_match_push.setText(matchTipConfig.getOpen_count() + "/" + matchTipConfig.getTotal());
    }

    @Override
    protected void initViewEvents() {
    }

    @Override
    protected void onResume() {
        // For logged-in users the config is fetched again on every resume, so returning from
        // another screen reloads it; guests keep the locally stored config.
        super.onResume();
        if (UserManager.getInstence().userIsLogin()) {
            presenter.loadMatchTipConfig(1);
        }
    }

    /**
     * 接收EventBus消息
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Only event code 10001 is handled, by reloading the config; any other code is ignored.
        switch (event.getCode()) {
            case 10001:
                presenter.loadMatchTipConfig(1);
                break;
        }
    }

    /**
     * 播放所选提示音
     */
    private void playVoice(int position) {
        // Plays the sound at the given index, the same index used for voiceOptions and stored as
        // host_voice or guest_voice.
        VoicePlayer.getInstance(this).play(position);
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onUserLogin() {
        // After login, the config is reloaded so the screen moves from the guest's local settings
        // to the loaded ones.
        presenter.loadMatchTipConfig(1);
    }

    @OnClick
    public void settingFollowPush() {
        // Guests get the login prompt instead of the push settings screen.
        if (!UserManager.getInstence().userIsLogin()) {
            LoginHelper.getInstance().showLogin(this);
        } else {
            IntentUtil.startActivity(this, FootballNotificationSettingActivity.class, false);
        }

    }

    @OnClick
    public void tipLimit() {
        // Choosing the alert scope needs a login. Guests only see the login prompt, so this method
        // never changes notice_type for them.
        if (!UserManager.getInstence().userIsLogin()) {
            LoginHelper.getInstance().showLogin(this);
        } else {
            // The options are listed as all matches, then followed matches, so the picked position
            // is stored directly as notice_type. Picking "followed" gives 1, which the label code
            // below and refreshSettings both read as the followed-matches case.
            ListDialog.getInstance().show(this, null, getResources().getString(R.string.cancel), new String[]{getResources().getString(R.string.all_match), getResources().getString(R.string.follow_match)}, new ListDialog.OptionSelectListener() {
                @Override
                public void onOptionSelected(int position) {
                    Logger.log("ONclicposition=" + position);

                    // Unlike the switch handlers, the new scope is saved into the stored config
                    // and the label updated before the request is sent, so the screen changes at
                    // once.
                    MatchTipConfig matchTipConfig = UserManager.getInstence().getFootballConfigInfo();
                    matchTipConfig.setNotice_type(position);
                    UserManager.getInstence().updateFootballMatchTipConfig(matchTipConfig);

                    if (matchTipConfig.getNotice_type() == 1) {
                        textView_football_setting_tipLimit.setText(getResources().getString(R.string.follow_match));
                    } else {
                        textView_football_setting_tipLimit.setText(getResources().getString(R.string.all_match));
                    }

                    // The request copies every setting from the just-updated config; notice_type
                    // is set from position, which equals the value saved above.
                    UpdateMatchConfigRequestBean requestBean = new UpdateMatchConfigRequestBean();

                    requestBean.setId(matchTipConfig.getId());
                    requestBean.setGoal_is_voice(matchTipConfig.getGoal_notice().getGoal_is_voice());
                    requestBean.setGoal_is_tips(matchTipConfig.getGoal_notice().getGoal_is_tips());
                    requestBean.setGoal_is_shock(matchTipConfig.getGoal_notice().getGoal_is_shock());
                    requestBean.setGuest_voice(matchTipConfig.getGoal_notice().getGuest_voice());
                    requestBean.setHost_voice(matchTipConfig.getGoal_notice().getHost_voice());
                    requestBean.setRed_is_voice(matchTipConfig.getRed_notice().getRed_is_voice());
                    requestBean.setRed_is_tips(matchTipConfig.getRed_notice().getRed_is_tips());
                    requestBean.setShow_ranking(matchTipConfig.getShow_ranking());
                    requestBean.setRed_is_shock(matchTipConfig.getRed_notice().getRed_is_shock());
                    requestBean.setNotice_type(position);
                    requestBean.setShow_card(matchTipConfig.getShow_card());

                    presenter.updateMatchTipConfig(requestBean);
                }
            });
        }

    }

    @Override
    protected void initTitle() {
        titleView.setText(getResources().getString(R.string.match_tip_setting));
    }

    @Override
    public void onConfigUpdated() {
        // Re-renders all widgets from the stored config after the presenter reports an update.
        refreshSettings();
    }

    @Override
    protected MatchTipPresenter createPresenter() {
        return new MatchTipPresenter(this);
    }

    @OnClick
    public void setGuestGoalVoice() {
        // voiceOptions itself is passed as the option list, so the picked position is the sound
        // index. Picking the third row gives 2: it plays sound 2, is saved as guest_voice 2 and
        // shows voiceOptions[2].
        ListDialog.getInstance().show(this, "声音", getResources().getString(R.string.cancel), voiceOptions, new ListDialog.OptionSelectListener() {
            @Override
            public void onOptionSelected(int position) {
                // Picking a sound is open to guests: the sound is played, saved into the stored
                // config and shown at once, and only a logged-in user's choice also goes to the
                // presenter.
                playVoice(position);
                MatchTipConfig matchTipConfig = UserManager.getInstence().getFootballConfigInfo();
                matchTipConfig.getGoal_notice().setGuest_voice(position);
                UserManager.getInstence().updateFootballMatchTipConfig(matchTipConfig);
                textView_football_setting_guest_goal_voice.setText(voiceOptions[position]);

                // Guests stop here, after the local save, with no request built.
                if (!UserManager.getInstence().userIsLogin()) {
                    return;
                }
                UpdateMatchConfigRequestBean requestBean = new UpdateMatchConfigRequestBean();

                requestBean.setId(matchTipConfig.getId());
                requestBean.setGoal_is_voice(matchTipConfig.getGoal_notice().getGoal_is_voice());
                requestBean.setGoal_is_tips(matchTipConfig.getGoal_notice().getGoal_is_tips());
                requestBean.setGoal_is_shock(matchTipConfig.getGoal_notice().getGoal_is_shock());
                requestBean.setHost_voice(matchTipConfig.getGoal_notice().getHost_voice());
                // guest_voice comes from position, while host_voice and the rest are copied from
                // the stored config.
                requestBean.setGuest_voice(position);
                requestBean.setRed_is_voice(matchTipConfig.getRed_notice().getRed_is_voice());
                requestBean.setRed_is_tips(matchTipConfig.getRed_notice().getRed_is_tips());
                requestBean.setShow_ranking(matchTipConfig.getShow_ranking());
                requestBean.setRed_is_shock(matchTipConfig.getRed_notice().getRed_is_shock());
                requestBean.setNotice_type(matchTipConfig.getNotice_type());
                requestBean.setShow_card(matchTipConfig.getShow_card());

                presenter.updateMatchTipConfig(requestBean);
            }
        });
    }

    @OnClick
    public void setHostGoalVoice() {
        // Mirror of setGuestGoalVoice for the host sound: the picked position is played, saved as
        // host_voice, shown in the host row, and sent only for a logged-in user.
        ListDialog.getInstance().show(this, "声音", getResources().getString(R.string.cancel), voiceOptions, new ListDialog.OptionSelectListener() {
            @Override
            public void onOptionSelected(int position) {
                playVoice(position);
                MatchTipConfig matchTipConfig = UserManager.getInstence().getFootballConfigInfo();
                matchTipConfig.getGoal_notice().setHost_voice(position);
                UserManager.getInstence().updateFootballMatchTipConfig(matchTipConfig);
                textView_football_setting_host_goal_voice.setText(voiceOptions[position]);

                // Guests stop after the local save, as in setGuestGoalVoice.
                if (!UserManager.getInstence().userIsLogin()) {
                    return;
                }
                UpdateMatchConfigRequestBean requestBean = new UpdateMatchConfigRequestBean();
                requestBean.setId(matchTipConfig.getId());
                requestBean.setGoal_is_voice(matchTipConfig.getGoal_notice().getGoal_is_voice());
                requestBean.setGoal_is_tips(matchTipConfig.getGoal_notice().getGoal_is_tips());
                requestBean.setGoal_is_shock(matchTipConfig.getGoal_notice().getGoal_is_shock());
                requestBean.setGuest_voice(matchTipConfig.getGoal_notice().getGuest_voice());
                // host_voice comes from position, while guest_voice is copied from the stored
                // config.
                requestBean.setHost_voice(position);
                requestBean.setRed_is_voice(matchTipConfig.getRed_notice().getRed_is_voice());
                requestBean.setRed_is_tips(matchTipConfig.getRed_notice().getRed_is_tips());
                requestBean.setShow_ranking(matchTipConfig.getShow_ranking());
                requestBean.setRed_is_shock(matchTipConfig.getRed_notice().getRed_is_shock());
                requestBean.setNotice_type(matchTipConfig.getNotice_type());
                requestBean.setShow_card(matchTipConfig.getShow_card());

                presenter.updateMatchTipConfig(requestBean);
            }
        });
    }
}
