/*
 * Holds a live-room heat message: a type string plus a Data payload pairing a room number with
 * heat.
 */
package com.callatra.qiudashitiyu.live.bean

/**
 * 直播间热度
 */
data class LiveHeatBean(
    var data: Data = Data(),
    var type: String = ""
) {
    /**
     * heat is a String, so it needs parsing before any numeric use; it defaults to "0".
     */
    data class Data(
        var room_id: Int = 0,    // 房间号
        var heat: String = "0"   // 直播间热度
    )
}
