/*
 * Extends Glide's AppGlideModule without overriding anything, so Glide keeps its default options.
 */
package com.callatra.qiudashitiyu.common.helper;

import com.bumptech.glide.module.AppGlideModule;

public class CMAppGlideModule extends AppGlideModule {
}
