/*
 * Holds app-wide constants: third-party app ids and a channel read from manifest meta-data, the
 * server base url, and the permission groups requested at runtime.
 */
package app.config;

import android.Manifest;

import com.callatra.qiudashitiyu.base.BaseApplication;

import app.util.SystemInfo;

public abstract class AppConfig {
    /**
     * These static finals are computed once, through BaseApplication.getInstance(), when AppConfig
     * is first initialized, and are not re-read afterwards.
     */
    public static final String shanyanAppId = SystemInfo.getMetaDataString(BaseApplication.getInstance(), "SHANYAN_APPID");
    public static final String wechatAppId = SystemInfo.getMetaDataString(BaseApplication.getInstance(), "WECHAT_APPID");

    /**
     * 服务器Url
     */
    public static String baseUrl = "https://service.example";

    /**
     * 渠道号
     */
    public static final String umengChannel = SystemInfo.getMetaDataString(BaseApplication.getInstance(), "UMENG_CHANNEL");

    public static final String deviceId = SystemInfo.getVersionName(BaseApplication.getInstance());


    /**
     * pictureSelectPermissions combines the storage and camera groups declared separately below.
     */
    public static final String[] pictureSelectPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    public static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    public static final String[] cameraPermissions = {
            Manifest.permission.CAMERA,
    };

    public static final String[] phonePermissions = {
            Manifest.permission.READ_PHONE_STATE,
    };


    /**
     * 应用权限
     */
    public static final String[] allPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
    };
}
