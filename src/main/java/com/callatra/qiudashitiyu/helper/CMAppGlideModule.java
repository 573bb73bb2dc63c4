package com.callatra.qiudashitiyu.helper;

import c4.a_2;

/**
 * glide图片缓存工具类
 */
public class CMAppGlideModule extends a_2 {
}
