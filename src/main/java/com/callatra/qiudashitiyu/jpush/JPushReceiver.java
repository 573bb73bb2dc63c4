package com.callatra.qiudashitiyu.jpush;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * JPush自定义的广播接收器
 *
 */
public class JPushReceiver extends JPushMessageReceiver {
}
