/*
 * Subclasses the JPush common service without adding or overriding any behavior.
 */
package com.callatra.qiudashitiyu.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
