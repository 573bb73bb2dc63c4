/*
 * Models a response of an Int status code, a message and a Data payload with a dates string and a
 * list of Expert records; every property is a var with a default, so each class can be built with
 * no arguments.
 */
package com.callatra.qiudashitiyu.expertlevel.bean

data class ExpertLevelListResultBean(
    var code: Int = 0,
    var data: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var dates: String = "",
        var list: List<Expert> = listOf()
    ) {
        /**
         * Several Int fields act as 0/1 flags, per their comments, instead of Boolean; defaults of
         * 0 and empty lists stand in for absent values.
         */
        data class Expert(
            var expert_id: Int = 0,     // 专家id
            var expert_name: String = "",   // 专家名称
            var headimgurl: String = "",    // 专家头像
            var identity_desc: String = "", // 专家等级称号
            var isFollowExpert: Int = 0,    // 是否已关注
            var lately_red: List<Int> = listOf(),   // 历史走势
            var level: Int = 0,     // 专家等级
            var max_bet_record: Int = 0,    // 连红最好记录
            var pro_num: Int = 0,   // 已完成发单数
            var profit_all: Int = 0,    // 总收益
            var recent_record: String = "", // 近期战绩
            var recent_record_v2: String = "",  // 近期战绩（v2）
            var recent_red: Int = 0,    // 连红数
            var max_red_num: Int = 0,  // 当前赛季连红最高数
            var red_count: Int = 0, // 当前赛季连红单数
            var max_star: Int = 0,  // 已瓜分到的最高星级
            var old_season: Int = 0,    // 是否在第一赛季(生涯)，0=非，1=首个赛季
            var season_start: Int = 0,  // 是否开启本轮赛季,0=未开启，1=已开启
            var season_activity_start: Int = 0, // 是否开启本轮赛季活动，0=未开启，1=已开启
            var the_season: Int = 0
        )
    }
}
