/*
 * Shows and edits the football match alert settings stored in UserManager's MatchTipConfig,
 * together with a count taken from the user's soccer push settings. refreshConfigViews copies the
 * stored config into the switches and labels. Each user change takes one of two paths. For a
 * logged-in user, the handler builds a full UpdateMatchConfigRequestBean and passes it to
 * presenter.updateMatchConfig. For a guest, it changes the stored config and saves it through
 * updateFootballMatchTipConfig. The presenter is asked to reload through loadMatchTipConfig(1) on
 * resume, on event code 10001 and from requestMatchTipConfig, and it calls onConfigLoaded to
 * redraw. initEvent must bind the views and fill voiceNames before the first refresh.
 */
package com.callatra.qiudashitiyu.feature.match.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.PushConfigInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.match.MatchTipConfig;
import com.callatra.qiudashitiyu.bean.match.UpdateMatchConfigRequestBean;
import com.callatra.qiudashitiyu.feature.mine.ui.FootballNotificationSettingActivity;

import app.util.ActivityNavigator;
import app.util.DebugLog;
import app.util.SoundPlayer;

import app.binding.FootballSettingBinding;

import app.dialog.BottomListDialog;
import app.dialog.OneKeyLoginHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import base.EventMessage;

import org.greenrobot.eventbus.ThreadMode;

import app.match.mvp.FootballSettingPresenter;
import app.match.mvp.FootballSettingView;

public class FootballSettingActivity extends BaseActivity<FootballSettingPresenter> implements FootballSettingView {

    /**
     * Created in initEvent and cleared in onDestroy. Every view handler and refreshConfigViews
     * reads views through it.
     */
    private FootballSettingBinding binding;
    /**
     * The entry order is the voice index: host_voice, guest_voice and playVoice all use positions
     * into this array. With nine entries, indexes 0 to 8 are valid, and refreshConfigViews needs
     * the stored voices to fall in that range.
     */
    private String[] voiceNames;

    /**
     * Asks the presenter for the config with the same argument, 1, that onResume and
     * onMessageEvent use, so every reload in this screen takes the same request.
     */
    @Override
    public void requestMatchTipConfig() {
        presenter.loadMatchTipConfig(1);
    }

    @Override
    protected FootballSettingPresenter createPresenter() {
        return new FootballSettingPresenter(this);
    }

    /**
     * The presenter calls this once a load finishes. It redraws from the stored config, which the
     * presenter is expected to have updated. Because the switch listeners are attached by now, any
     * switch whose state changes fires its handler.
     */
    @Override
    public void onConfigLoaded() {
        refreshConfigViews();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_football_setting;
    }

    @Override
    protected void initView() {
    }

