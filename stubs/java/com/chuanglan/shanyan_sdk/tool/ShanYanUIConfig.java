/*
 * Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk, vendor AAR, not served by
 * any registry): the look of the one-key auth page, built with a Builder and handed to
 * OneKeyLoginManager.setAuthThemeConfig. It only holds the options (the stand-in never shows the
 * page). The setter names are chosen here from what each call passes (the app's build had them
 * obfuscated; the names keep the order of the obfuscated ones).
 */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {

    private final Map<String, Object> options;
    private final List<CustomView> customViews;

    private ShanYanUIConfig(Builder builder) {
        options = Collections.unmodifiableMap(new LinkedHashMap<>(builder.options));
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    /** A view added to the auth page, with its click callback. */
    static final class CustomView {
        final View view;
        final boolean finishOnClick;
        final boolean inNavigationBar;
        final ShanYanCustomInterface listener;

        CustomView(View view, boolean finishOnClick, boolean inNavigationBar, ShanYanCustomInterface listener) {
            this.view = view;
            this.finishOnClick = finishOnClick;
            this.inNavigationBar = inNavigationBar;
            this.listener = listener;
        }
    }

    public static class Builder {
        private final Map<String, Object> options = new LinkedHashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();

        private Builder put(String name, Object value) {
            options.put(name, value);
            return this;
        }

        public Builder addCustomView(View view, boolean finishOnClick, boolean inNavigationBar, ShanYanCustomInterface listener) {
            customViews.add(new CustomView(view, finishOnClick, inNavigationBar, listener));
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            return put("appPrivacyColor", new int[]{baseColor, privacyColor});
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("appPrivacyOne", new String[]{name, url});
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("appPrivacyTwo", new String[]{name, url});
        }

        public Builder setAuthBGImgPath(Drawable background) {
            return put("authBGImgPath", background);
        }

        public Builder setAuthNavTransparent(boolean transparent) {
            return put("authNavTransparent", transparent);
        }

        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
            return put("checkBoxMargin", new int[]{left, top, right, bottom});
        }

        public Builder setCheckBoxWH(int width, int height) {
            return put("checkBoxWH", new int[]{width, height});
        }

        public Builder setCheckedImgPath(Drawable checkedImage) {
            return put("checkedImgPath", checkedImage);
        }

        public Builder setLogBtnHeight(int height) {
            return put("logBtnHeight", height);
        }

        public Builder setLogBtnImgPath(Drawable background) {
            return put("logBtnImgPath", background);
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return put("logBtnOffsetY", offsetY);
        }

        public Builder setLogBtnText(String text) {
            return put("logBtnText", text);
        }

        public Builder setLogBtnTextColor(int color) {
            return put("logBtnTextColor", color);
        }

        public Builder setLogBtnTextSize(int size) {
            return put("logBtnTextSize", size);
        }

        public Builder setLogBtnWidth(int width) {
            return put("logBtnWidth", width);
        }

        public Builder setLogoHeight(int height) {
            return put("logoHeight", height);
        }

        public Builder setLogoImgPath(Drawable logo) {
            return put("logoImgPath", logo);
        }

        public Builder setLogoOffsetY(int offsetY) {
            return put("logoOffsetY", offsetY);
        }

        public Builder setLogoWidth(int width) {
            return put("logoWidth", width);
        }

        public Builder setNavReturnBtnOffsetX(int offsetX) {
            return put("navReturnBtnOffsetX", offsetX);
        }

        public Builder setNavReturnImgPath(Drawable image) {
            return put("navReturnImgPath", image);
        }

        public Builder setNavText(String text) {
            return put("navText", text);
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return put("numFieldOffsetY", offsetY);
        }

        public Builder setNumberColor(int color) {
            return put("numberColor", color);
        }

        public Builder setNumberSize(int size) {
            return put("numberSize", size);
        }

        public Builder setPrivacyCustomToastText(String text) {
            return put("privacyCustomToastText", text);
        }

        public Builder setPrivacyGravityHorizontalCenter(boolean center) {
            return put("privacyGravityHorizontalCenter", center);
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return put("privacyOffsetY", offsetY);
        }

        public Builder setPrivacySmhHidden(boolean hidden) {
            return put("privacySmhHidden", hidden);
        }

        public Builder setPrivacyState(boolean checked) {
            return put("privacyState", checked);
        }

        public Builder setPrivacyText(String prefix, String separator, String and, String separator2, String suffix) {
            return put("privacyText", new String[]{prefix, separator, and, separator2, suffix});
        }

        public Builder setPrivacyTextSize(int size) {
            return put("privacyTextSize", size);
        }

        public Builder setPrivacyWidth(int width) {
            return put("privacyWidth", width);
        }

        public Builder setShanYanSloganHidden(boolean hidden) {
            return put("shanYanSloganHidden", hidden);
        }

        public Builder setSloganOffsetY(int offsetY) {
            return put("sloganOffsetY", offsetY);
        }

        public Builder setSloganTextColor(int color) {
            return put("sloganTextColor", color);
        }

        public Builder setSloganTextSize(int size) {
            return put("sloganTextSize", size);
        }

        public Builder setStatusBarHidden(boolean hidden) {
            return put("statusBarHidden", hidden);
        }

        public Builder setUncheckedImgPath(Drawable uncheckedImage) {
            return put("uncheckedImgPath", uncheckedImage);
        }

        public Builder setcheckBoxOffsetXY(int offsetX, int offsetY) {
            return put("checkBoxOffsetXY", new int[]{offsetX, offsetY});
        }
    }
}
