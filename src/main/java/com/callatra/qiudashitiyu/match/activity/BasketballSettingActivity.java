/*
 * Shows and edits the basketball match-alert settings: switches for goal voice, goal vibration and
 * ranking display, a label for which matches raise alerts, and an opened/total count. Every read
 * goes through the config object held by UserManager, and refreshConfigViews turns that object
 * into view state. Each edit branches on login. Logged-out edits change that object and save it
 * through UserManager. Logged-in edits build an UpdateMatchConfigRequestBean and hand it to the
 * presenter. Of the view callbacks, onConfigChanged redraws from UserManager and onReloadConfig
 * loads the config again.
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
import com.callatra.qiudashitiyu.mine.activity.BasketballNotificationSettingActivity;

import dg.c_2;
import dg.j_2;

import util.IntentUtil;
import util.Logger;

import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;

import presenter.MatchTipPresenter;

import view.MatchTipView;

import dialog.ListDialog;
import dialog.LoginHelper;

/**
 * Description：篮球比赛提醒设置页面
 */
public class BasketballSettingActivity extends BaseActivity<MatchTipPresenter> implements MatchTipView {

    /**
     * Bound by BasketballSettingActivity_ViewBinding. A switch is on when its stored flag is 1 and
     * off for any other value.
     */
    @BindView(R.id.switch_basketball_setting_voice)
    public SwitchCompat switch_basketball_setting_voice;
    @BindView(R.id.switch_basketball_setting_shake)
    public SwitchCompat switch_basketball_setting_shake;
    @BindView(R.id.switch_basketball_setting_show_rank)
    public SwitchCompat switch_basketball_setting_show_rank;