    /**
     * The super call runs before the field is cleared. After that the activity holds no reference
     * to the bound views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        // The subscription runs on the main thread, so the reload starts there. Every other event
        // code is ignored.
        if ((10001 == msg.getCode())) {
            presenter.loadMatchTipConfig(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guests skip the reload, and the screen keeps showing the locally stored config drawn in
        // initEvent.
        if (UserManager.getInstence().userIsLogin()) {
            presenter.loadMatchTipConfig(1);
        }
    }

    @Override
    protected void initListener() {
        // mainTitle comes from the base activity. Here it only gets the screen title.
        mainTitle.setText(getResources().getString(R.string.match_tip_setting));
    }

    @Override
    protected void initEvent() {
        // binding and voiceNames must both be set before refreshConfigViews runs at the end of this
        // setup.
        binding = FootballSettingBinding.bind(contentView);
        //初始化语音
        this.voiceNames = new String[]{
                getResources().getString(R.string._default), getResources().getString(R.string.bicycle),
                getResources().getString(R.string.bubble), getResources().getString(R.string.retro_games),
                getResources().getString(R.string.military_drum), getResources().getString(R.string.mail),
                getResources().getString(R.string.wooden_fish), getResources().getString(R.string.snap),
                getResources().getString(R.string.warning)
        };
        // This first refresh runs before any listener is attached below. Its setChecked calls
        // therefore neither send updates nor rewrite the stored config.
        refreshConfigViews();
        // Each row click is routed through a small View.OnClickListener method reference that
        // opens the matching dialog or screen.
        binding.tipLimitLayout.setOnClickListener(this::onNoticeTypeClick);
        binding.hostGoalVoiceLayout.setOnClickListener(this::onHostVoiceClick);
        binding.guestGoalVoiceLayout.setOnClickListener(this::onGuestVoiceClick);
        binding.followPushLayout.setOnClickListener(this::onNotificationSettingClick);
        // All five switches share one handler, which tells them apart by comparing the
        // CompoundButton against each binding field.
        binding.goalVoiceSwitch.setOnCheckedChangeListener(this::onNoticeSwitchChanged);
        binding.goalShakeSwitch.setOnCheckedChangeListener(this::onNoticeSwitchChanged);
        binding.redCardDialogSwitch.setOnCheckedChangeListener(this::onNoticeSwitchChanged);
        binding.redCardVoiceSwitch.setOnCheckedChangeListener(this::onNoticeSwitchChanged);
        binding.redCardShakeSwitch.setOnCheckedChangeListener(this::onNoticeSwitchChanged);
        // Handles the goal popup switch, which sets goal_is_tips, through its own listener instead
        // of the shared handler. The request copies every other stored field unchanged. It assumes
        // the stored config and its goal and red notices are not null.
        binding.goalDialogSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                MatchTipConfig config = UserManager.getInstence().getFootballConfigInfo();
                UpdateMatchConfigRequestBean updateMatchConfigRequestBean = new UpdateMatchConfigRequestBean();
                updateMatchConfigRequestBean.setGoal_is_shock(config.getGoal_notice().getGoal_is_shock());
                updateMatchConfigRequestBean.setGoal_is_voice(config.getGoal_notice().getGoal_is_voice());
                updateMatchConfigRequestBean.setGuest_voice(config.getGoal_notice().getGuest_voice());
                updateMatchConfigRequestBean.setHost_voice(config.getGoal_notice().getHost_voice());
                updateMatchConfigRequestBean.setRed_is_shock(config.getRed_notice().getRed_is_shock());
                updateMatchConfigRequestBean.setRed_is_tips(config.getRed_notice().getRed_is_tips());
                updateMatchConfigRequestBean.setRed_is_voice(config.getRed_notice().getRed_is_voice());
                updateMatchConfigRequestBean.setShow_card(config.getShow_card());
                updateMatchConfigRequestBean.setShow_ranking(config.getShow_ranking());
                updateMatchConfigRequestBean.setNotice_type(config.getNotice_type());
                // Logged-in users get only the request, with the stored config's id and
                // goal_is_tips set to 1 or 0. The stored config itself is left as it was here.
                if (UserManager.getInstence().userIsLogin()) {
                    updateMatchConfigRequestBean.setId(config.getId());
                    if (isChecked) {
                        updateMatchConfigRequestBean.setGoal_is_tips(1);
                    } else {
                        updateMatchConfigRequestBean.setGoal_is_tips(0);
                    }
                    presenter.updateMatchConfig(updateMatchConfigRequestBean);
                } else {
                    // Guests have no server copy, so the new value is written into the stored
                    // config and saved.
                    if (isChecked) {
                        config.getGoal_notice().setGoal_is_tips(1);
                    } else {
                        config.getGoal_notice().setGoal_is_tips(0);
                    }
                    UserManager.getInstence().updateFootballMatchTipConfig(config);
                }
            }
        });

        //排名配置
        binding.showRankingSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                MatchTipConfig config = UserManager.getInstence().getFootballConfigInfo();
                UpdateMatchConfigRequestBean updateMatchConfigRequestBean = new UpdateMatchConfigRequestBean();
                updateMatchConfigRequestBean.setGoal_is_voice(config.getGoal_notice().getGoal_is_voice());
                updateMatchConfigRequestBean.setGoal_is_tips(config.getGoal_notice().getGoal_is_tips());
                updateMatchConfigRequestBean.setGoal_is_shock(config.getGoal_notice().getGoal_is_shock());
                updateMatchConfigRequestBean.setGuest_voice(config.getGoal_notice().getGuest_voice());
                updateMatchConfigRequestBean.setHost_voice(config.getGoal_notice().getHost_voice());
                updateMatchConfigRequestBean.setRed_is_voice(config.getRed_notice().getRed_is_voice());
                updateMatchConfigRequestBean.setRed_is_tips(config.getRed_notice().getRed_is_tips());
                updateMatchConfigRequestBean.setShow_card(config.getShow_card());
                updateMatchConfigRequestBean.setRed_is_shock(config.getRed_notice().getRed_is_shock());
                updateMatchConfigRequestBean.setNotice_type(config.getNotice_type());
                // Only in the logged-in branch is the id set, so the request names the config row
                // it updates.
                if (UserManager.getInstence().userIsLogin()) {
                    updateMatchConfigRequestBean.setId(config.getId());
                    if (isChecked) {
                        updateMatchConfigRequestBean.setShow_ranking(1);
                    } else {
                        updateMatchConfigRequestBean.setShow_ranking(0);
                    }
                    presenter.updateMatchConfig(updateMatchConfigRequestBean);
                } else {
                    if (isChecked) {
                        config.setShow_ranking(1);
                    } else {
                        config.setShow_ranking(0);
                    }
                    UserManager.getInstence().updateFootballMatchTipConfig(config);
                }
            }
        });
        //显示卡牌
        binding.showCardSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                MatchTipConfig config = UserManager.getInstence().getFootballConfigInfo();
                UpdateMatchConfigRequestBean updateMatchConfigRequestBean = new UpdateMatchConfigRequestBean();
                updateMatchConfigRequestBean.setGoal_is_voice(config.getGoal_notice().getGoal_is_voice());
                updateMatchConfigRequestBean.setGoal_is_tips(config.getGoal_notice().getGoal_is_tips());
                updateMatchConfigRequestBean.setGoal_is_shock(config.getGoal_notice().getGoal_is_shock());
                updateMatchConfigRequestBean.setGuest_voice(config.getGoal_notice().getGuest_voice());
                updateMatchConfigRequestBean.setHost_voice(config.getGoal_notice().getHost_voice());
                updateMatchConfigRequestBean.setRed_is_voice(config.getRed_notice().getRed_is_voice());
                updateMatchConfigRequestBean.setRed_is_tips(config.getRed_notice().getRed_is_tips());
                updateMatchConfigRequestBean.setShow_ranking(config.getShow_ranking());
                updateMatchConfigRequestBean.setRed_is_shock(config.getRed_notice().getRed_is_shock());
                updateMatchConfigRequestBean.setNotice_type(config.getNotice_type());
                // Logged-in: the stored show_card stays untouched and only the request carries the
                // new value. Guest: the stored config is changed and saved.
                if (UserManager.getInstence().userIsLogin()) {
                    updateMatchConfigRequestBean.setId(config.getId());
                    if (isChecked) {
                        updateMatchConfigRequestBean.setShow_card(1);
                    } else {
                        updateMatchConfigRequestBean.setShow_card(0);
                    }
                    presenter.updateMatchConfig(updateMatchConfigRequestBean);
                } else {
                    if (isChecked) {
                        config.setShow_card(1);
                    } else {
                        config.setShow_card(0);
                    }
                    UserManager.getInstence().updateFootballMatchTipConfig(config);
                }
            }
        });
    }

    /**
     * Goal voice, goal vibration and the three red-card switches follow the goal switch's pattern:
     * the request carries every stored field, with the changed switch's field 1 when checked and 0
     * when not. Guests get the stored config changed and saved instead.
     */
    private void onNoticeSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        // Read on every change, so each request starts from the latest stored values.
        MatchTipConfig config = UserManager.getInstence().getFootballConfigInfo();
        // Maps the switch state to the 1 and 0 flags the config uses. Checking the red card voice
        // switch, for example, gives 1.
        int value = isChecked ? 1 : 0;
        if (UserManager.getInstence().userIsLogin()) {
            UpdateMatchConfigRequestBean updateMatchConfigRequestBean = new UpdateMatchConfigRequestBean();
            updateMatchConfigRequestBean.setId(config.getId());
            // Each field that a switch in this handler owns takes the new value only when that
            // switch fired. Otherwise the stored value is kept. A change to goalShakeSwitch
            // therefore sends the stored goal_is_voice and the new goal_is_shock.
            updateMatchConfigRequestBean.setGoal_is_voice(compoundButton == binding.goalVoiceSwitch ? value : config.getGoal_notice().getGoal_is_voice());
            // goal_is_tips, the two voice indexes, show_card, show_ranking and notice_type are
            // never changed by this handler, so they always come from the stored config.
            updateMatchConfigRequestBean.setGoal_is_tips(config.getGoal_notice().getGoal_is_tips());
            updateMatchConfigRequestBean.setGoal_is_shock(compoundButton == binding.goalShakeSwitch ? value : config.getGoal_notice().getGoal_is_shock());
            updateMatchConfigRequestBean.setGuest_voice(config.getGoal_notice().getGuest_voice());
            updateMatchConfigRequestBean.setHost_voice(config.getGoal_notice().getHost_voice());
            updateMatchConfigRequestBean.setRed_is_voice(compoundButton == binding.redCardVoiceSwitch ? value : config.getRed_notice().getRed_is_voice());
            updateMatchConfigRequestBean.setRed_is_tips(compoundButton == binding.redCardDialogSwitch ? value : config.getRed_notice().getRed_is_tips());
            updateMatchConfigRequestBean.setRed_is_shock(compoundButton == binding.redCardShakeSwitch ? value : config.getRed_notice().getRed_is_shock());
            updateMatchConfigRequestBean.setShow_card(config.getShow_card());
            updateMatchConfigRequestBean.setShow_ranking(config.getShow_ranking());
            updateMatchConfigRequestBean.setNotice_type(config.getNotice_type());
            presenter.updateMatchConfig(updateMatchConfigRequestBean);
        } else {
            // The guest path changes exactly one field, chosen by which switch fired.
            if (compoundButton == binding.goalVoiceSwitch) {
                config.getGoal_notice().setGoal_is_voice(value);
            } else if (compoundButton == binding.goalShakeSwitch) {
                config.getGoal_notice().setGoal_is_shock(value);
            } else if (compoundButton == binding.redCardDialogSwitch) {
                config.getRed_notice().setRed_is_tips(value);
            } else if (compoundButton == binding.redCardVoiceSwitch) {
                config.getRed_notice().setRed_is_voice(value);
            } else {
                config.getRed_notice().setRed_is_shock(value);
            }
            UserManager.getInstence().updateFootballMatchTipConfig(config);
        }
    }

    /**
     * 刷新按钮状态
     */
    private void refreshConfigViews() {
        // Needs binding, voiceNames and a config whose goal and red notices are not null. Once
        // listeners are attached, each setChecked that changes a switch state fires its
        // onCheckedChanged, which sends an update or rewrites the stored config.
        MatchTipConfig config = UserManager.getInstence().getFootballConfigInfo();
        // A notice_type of 1 shows the followed-matches label. Any other value, 0 included, shows
        // the all-matches label.
        if (config.getNotice_type() == 1) {
            binding.tipLimitText.setText(getResources().getString(R.string.follow_match));
        } else {
            binding.tipLimitText.setText(getResources().getString(R.string.all_match));
        }
        //进球提示
        if (config.getGoal_notice().getGoal_is_tips() == 1) {
            binding.goalDialogSwitch.setChecked(true);
        } else {
            binding.goalDialogSwitch.setChecked(false);
        }
        //进球语音
        if (config.getGoal_notice().getGoal_is_voice() == 1) {
            binding.goalVoiceSwitch.setChecked(true);
        } else {
            binding.goalVoiceSwitch.setChecked(false);
        }
        //进球震动
        if (config.getGoal_notice().getGoal_is_shock() == 1) {
            binding.goalShakeSwitch.setChecked(true);
        } else {
            binding.goalShakeSwitch.setChecked(false);
        }
        //红卡
        if (config.getRed_notice().getRed_is_tips() == 1) {
            binding.redCardDialogSwitch.setChecked(true);
        } else {
            binding.redCardDialogSwitch.setChecked(false);
        }
        //红卡语音
        if (config.getRed_notice().getRed_is_voice() == 1) {
            binding.redCardVoiceSwitch.setChecked(true);
        } else {
            binding.redCardVoiceSwitch.setChecked(false);
        }
        //红卡震动
        if (config.getRed_notice().getRed_is_shock() == 1) {
            binding.redCardShakeSwitch.setChecked(true);
        } else {
            binding.redCardShakeSwitch.setChecked(false);
        }

        if (config.getShow_ranking() == 1) {
            binding.showRankingSwitch.setChecked(true);
        } else {
            binding.showRankingSwitch.setChecked(false);
        }
        //显示卡牌
        if (config.getShow_card() == 1) {
            binding.showCardSwitch.setChecked(true);
        } else {
            binding.showCardSwitch.setChecked(false);
        }
        //主队语音
        binding.hostGoalVoiceText.setText(voiceNames[config.getGoal_notice().getHost_voice()]);
        //客队语音
        binding.guestGoalVoiceText.setText(voiceNames[config.getGoal_notice().getGuest_voice()]);

        //推送设置
        PushConfigInfo.SoccerConfig soccerConfig = UserManager.getInstence().getUserPushConfigInfo().getSoccer_config();
        // Counts how many of the five soccer push switches equal 1. For example, goal and match
        // begin set to 1 with the other three at 0 gives 2.
        int num = (soccerConfig.getGoal_switch() == 1 ? 1 : 0) +
                (soccerConfig.getMatch_begin_switch() == 1 ? 1 : 0) +
                (soccerConfig.getMatch_over_switch() == 1 ? 1 : 0) +
                (soccerConfig.getRed_card_switch() == 1 ? 1 : 0) +
                (soccerConfig.getYellow_card_switch() == 1 ? 1 : 0);

        // Shows the count over the config total minus 2. With num 2 and a total of 7, the text is
        // "2/5".
        binding.followMatchPushText.setText(num + "/" + (config.getTotal() - 2));
        // Every refresh posts this event code with a null payload, including each refresh that
        // onConfigLoaded starts.
        EventBus.getDefault().post(new EventMessage(10015, null));
    }

    // 点击播放音频
    private void playVoice(int position) {
        // position is the voiceNames index of the chosen voice.
        SoundPlayer.getInstance(this).loadSound(position);
    }

    /**
     * Lists voiceNames under a fixed title with a cancel label. The chosen position becomes
     * guest_voice.
     */
    private void showGuestVoiceDialog() {
        BottomListDialog.getInstance().show(this, "声音", getResources().getString(R.string.cancel), voiceNames, new BottomListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // The local save and the label update happen for every user, before the login
                // check.
                playVoice(position);
                MatchTipConfig config = UserManager.getInstence().getFootballConfigInfo();
                config.getGoal_notice().setGuest_voice(position);
                UserManager.getInstence().updateFootballMatchTipConfig(config);
                binding.guestGoalVoiceText.setText(voiceNames[position]);
                // Guests stop after the local save, and only logged-in users also send the
                // request.
                if (!UserManager.getInstence().userIsLogin()) {
                    return;
                }
                UpdateMatchConfigRequestBean updateMatchConfigRequestBean = new UpdateMatchConfigRequestBean();
                updateMatchConfigRequestBean.setId(config.getId());
                updateMatchConfigRequestBean.setGoal_is_voice(config.getGoal_notice().getGoal_is_voice());
                updateMatchConfigRequestBean.setGoal_is_tips(config.getGoal_notice().getGoal_is_tips());
                updateMatchConfigRequestBean.setGoal_is_shock(config.getGoal_notice().getGoal_is_shock());
                updateMatchConfigRequestBean.setHost_voice(config.getGoal_notice().getHost_voice());
                // Takes the new index straight from position, while the other fields come from the
                // stored config, which already holds it as well.
                updateMatchConfigRequestBean.setGuest_voice(position);
                updateMatchConfigRequestBean.setRed_is_voice(config.getRed_notice().getRed_is_voice());
                updateMatchConfigRequestBean.setRed_is_tips(config.getRed_notice().getRed_is_tips());
                updateMatchConfigRequestBean.setShow_ranking(config.getShow_ranking());
                updateMatchConfigRequestBean.setRed_is_shock(config.getRed_notice().getRed_is_shock());
                updateMatchConfigRequestBean.setNotice_type(config.getNotice_type());
                updateMatchConfigRequestBean.setShow_card(config.getShow_card());
                presenter.updateMatchConfig(updateMatchConfigRequestBean);
            }
        });
    }

    /**
     * Mirrors the guest voice dialog, but for host_voice and the host voice label.
     */
    private void showHostVoiceDialog() {
        BottomListDialog.getInstance().show(this, "声音", getResources().getString(R.string.cancel), voiceNames, new BottomListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                playVoice(position);
                MatchTipConfig config = UserManager.getInstence().getFootballConfigInfo();
                config.getGoal_notice().setHost_voice(position);
                UserManager.getInstence().updateFootballMatchTipConfig(config);
                binding.hostGoalVoiceText.setText(voiceNames[position]);
                // Guests keep only the locally saved choice. Logged-in users also send the full
                // request built below.
                if (!UserManager.getInstence().userIsLogin()) {
                    return;
                }
                UpdateMatchConfigRequestBean updateMatchConfigRequestBean = new UpdateMatchConfigRequestBean();
                updateMatchConfigRequestBean.setId(config.getId());
                updateMatchConfigRequestBean.setGoal_is_voice(config.getGoal_notice().getGoal_is_voice());
                updateMatchConfigRequestBean.setGoal_is_tips(config.getGoal_notice().getGoal_is_tips());
                updateMatchConfigRequestBean.setGoal_is_shock(config.getGoal_notice().getGoal_is_shock());
                updateMatchConfigRequestBean.setGuest_voice(config.getGoal_notice().getGuest_voice());
                updateMatchConfigRequestBean.setHost_voice(position);
                updateMatchConfigRequestBean.setRed_is_voice(config.getRed_notice().getRed_is_voice());
                updateMatchConfigRequestBean.setRed_is_tips(config.getRed_notice().getRed_is_tips());
                updateMatchConfigRequestBean.setShow_ranking(config.getShow_ranking());
                updateMatchConfigRequestBean.setRed_is_shock(config.getRed_notice().getRed_is_shock());
                updateMatchConfigRequestBean.setNotice_type(config.getNotice_type());
                updateMatchConfigRequestBean.setShow_card(config.getShow_card());
                presenter.updateMatchConfig(updateMatchConfigRequestBean);
            }
        });
    }

    private void openNotificationSettings() {
        // Guests are sent into the login helper instead of the push settings screen. Logged-in
        // users open FootballNotificationSettingActivity.
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(FootballSettingActivity.this);
        } else {
            ActivityNavigator.startActivityClass(FootballSettingActivity.this, FootballNotificationSettingActivity.class, false);
        }
    }

    /**
     * Only logged-in users can change the notice type. Guests get the login helper instead.
     */
    private void showNoticeTypeDialog() {
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(FootballSettingActivity.this);
        } else {
            BottomListDialog.getInstance().show(this, null, getResources().getString(R.string.cancel),
                    new String[]{getResources().getString(R.string.all_match), getResources().getString(R.string.follow_match)}
                    , new BottomListDialog.OnItemSelectListener() {
                        @Override
                        public void onItemSelected(int position) {
                            DebugLog.logDebug("ONclicposition=" + position);
                            MatchTipConfig config = UserManager.getInstence().getFootballConfigInfo();
                            // Unlike the switch handlers, this one both saves the new type locally
                            // and sends it in the request.
                            config.setNotice_type(position);
                            UserManager.getInstence().updateFootballMatchTipConfig(config);
                            // The label is refreshed at once from the value just stored, without
                            // waiting for a reload.
                            if (config.getNotice_type() == 1) {
                                binding.tipLimitText.setText(getResources().getString(R.string.follow_match));
                            } else {
                                binding.tipLimitText.setText(getResources().getString(R.string.all_match));
                            }
                            UpdateMatchConfigRequestBean updateMatchConfigRequestBean = new UpdateMatchConfigRequestBean();
                            updateMatchConfigRequestBean.setId(config.getId());
                            updateMatchConfigRequestBean.setGoal_is_voice(config.getGoal_notice().getGoal_is_voice());
                            updateMatchConfigRequestBean.setGoal_is_tips(config.getGoal_notice().getGoal_is_tips());
                            updateMatchConfigRequestBean.setGoal_is_shock(config.getGoal_notice().getGoal_is_shock());
                            updateMatchConfigRequestBean.setGuest_voice(config.getGoal_notice().getGuest_voice());
                            updateMatchConfigRequestBean.setHost_voice(config.getGoal_notice().getHost_voice());
                            updateMatchConfigRequestBean.setRed_is_voice(config.getRed_notice().getRed_is_voice());
                            updateMatchConfigRequestBean.setRed_is_tips(config.getRed_notice().getRed_is_tips());
                            updateMatchConfigRequestBean.setShow_ranking(config.getShow_ranking());
                            updateMatchConfigRequestBean.setRed_is_shock(config.getRed_notice().getRed_is_shock());
                            // Uses position directly, which equals the notice_type stored just
                            // above.
                            updateMatchConfigRequestBean.setNotice_type(position);
                            updateMatchConfigRequestBean.setShow_card(config.getShow_card());
                            presenter.updateMatchConfig(updateMatchConfigRequestBean);
                        }
                    });
        }
    }

    /**
     * These four methods only adapt View.OnClickListener's signature to the dialog and navigation
     * methods. The clicked view is not used.
     */
    private void onNoticeTypeClick(android.view.View v) {
        showNoticeTypeDialog();
    }

    private void onHostVoiceClick(android.view.View v) {
        showHostVoiceDialog();
    }

    private void onGuestVoiceClick(android.view.View v) {
        showGuestVoiceDialog();
    }

    private void onNotificationSettingClick(android.view.View v) {
        openNotificationSettings();
    }

    /**
     * This screen shows no loading indicator of its own, so there is nothing to hide.
     */
    @Override
    public void hideLoading() {
    }

}
