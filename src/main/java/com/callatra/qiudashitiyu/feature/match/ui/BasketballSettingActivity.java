/*
 * Shows and edits the basketball match-alert settings: the goal voice and vibration switches, the
 * ranking switch, the alert scope (all or followed matches) and an open/total count. Each switch
 * handler reads the cached MatchTipConfig from UserManager. When the user is logged in, the
 * handler copies every field into an UpdateMatchConfigRequestBean, puts the new value in the bean
 * and hands it to the presenter. When logged out, it writes the new value into the cached config
 * and stores it through UserManager, and nothing is sent. Reloads go through
 * presenter.loadMatchTipConfig, and their result comes back through onConfigLoaded, which redraws
 * the screen from the cache.
 */
package com.callatra.qiudashitiyu.feature.match.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.match.MatchTipConfig;
import com.callatra.qiudashitiyu.bean.match.UpdateMatchConfigRequestBean;
import com.callatra.qiudashitiyu.feature.mine.ui.BasketballNotificationSettingActivity;

import app.util.DebugLog;
import app.binding.BasketballSettingBinding;
import app.dialog.BottomListDialog;
import app.dialog.OneKeyLoginHelper;
import app.match.mvp.FootballSettingPresenter;
import app.match.mvp.FootballSettingView;

import base.EventMessage;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.util.ActivityNavigator;

/**
 * Reuses the football presenter and view contract for the basketball screen, so the view callbacks
 * here are the ones FootballSettingView declares.
 */
public class BasketballSettingActivity extends BaseActivity<FootballSettingPresenter> implements FootballSettingView {
    /**
     * Created in initEvent from the inflated content view; every method that touches widgets
     * relies on that having run first.
     */
    private BasketballSettingBinding binding;