    /**
     * Both labels are written only by refreshConfigViews, except that tipLimit's option dialog
     * also writes the tipLimit label.
     */
    @BindView(R.id.textView_basketball_setting_follow_match_push)
    public TextView textView_basketball_setting_follow_match_push;
    @BindView(R.id.textView_basketball_setting_tipLimit)
    public TextView textView_basketball_setting_tipLimit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basketball_setting;
    }

    @Override
    protected void initData() {

    }

    /**
     * Copies the current UserManager config into the views. After the first call from initViews,
     * it runs again whenever onConfigChanged fires.
     */
    private void refreshConfigViews() {
        MatchTipConfig basketballConfigInfo = UserManager.getInstence().getBasketballConfigInfo();
        // Only notice_type 1 means followed matches. 0 or any other value shows the all-matches
        // text, which agrees with the option order in tipLimit.
        if (basketballConfigInfo.getNotice_type() == 1) {
            textView_basketball_setting_tipLimit.setText(getResources().getString(R.string.follow_match));
        } else {
            textView_basketball_setting_tipLimit.setText(getResources().getString(R.string.all_match));
        }

        // Voice and vibration are read from the goal sub-object. The red-card flags are carried in
        // requests but never shown on this screen.
        if (basketballConfigInfo.getGoal_notice().getGoal_is_voice() == 1) {
            switch_basketball_setting_voice.setChecked(true);
        } else {
            switch_basketball_setting_voice.setChecked(false);
        }

        if (basketballConfigInfo.getGoal_notice().getGoal_is_shock() == 1) {
            switch_basketball_setting_shake.setChecked(true);
        } else {
            switch_basketball_setting_shake.setChecked(false);
        }

        if (basketballConfigInfo.getShow_ranking() == 1) {
            switch_basketball_setting_show_rank.setChecked(true);
        } else {
            switch_basketball_setting_show_rank.setChecked(false);
        }

        // Plain concatenation: an open count of 3 and a total of 10 display as "3/10".
        textView_basketball_setting_follow_match_push.setText(basketballConfigInfo.getOpen_count() + "/" + basketballConfigInfo.getTotal());
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected MatchTipPresenter createPresenter() {
        return new MatchTipPresenter(this);
    }

    @Override
    protected void initViews() {
        titleView.setText(getResources().getString(R.string.match_tip_setting));
        // Must run before the listeners below are attached. Otherwise setChecked on a changed
        // value would fire a listener and send an update during setup.
        refreshConfigViews();

        // Goal voice toggle. The bean copies every other field from the stored config, so the
        // request carries the full settings and only goal_is_voice comes from the switch.
        switch_basketball_setting_voice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                final MatchTipConfig config = UserManager.getInstence().getBasketballConfigInfo();
                UpdateMatchConfigRequestBean bean = new UpdateMatchConfigRequestBean();
                bean.setGoal_is_shock(config.getGoal_notice().getGoal_is_shock());
                bean.setGoal_is_tips(config.getGoal_notice().getGoal_is_tips());
                bean.setGuest_voice(config.getGoal_notice().getGuest_voice());
                bean.setHost_voice(config.getGoal_notice().getHost_voice());
                bean.setRed_is_shock(config.getRed_notice().getRed_is_shock());
                bean.setRed_is_tips(config.getRed_notice().getRed_is_tips());
                bean.setRed_is_voice(config.getRed_notice().getRed_is_voice());
                bean.setShow_card(config.getShow_card());
                bean.setShow_ranking(config.getShow_ranking());
                bean.setNotice_type(config.getNotice_type());
                // When logged in, the stored config is not modified here. The id ties the request
                // to the server record, and the new value goes only into the request.
                if (UserManager.getInstence().userIsLogin()) {
                    bean.setId(config.getId());
                    if (isChecked) {
                        // isChecked true maps to 1 and false to 0, the same encoding
                        // refreshConfigViews reads back.
                        bean.setGoal_is_voice(1);
                    } else {
                        bean.setGoal_is_voice(0);
                    }
                    presenter.updateMatchTipConfig(bean);
                } else {
                    // When logged out, the change is written straight into the shared config
                    // object and saved, and the request bean is not sent.
                    if (isChecked) {
                        config.getGoal_notice().setGoal_is_voice(1);
                    } else {
                        config.getGoal_notice().setGoal_is_voice(0);
                    }
                    UserManager.getInstence().updateBasketballMatchTipConfig(config);

                }
            }
        });

        // Ranking toggle. It follows the same pattern, with show_ranking as the field taken from
        // the switch.
        switch_basketball_setting_show_rank.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                final MatchTipConfig config = UserManager.getInstence().getBasketballConfigInfo();
                UpdateMatchConfigRequestBean bean = new UpdateMatchConfigRequestBean();
                bean.setGoal_is_voice(config.getGoal_notice().getGoal_is_voice());
                bean.setGoal_is_tips(config.getGoal_notice().getGoal_is_tips());
                bean.setGoal_is_shock(config.getGoal_notice().getGoal_is_shock());
                bean.setGuest_voice(config.getGoal_notice().getGuest_voice());
                bean.setHost_voice(config.getGoal_notice().getHost_voice());
                bean.setRed_is_voice(config.getRed_notice().getRed_is_voice());
                bean.setRed_is_tips(config.getRed_notice().getRed_is_tips());
                bean.setShow_card(config.getShow_card());
                bean.setRed_is_shock(config.getRed_notice().getRed_is_shock());
                bean.setNotice_type(config.getNotice_type());
                if (UserManager.getInstence().userIsLogin()) {
                    bean.setId(config.getId());
                    if (isChecked) {
                        bean.setShow_ranking(1);
                    } else {
                        bean.setShow_ranking(0);
                    }
                    presenter.updateMatchTipConfig(bean);
                } else {
                    if (isChecked) {
                        config.setShow_ranking(1);
                    } else {
                        config.setShow_ranking(0);
                    }
                    UserManager.getInstence().updateBasketballMatchTipConfig(config);
                    // This is posted after the local save, so listeners that re-read the config
                    // see the new ranking flag. Logged-in changes are posted from onConfigChanged.
                    c_2.c().j(new EventMessage<>(10015, null));
                }
            }
        });

        // Goal vibration toggle. It follows the same pattern, with goal_is_shock taken from the
        // switch, and it posts no 10015 event in either branch.
        switch_basketball_setting_shake.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                final MatchTipConfig config = UserManager.getInstence().getBasketballConfigInfo();
                UpdateMatchConfigRequestBean bean = new UpdateMatchConfigRequestBean();
                bean.setGoal_is_voice(config.getGoal_notice().getGoal_is_voice());
                bean.setGoal_is_tips(config.getGoal_notice().getGoal_is_tips());
                bean.setGuest_voice(config.getGoal_notice().getGuest_voice());
                bean.setHost_voice(config.getGoal_notice().getHost_voice());
                bean.setRed_is_shock(config.getRed_notice().getRed_is_shock());
                bean.setRed_is_tips(config.getRed_notice().getRed_is_tips());
                bean.setRed_is_voice(config.getRed_notice().getRed_is_voice());
                bean.setShow_card(config.getShow_card());
                bean.setShow_ranking(config.getShow_ranking());
                bean.setNotice_type(config.getNotice_type());
                if (UserManager.getInstence().userIsLogin()) {
                    bean.setId(config.getId());
                    if (isChecked) {
                        bean.setGoal_is_shock(1);
                    } else {
                        bean.setGoal_is_shock(0);
                    }
                    presenter.updateMatchTipConfig(bean);
                } else {
                    if (isChecked) {
                        config.getGoal_notice().setGoal_is_shock(1);
                    } else {
                        config.getGoal_notice().setGoal_is_shock(0);
                    }
                    UserManager.getInstence().updateBasketballMatchTipConfig(config);
                }
            }
        });
    }

    /**
     * Code 10001 triggers a fresh load with the same argument 2 that every load in this class
     * uses. Other codes are ignored.
     */
    @j_2(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(EventMessage event) {
        if (10001 == event.getCode()) {
            presenter.loadMatchTipConfig(2);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged-out users have only the local config, so nothing is fetched. Logged-in users
        // reload on every resume, including the return from the screen opened by
        // settingFollowPush.
        if (UserManager.getInstence().userIsLogin()) {
            presenter.loadMatchTipConfig(2);
        }
    }

    /**
     * Choosing which matches raise alerts requires login. A logged-out tap only shows the login
     * prompt.
     */
    @OnClick(R.id.linearLayout_basketball_setting_tipLimit)
    public void tipLimit() {
        if (!UserManager.getInstence().userIsLogin()) {
            LoginHelper.getInstance().showLogin(this);
        } else {
            // Option order matters. Position 0 is all matches and 1 is followed matches, and the
            // position is stored directly as notice_type, so it agrees with the check for 1 in
            // refreshConfigViews.
            ListDialog.getInstance().show(BasketballSettingActivity.this, null, getResources().getString(R.string.cancel), new String[]{getResources().getString(R.string.all_match), getResources().getString(R.string.follow_match)}, new ListDialog.OptionSelectListener() {
                @Override
                public void onSelect(int position) {
                    Logger.log("ONclicposition=" + position);
                    final MatchTipConfig config = UserManager.getInstence().getBasketballConfigInfo();
                    // Unlike the switches, this path saves locally and updates the label before
                    // sending the request, so the new choice shows at once.
                    config.setNotice_type(position);
                    UserManager.getInstence().updateBasketballMatchTipConfig(config);
                    if (config.getNotice_type() == 1) {
                        textView_basketball_setting_tipLimit.setText(getResources().getString(R.string.follow_match));
                    } else {
                        textView_basketball_setting_tipLimit.setText(getResources().getString(R.string.all_match));
                    }

                    // The bean takes notice_type from position and copies every other field,
                    // including the id, from the config just saved.
                    UpdateMatchConfigRequestBean bean = new UpdateMatchConfigRequestBean();
                    bean.setId(config.getId());
                    bean.setGoal_is_voice(config.getGoal_notice().getGoal_is_voice());
                    bean.setGoal_is_tips(config.getGoal_notice().getGoal_is_tips());
                    bean.setGoal_is_shock(config.getGoal_notice().getGoal_is_shock());
                    bean.setGuest_voice(config.getGoal_notice().getGuest_voice());
                    bean.setHost_voice(config.getGoal_notice().getHost_voice());
                    bean.setRed_is_voice(config.getRed_notice().getRed_is_voice());
                    bean.setRed_is_tips(config.getRed_notice().getRed_is_tips());
                    bean.setShow_ranking(config.getShow_ranking());
                    bean.setRed_is_shock(config.getRed_notice().getRed_is_shock());
                    bean.setNotice_type(position);
                    bean.setShow_card(config.getShow_card());
                    presenter.updateMatchTipConfig(bean);

                }
            });
        }
    }

    /**
     * Opens the per-match notification settings, but only for logged-in users. Others get the
     * login prompt.
     */
    @OnClick(R.id.linearLayout_basketball_setting_follow_push)
    public void settingFollowPush() {
        if (!UserManager.getInstence().userIsLogin()) {
            LoginHelper.getInstance().showLogin(this);
        } else {
            IntentUtil.startActivity(this, BasketballNotificationSettingActivity.class, false);
        }
    }

    /**
     * Fetches the config again with the same argument 2 used by onResume and the 10001 event.
     */
    @Override
    public void onReloadConfig() {
        presenter.loadMatchTipConfig(2);
    }

    /**
     * Redraws from UserManager and then posts event 10015 unconditionally, whichever setting
     * triggered the change.
     */
    @Override
    public void onConfigChanged() {
        refreshConfigViews();
        c_2.c().j(new EventMessage<>(10015, null));
    }

    /**
     * Nothing to do when a request finishes. View state changes only through onConfigChanged and
     * onReloadConfig.
     */
    @Override
    public void onRequestDone() {

    }

}
