/*
 * Builds the ShanYan one-key login page configuration: background, close button, logo, phone
 * number field and login button. It adds a privacy checkbox linking the agreement and privacy
 * pages from ServerConfig, plus two custom views. One is a full-width phone-login button that
 * opens LoginActivity unless the tab config's show_phone is 0. The other is an inflated
 * alternative-login row, in which bindOtherLoginButtons shows the phone icon, hides the WeChat
 * icon and wires both clicks. The WeChat click needs the privacy checkbox ticked before
 * requestWechatLogin sends an auth request.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.callatra.qiudashitiyu.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.callatra.qiudashitiyu.base.BaseApplication;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.feature.main.ui.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import app.config.ServerConfig;

public abstract class OtherLoginHelper {
    /**
     * Inflated with no parent, so only the RelativeLayout params set below decide its size: full
     * width, wrapped height.
     */
    private static View createPhoneLoginButton(Context context) {
        // 手机号按钮作为自定义 view 传入，它的尺寸/位置由这里的布局参数决定
        LinearLayout phoneLoginBtn = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.customer_phone_login_btn, null);
        RelativeLayout.LayoutParams phoneLoginBtnLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are given in dp and converted: 30 on the left and right, 324 from the top, none
        // at the bottom.
        phoneLoginBtnLp.setMargins(
                DensityUtil.dp2px(30f),
                DensityUtil.dp2px(324f),
                DensityUtil.dp2px(30f),
                0);
        phoneLoginBtn.setLayoutParams(phoneLoginBtnLp);
        return phoneLoginBtn;
    }

    /**
     * Builds a new config on every call, with freshly inflated custom views; all drawables, colors
     * and strings come from the given context.
     */
    public static ShanYanUIConfig buildOtherLoginView(Context context) {
        //返回按钮
        Drawable backImage = context.getResources().getDrawable(R.drawable.g_icon_close_login);
        //背景图片
        Drawable bgImage = context.getDrawable(R.drawable.g_bg_login);
        //协议图标
        Drawable protocolSelected = context.getResources().getDrawable(R.drawable.g_icon_pay_select);
        Drawable protocolUnSelected = context.getResources().getDrawable(R.drawable.g_icon_pay_unselect);
        //登录按钮
        Drawable loginButton = context.getResources().getDrawable(R.drawable.shape_corners_90_color_main_color);

        // 其他登录方式布局
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.relativelayout_shanyan_other_login, null);
        // The alternative-login row wraps its content, is centred horizontally and is anchored 60
        // dp above the parent's bottom.
        RelativeLayout.LayoutParams otherLoginLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        otherLoginLp.setMargins(0, 0, 0, DensityUtil.dp2px(60));
        otherLoginLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.setLayoutParams(otherLoginLp);
        // Listeners are attached before the row is handed to the builder, so they travel with the
        // view.
        bindOtherLoginButtons(context, layout);

        // Login-button and privacy widths are the screen width in dp less 60 and less 120, so a
        // 1080 px screen at density 3 gives 300 and 240. Text sizes go through sp2px, while
        // offsets and heights are passed as plain numbers. The privacy box starts unchecked, and
        // the WeChat handler in the alternative-login row reads that same checkbox.
        return new ShanYanUIConfig.Builder()

                // ===== 页面背景 =====
                .setAuthBGImgPath(bgImage)

                .setStatusBarHidden(false)
                .setAuthNavTransparent(true)
                .setNavReturnImgPath(backImage)
                .setNavReturnBtnOffsetX(6)

                // ===== 顶部 logo =====
                .setLogoImgPath(context.getResources().getDrawable(R.drawable.g_icon_logo))
                .setLogoOffsetY(97)
                .setLogoWidth(69)
                .setLogoHeight(69)
                .setNumFieldOffsetY(200)

                .setNavText("")
                .setNumberSize(DensityUtil.sp2px(32))
                .setNumberColor(Color.parseColor("#0B1526"))
                .setShanYanSloganHidden(true)
                .setSloganOffsetY(155)
                .setSloganTextSize(DensityUtil.sp2px(15))
                .setSloganTextColor(context.getResources().getColor(com.callatra.lib_base.R.color.color_999999))

                // ===== 手机号一键登录按钮 =====
                .setLogBtnOffsetY(270)
                .setLogBtnImgPath(loginButton)
                .setLogBtnText(context.getResources().getString(R.string.shoujihaoyijiandenglu))
                .setLogBtnTextColor(context.getResources().getColor(com.callatra.lib_base.R.color.white))
                .setLogBtnHeight(40)
                .setLogBtnWidth((int) (ScreenUtils.getAppScreenWidth() / ScreenUtils.getScreenDensity() - 60))
                .setLogBtnTextSize(DensityUtil.sp2px(16))

                // 自定义手机号按钮的点击事件
                .addCustomView(createPhoneLoginButton(context), false, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context viewContext, View view) {
                        UserManager userManager = UserManager.getInstence();
                        // A show_phone value of 0 in the tab config disables phone login: a toast
                        // is shown and no screen opens.
                        if (userManager.getTabListConfig().show_phone == 0) {
                            ToastUtil.showAppShortToast("本功能暂不可用,请联系客服");
                            return;
                        }
                        // Starts LoginActivity from the context passed to buildOtherLoginView
                        // rather than from viewContext.
                        ActivityNavigator.startActivityClass(context, LoginActivity.class, false);
                    }
                })

                .setCheckBoxWH(12, 12)
                .setcheckBoxOffsetXY(8, 8)

                // ===== 协议 =====
                .setCheckedImgPath(protocolSelected)
                .setUncheckedImgPath(protocolUnSelected)
                .setPrivacyState(false)
                .setPrivacyCustomToastText(context.getResources().getString(R.string.toast_read_agreement))
                .setPrivacyGravityHorizontalCenter(false)
                .setCheckBoxMargin(10, 8, 0, 10)
                .setPrivacyText("我已阅读并同意", "、", "和", "", "")
                .setPrivacyTextSize(DensityUtil.sp2px(12))
                .setPrivacyWidth((int) (ScreenUtils.getAppScreenWidth() / ScreenUtils.getScreenDensity() - 120))
                .setPrivacySmhHidden(false)
                .setPrivacyOffsetY(383)
                .setAppPrivacyOne("用户协议", ServerConfig.url("static/agreement.html"))
                .setAppPrivacyTwo("隐私政策", ServerConfig.url("static/privacy.html"))
                .setAppPrivacyColor(Color.parseColor("#5D667B"), context.getResources().getColor(com.callatra.lib_base.R.color.main_color))

                // ===== 其他登录方式 =====
                .addCustomView(layout, false, false, null)

                .build();
    }

    /**
     * 调微信请求授权
     */
    static void requestWechatLogin(Context context) {
        //检查是否安装微信
        if (!SystemInfo.isWeChatInstalled(context)) {
            // Without WeChat installed, the user gets a centred toast and no request is sent.
            ToastUtil.showCenterToast(context, context.getResources().getString(R.string.no_wx));
            return;
        }

        // snsapi_userinfo asks for user profile access, and the state value "login" comes back
        // with WeChat's auth response; the request goes out through the shared
        // BaseApplication.wxApi.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        BaseApplication.wxApi.sendReq(req);
    }

    /**
     * 显示手机号登录入口、隐藏微信入口，并绑定两者的点击事件。
     */
    private static void bindOtherLoginButtons(Context context, RelativeLayout layout) {
        // Both ids must exist in the inflated layout, since the calls below use the returned views
        // directly.
        ImageView wechatImageView = layout.findViewById(R.id.imageView_otherLoginMethods_wechat);
        ImageView phoneImageView = layout.findViewById(R.id.imageView_otherLoginMethods_phone);

        // The WeChat icon is GONE and takes no space, and the phone icon's end margin is cleared
        // so no gap is left beside it.
        phoneImageView.setVisibility(View.VISIBLE);
        wechatImageView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams phoneParams = (RelativeLayout.LayoutParams) phoneImageView.getLayoutParams();
        phoneParams.setMarginEnd(0);

        // This listener only fires if the WeChat icon is made visible again.
        wechatImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 未勾选协议直接 return，不调用微信登录能力。
                if (!OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
                    ToastUtil.showShortToast(context, context.getResources().getString(R.string.toast_read_agreement));
                    return;
                }
                requestWechatLogin(context);
            }
        });

        phoneImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserManager userManager = UserManager.getInstence();
                // Same show_phone gate as the custom phone button in buildOtherLoginView.
                if (userManager.getTabListConfig().show_phone == 0) {
                    ToastUtil.showAppShortToast("本功能暂不可用,请联系客服");
                    return;
                }
                ActivityNavigator.startActivityClass(context, LoginActivity.class, false);
            }
        });
    }
}
