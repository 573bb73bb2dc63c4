/*
 * Models a group chat socket message: an outer type plus nested sender and content data.
 */
package com.callatra.qiudashitiyu.live.bean

//群聊socket发言
data class GroupSayBean(var data: Data = Data(), var type: String = "") {
    /**
     * Ids are kept as strings here; only is_system_msg is numeric, defaulting to 0.
     */
    data class Data(var content: String = "",
                    var from_uid: String = "",
                    var gmid: String = "",
                    var headimgurl: String = "",
                    var nick_name: String = "",
                    var room_id: String = "",
                    var type: String = "",
                    var user_type: String = "",
                    var is_system_msg: Int = 0)

}
