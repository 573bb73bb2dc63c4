/*
 * Shows the settings screen: a switch that stores the personal_recommend flag in the sp_user_info
 * preferences, links that open other screens or WebViewActivity pages, and a logout button. The
 * logout button is visible only while a user is logged in. Confirming logout clears the user and
 * passes an EventMessage with code 10001 to EventBus. onMessageEvent answers that same code by
 * hiding the button and closing the screen once no user remains.
 */
package com.callatra.qiudashitiyu.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.weight.AlertView;
import com.callatra.qiudashitiyu.weight.OnItemClickListener;

import dg.EventBus;
import pa.BasePresenter;
import pa.EventMessage;
import nc.IntentUtil;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.switch_personal_recommend)
    public SwitchCompat switch_personal_recommend;
    @BindView(R.id.button_exitAccount)
    Button button_exitAccount;

    @Override
    protected void initData() {

    }

    @Override
    protected void initTitleBar() {
        titleView.setText(getResources().getString(R.string.setting));
    }

    @Override
    protected void initView() {
        // Visibility follows the login state at creation; onMessageEvent updates it later.
        button_exitAccount.setVisibility(UserManager.getInstence().userIsLogin() ? View.VISIBLE : View.GONE);

        // The switch starts from the stored flag, false when none was stored, and every toggle
        // writes the new value straight back.
        boolean personalRecommend = SPUtils.getInstance("sp_user_info").getBoolean("personal_recommend", false);
        switch_personal_recommend.setChecked(personalRecommend);

        switch_personal_recommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SPUtils.getInstance("sp_user_info").put("personal_recommend", true);
                } else {
                    SPUtils.getInstance("sp_user_info").put("personal_recommend", false);
                }
            }
        });
    }

    @Override
    protected void onMessageEvent(EventMessage eventMessage) {
        super.onMessageEvent(eventMessage);
        // Only code 10001 is handled: it re-checks login, and once no user is logged in this
        // screen closes, including after a logout confirmed here.
        if (eventMessage.getCode() == 10001) {
            button_exitAccount.setVisibility(UserManager.getInstence().userIsLogin() ? View.VISIBLE : View.GONE);
            if(!UserManager.getInstence().userIsLogin()){
                finish();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @OnClick
    public void toAccountAndSecurity(){
        IntentUtil.start(this, AccountAndSecurityActivity.class, true);
    }

    @OnClick
    public void toNotificationSetting(){
        IntentUtil.start(this, NotificationSettingActivity.class, false);
    }

    @OnClick
    public void exitAccount(){
        // The dialog has the cancel label plus one other button, "确定", so position 0 is the only
        // choice that logs out.
        new AlertView("提示", "确定退出账号？", "取消",
                new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    // 退出登陆，清空数据
                    onLogoutCleanup();
                    UserManager.getInstence().cleanUserInfo();
                    EventBus.getDefault().j(new EventMessage(10001, null));
                }
            }
        }).setCancelable(false).show();
    }

    @OnClick
    public void toAboutUs(){
        IntentUtil.start(this, AboutUsActivity.class, false);
    }

    @OnClick
    public void toUserAgreement(){
        // The bundle's "type" int is all that differs between the two web pages opened here: 2 in
        // this method, 1 in toPrivacyPolicy.
        Bundle bundle=new Bundle();
        bundle.putInt("type", 2);
        IntentUtil.startWithBundle(this, WebViewActivity.class, bundle, false);
    }

    @OnClick
    public void toPrivacyPolicy(){
        Bundle bundle=new Bundle();
        bundle.putInt("type", 1);
        IntentUtil.startWithBundle(this, WebViewActivity.class, bundle, false);
    }

    @OnClick
    public void toPersonalSetting(){
        IntentUtil.start(this, PersonalSettingActivity.class, true);
    }

    private void onLogoutCleanup() {
    }

    @Override
    public void onLoadFailed() {

    }

    /**
     * This screen makes no presenter calls, so it returns null instead of a presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
