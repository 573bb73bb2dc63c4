/*
 * Typed payload carrying a room id and its live status.
 */
package com.callatra.qiudashitiyu.live.bean

data class CloseLiveBean(var data: Data = Data(), var type: String = "") {
    data class Data(var room_id: Int = 0, var live_status: Int = 0)
}
