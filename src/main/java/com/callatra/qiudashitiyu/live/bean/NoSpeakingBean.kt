/*
 * Holds a mute message: a type string and a Data payload naming the user, room and message text.
 */
package com.callatra.qiudashitiyu.live.bean

/**
 * 禁言
 */
data class NoSpeakingBean(
    var data: Data = Data(),
    var type: String = ""
) {
    data class Data(
        var user_id: Int = 0,
        var room_id: Int = 0,   // 房间号
        var message: String = ""
    )
}