    @Override
    protected void initEvent() {
        // Binding must exist before refreshViews and the listener setup below, since both
        // dereference it.
        binding = BasketballSettingBinding.bind(contentView);

        mainTitle.setText(getResources().getString(R.string.match_tip_setting));

        // The switches are set from the cache before any listener is attached, so this first
        // setChecked pass does not trigger the update handlers.
        refreshViews();

        // Switch lambdas pass the new checked state straight to the matching handler; the
        // CompoundButton argument goes unused there.
        binding.voiceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onGoalVoiceChanged(buttonView, isChecked));
        binding.showRankSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onShowRankingChanged(buttonView, isChecked));
        binding.shakeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onGoalShockChanged(buttonView, isChecked));
        // Both rows send a logged-out user to the one-key login flow instead of acting.
        binding.tipLimitLayout.setOnClickListener(v -> showNoticeTypeDialog(v));
        binding.followPushLayout.setOnClickListener(v -> openNotificationSettings(v));
        // A CompoundButton keeps only one checked-change listener, so this anonymous listener is
        // the one that runs for the ranking switch; its body does the same work as
        // onShowRankingChanged.
        binding.showRankSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the shared cached config; goal_notice and red_notice are dereferenced
                // without checks, so the cache must hold both.
                MatchTipConfig basketballConfigInfo = UserManager.getInstence().getBasketballConfigInfo();
                UpdateMatchConfigRequestBean requestBean = new UpdateMatchConfigRequestBean();
                requestBean.setGoal_is_voice(basketballConfigInfo.getGoal_notice().getGoal_is_voice());
                requestBean.setGoal_is_tips(basketballConfigInfo.getGoal_notice().getGoal_is_tips());
                requestBean.setGoal_is_shock(basketballConfigInfo.getGoal_notice().getGoal_is_shock());
                requestBean.setGuest_voice(basketballConfigInfo.getGoal_notice().getGuest_voice());
                requestBean.setHost_voice(basketballConfigInfo.getGoal_notice().getHost_voice());
                requestBean.setRed_is_voice(basketballConfigInfo.getRed_notice().getRed_is_voice());
                requestBean.setRed_is_tips(basketballConfigInfo.getRed_notice().getRed_is_tips());
                requestBean.setShow_card(basketballConfigInfo.getShow_card());
                requestBean.setRed_is_shock(basketballConfigInfo.getRed_notice().getRed_is_shock());
                requestBean.setNotice_type(basketballConfigInfo.getNotice_type());

                // Logged in: only the outgoing bean gets the new show_ranking value and the id,
                // and the cached config is left unchanged on this path.
                if (UserManager.getInstence().userIsLogin()) {
                    requestBean.setId(basketballConfigInfo.getId());
                    if (isChecked) {
                        requestBean.setShow_ranking(1);
                    } else {
                        requestBean.setShow_ranking(0);
                    }
                    presenter.updateMatchConfig(requestBean);
                } else {
                    if (isChecked) {
                        basketballConfigInfo.setShow_ranking(1);
                    } else {
                        basketballConfigInfo.setShow_ranking(0);
                    }
                    UserManager.getInstence().updateBasketballMatchTipConfig(basketballConfigInfo);
                }
            }
        });
    }

    /**
     * Copies every field except goal_is_voice from the cache into a fresh bean, so the request
     * carries the whole config with only the voice flag changed. For example, turning the switch
     * on while logged in sends goal_is_voice 1 together with the cached shock, tips, red-card and
     * ranking values.
     */
    private void onGoalVoiceChanged(CompoundButton view, boolean isChecked) {
        MatchTipConfig basketballConfigInfo = UserManager.getInstence().getBasketballConfigInfo();
        UpdateMatchConfigRequestBean requestBean = new UpdateMatchConfigRequestBean();
        requestBean.setGoal_is_shock(basketballConfigInfo.getGoal_notice().getGoal_is_shock());
        requestBean.setGoal_is_tips(basketballConfigInfo.getGoal_notice().getGoal_is_tips());
        requestBean.setGuest_voice(basketballConfigInfo.getGoal_notice().getGuest_voice());
        requestBean.setHost_voice(basketballConfigInfo.getGoal_notice().getHost_voice());
        requestBean.setRed_is_shock(basketballConfigInfo.getRed_notice().getRed_is_shock());
        requestBean.setRed_is_tips(basketballConfigInfo.getRed_notice().getRed_is_tips());
        requestBean.setRed_is_voice(basketballConfigInfo.getRed_notice().getRed_is_voice());
        requestBean.setShow_card(basketballConfigInfo.getShow_card());
        // Ranking is taken from the cache here because this handler only changes the voice flag.
        requestBean.setShow_ranking(basketballConfigInfo.getShow_ranking());

        requestBean.setNotice_type(basketballConfigInfo.getNotice_type());

        // The id is set only on the logged-in path, where the bean is actually sent.
        if (UserManager.getInstence().userIsLogin()) {
            requestBean.setId(basketballConfigInfo.getId());
            if (isChecked) {
                requestBean.setGoal_is_voice(1);
            } else {
                requestBean.setGoal_is_voice(0);
            }
            presenter.updateMatchConfig(requestBean);
        } else {
            if (isChecked) {
                basketballConfigInfo.getGoal_notice().setGoal_is_voice(1);
            } else {
                basketballConfigInfo.getGoal_notice().setGoal_is_voice(0);
            }
            UserManager.getInstence().updateBasketballMatchTipConfig(basketballConfigInfo);
        }
    }

    /**
     * Same copy-then-override pattern as the voice handler, but the overridden field is
     * show_ranking at the top level of the config.
     */
    private void onShowRankingChanged(CompoundButton view, boolean isChecked) {
        MatchTipConfig basketballConfigInfo = UserManager.getInstence().getBasketballConfigInfo();
        UpdateMatchConfigRequestBean requestBean = new UpdateMatchConfigRequestBean();
        requestBean.setGoal_is_voice(basketballConfigInfo.getGoal_notice().getGoal_is_voice());
        requestBean.setGoal_is_tips(basketballConfigInfo.getGoal_notice().getGoal_is_tips());
        requestBean.setGoal_is_shock(basketballConfigInfo.getGoal_notice().getGoal_is_shock());
        requestBean.setGuest_voice(basketballConfigInfo.getGoal_notice().getGuest_voice());
        requestBean.setHost_voice(basketballConfigInfo.getGoal_notice().getHost_voice());
        requestBean.setRed_is_voice(basketballConfigInfo.getRed_notice().getRed_is_voice());
        requestBean.setRed_is_tips(basketballConfigInfo.getRed_notice().getRed_is_tips());
        requestBean.setShow_card(basketballConfigInfo.getShow_card());
        requestBean.setRed_is_shock(basketballConfigInfo.getRed_notice().getRed_is_shock());
        requestBean.setNotice_type(basketballConfigInfo.getNotice_type());

        if (UserManager.getInstence().userIsLogin()) {
            requestBean.setId(basketballConfigInfo.getId());
            if (isChecked) {
                requestBean.setShow_ranking(1);
            } else {
                requestBean.setShow_ranking(0);
            }
            presenter.updateMatchConfig(requestBean);
        } else {
            if (isChecked) {
                basketballConfigInfo.setShow_ranking(1);
            } else {
                basketballConfigInfo.setShow_ranking(0);
            }
            UserManager.getInstence().updateBasketballMatchTipConfig(basketballConfigInfo);
        }
    }

    /**
     * Mirrors onGoalShockChanged's siblings: every field except goal_is_shock is copied, and the
     * switch state is stored as 1 or 0.
     */
    private void onGoalShockChanged(CompoundButton view, boolean isChecked) {
        MatchTipConfig basketballConfigInfo = UserManager.getInstence().getBasketballConfigInfo();
        UpdateMatchConfigRequestBean requestBean = new UpdateMatchConfigRequestBean();
        requestBean.setGoal_is_voice(basketballConfigInfo.getGoal_notice().getGoal_is_voice());
        requestBean.setGoal_is_tips(basketballConfigInfo.getGoal_notice().getGoal_is_tips());
        requestBean.setGuest_voice(basketballConfigInfo.getGoal_notice().getGuest_voice());
        requestBean.setHost_voice(basketballConfigInfo.getGoal_notice().getHost_voice());
        requestBean.setRed_is_shock(basketballConfigInfo.getRed_notice().getRed_is_shock());
        requestBean.setRed_is_tips(basketballConfigInfo.getRed_notice().getRed_is_tips());
        requestBean.setRed_is_voice(basketballConfigInfo.getRed_notice().getRed_is_voice());
        requestBean.setShow_card(basketballConfigInfo.getShow_card());
        requestBean.setShow_ranking(basketballConfigInfo.getShow_ranking());

        requestBean.setNotice_type(basketballConfigInfo.getNotice_type());

        if (UserManager.getInstence().userIsLogin()) {
            requestBean.setId(basketballConfigInfo.getId());
            if (isChecked) {
                requestBean.setGoal_is_shock(1);
            } else {
                requestBean.setGoal_is_shock(0);
            }
            presenter.updateMatchConfig(requestBean);
        } else {
            if (isChecked) {
                basketballConfigInfo.getGoal_notice().setGoal_is_shock(1);
            } else {
                basketballConfigInfo.getGoal_notice().setGoal_is_shock(0);
            }
            UserManager.getInstence().updateBasketballMatchTipConfig(basketballConfigInfo);
        }

    }

    /**
     * The index comes from the bottom dialog, where the entries are ordered all matches (0) and
     * followed matches (1). So which is used directly as notice_type. Picking the second entry
     * gives 1 and the label reads follow_match, while 0 gives all_match.
     */
    private void updateNoticeType(int which) {
        DebugLog.logDebug("ONclicposition=" + which);
        MatchTipConfig basketballConfigInfo = UserManager.getInstence().getBasketballConfigInfo();
        // Unlike the switch handlers, the cache is updated before the request is built, whether or
        // not a server call follows.
        basketballConfigInfo.setNotice_type(which);
        UserManager.getInstence().updateBasketballMatchTipConfig(basketballConfigInfo);
        if (basketballConfigInfo.getNotice_type() == 1) {
            binding.followMatchPushText.setText(getResources().getString(R.string.follow_match));
        } else {
            binding.followMatchPushText.setText(getResources().getString(R.string.all_match));
        }

        // The id is set without a login check because this method is reached only from the dialog,
        // which opens only for logged-in users.
        UpdateMatchConfigRequestBean requestBean = new UpdateMatchConfigRequestBean();
        requestBean.setId(basketballConfigInfo.getId());
        requestBean.setGoal_is_voice(basketballConfigInfo.getGoal_notice().getGoal_is_voice());
        requestBean.setGoal_is_tips(basketballConfigInfo.getGoal_notice().getGoal_is_tips());
        requestBean.setGoal_is_shock(basketballConfigInfo.getGoal_notice().getGoal_is_shock());
        requestBean.setGuest_voice(basketballConfigInfo.getGoal_notice().getGuest_voice());
        requestBean.setHost_voice(basketballConfigInfo.getGoal_notice().getHost_voice());

        requestBean.setRed_is_voice(basketballConfigInfo.getRed_notice().getRed_is_voice());
        requestBean.setRed_is_tips(basketballConfigInfo.getRed_notice().getRed_is_tips());
        requestBean.setShow_ranking(basketballConfigInfo.getShow_ranking());
        requestBean.setRed_is_shock(basketballConfigInfo.getRed_notice().getRed_is_shock());

        // Set from which rather than from the cache; both hold the same value after the write
        // above.
        requestBean.setNotice_type(which);
        requestBean.setShow_card(basketballConfigInfo.getShow_card());

        // Sent in every case, so each choice in the dialog produces one update request.
        presenter.updateMatchConfig(requestBean);
    }


    /**
     * The dialog's title argument is null and its cancel label comes from the string resources;
     * the item callback receives the chosen index.
     */
    private void showNoticeTypeDialog(View view) {
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(this);
        } else {
            BottomListDialog.getInstance().show(this, null, getResources().getString(R.string.cancel), new String[]{
                    getResources().getString(R.string.all_match),
                    getResources().getString(R.string.follow_match)
            }, index -> updateNoticeType(index));
        }
    }

    /**
     * The false flag is passed unchanged to ActivityNavigator; its meaning is decided there.
     */
    private void openNotificationSettings(View view) {
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(this);
        } else {
            ActivityNavigator.startActivityClass(this, BasketballNotificationSettingActivity.class, false);
        }
    }

    //刷新UI页面
    private void refreshViews() {
        // Flags are compared with 1, so any other stored value, including 0, shows the switch off
        // or the all-matches label.
        MatchTipConfig basketballConfigInfo = UserManager.getInstence().getBasketballConfigInfo();
        if (basketballConfigInfo.getNotice_type() == 1) {
            binding.followMatchPushText.setText(getResources().getString(R.string.follow_match));
        } else {
            binding.followMatchPushText.setText(getResources().getString(R.string.all_match));
        }

        if (basketballConfigInfo.getGoal_notice().getGoal_is_voice() == 1) {
            binding.voiceSwitch.setChecked(true);
        } else {
            binding.voiceSwitch.setChecked(false);
        }
        if (basketballConfigInfo.getGoal_notice().getGoal_is_shock() == 1) {
            binding.shakeSwitch.setChecked(true);
        } else {
            binding.shakeSwitch.setChecked(false);
        }
        if (basketballConfigInfo.getShow_ranking() == 1) {
            binding.showRankSwitch.setChecked(true);
        } else {
            binding.showRankSwitch.setChecked(false);
        }

        // Shows the counts as open/total, for example an open_count of 3 and a total of 10 read
        // "3/10".
        binding.tipLimitText.setText(basketballConfigInfo.getOpen_count() + "/" + basketballConfigInfo.getTotal());
        // Every redraw, including the first one in initEvent, posts an event with code 10015 and
        // no payload to the default bus.
        EventBus.getDefault().post(new EventMessage(10015, null));
    }


    /**
     * Asks the presenter for the config with argument 2, the same argument used in onMessageEvent
     * and onResume.
     */
    @Override
    public void requestMatchTipConfig() {
        presenter.loadMatchTipConfig(2);
    }

    /**
     * Called back once the presenter has loaded the config; the redraw reads the cache, not any
     * value passed here.
     */
    @Override
    public void onConfigLoaded() {
        refreshViews();
    }

    //更新设置数据
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // Only code 10001 triggers a reload, and every other code is ignored; delivery happens on
        // the main thread per the Subscribe annotation.
        if (10001 == eventMessage.getCode()) {
            presenter.loadMatchTipConfig(2);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged-out users keep their local cache, so a reload on resume happens only after login;
        // this also picks up changes made on the notification settings screen.
        if (UserManager.getInstence().userIsLogin()) {
            presenter.loadMatchTipConfig(2);
        }
    }

    @Override
    protected FootballSettingPresenter createPresenter() {
        // Passes this activity as the view, so presenter results come back through the
        // FootballSettingView methods above.
        return new FootballSettingPresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int getLayoutId() {
        // The layout inflated by the base class, from which initEvent builds the binding.
        return R.layout.activity_basketball_setting;
    }

    @Override
    public void hideLoading() {

    }

}
