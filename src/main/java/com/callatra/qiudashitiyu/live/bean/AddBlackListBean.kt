/*
 * Typed socket payload whose nested data names a user, room and message.
 */
package com.callatra.qiudashitiyu.live.bean

//添加主播间黑名单socket
data class AddBlackListBean(var data: Data = Data(), var type: String = "") {
    data class Data(var user_id: Int = 0, var room_id: Int = 0, var message: String = "")

}
