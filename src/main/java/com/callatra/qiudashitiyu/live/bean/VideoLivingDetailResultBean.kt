/*
 * Carries a code, a message and a payload whose type is VideoLivingListResultBean.Data.
 */
package com.callatra.qiudashitiyu.live.bean

data class VideoLivingDetailResultBean(var code: Int = 0,
                                       var data: VideoLivingListResultBean.Data = VideoLivingListResultBean.Data(),
                                       var message: String = "")
