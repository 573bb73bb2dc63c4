/*
 * Models a room user-list response: code and message wrap a Data page whose list holds User
 * records.
 */
package com.callatra.qiudashitiyu.live.bean

data class LivingRoomUserListResultBean(
    var code: Int = 0,
    var data: Data = Data(),
    var message: String = ""
) {
    /**
     * totalCount is a separate field from list, so it need not equal list.size.
     */
    data class Data(
        var list: List<User> = listOf(),
        var totalCount: Int = 0
    ) {
        /**
         * Flags such as is_blacklist, is_forbidden and is_online are Ints, not Booleans, and
         * end_time is an Int while the other times are Strings.
         */
        data class User(
            var create_time: String = "",
            var end_time: Int = 0,
            var forbidden_option: Int = 0,      // 禁言类型
            var forbidden_time: String = "",
            var add_forbidden_time: String = "",
            var add_blacklist_time: String = "",
            var headimgurl: String = "",
            var id: Int = 0,
            var is_blacklist: Int = 0,          // 是否是黑名单
            var is_forbidden: Int = 0,          // 是否是禁言
            var is_online: Int = 0,
            var modify_time: String = "",
            var nick_name: String = "",
            var room_id: Int = 0,
            var user_id: Int = 0,
            var user_type: Int = 0              // 用户端类型
        )
    }
}
