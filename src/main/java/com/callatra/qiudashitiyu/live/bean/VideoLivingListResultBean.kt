/*
 * Models the response of a live-room list request as plain mutable data classes with no logic. The
 * outer bean carries a status code, a message and a list of Data entries. Each Data entry
 * describes one live room and embeds a MatchInfo with the fixture, scores and league details.
 * Every property has a default value, so each class can be built with no arguments and never holds
 * null through its constructor. Data and MatchInfo implement Serializable, but the outer wrapper
 * does not.
 */
package com.callatra.qiudashitiyu.live.bean

import java.io.Serializable

/**
 * Only the items can go through Java serialization, since this wrapper is not Serializable. When
 * built through the Kotlin constructor, data defaults to an empty list, so callers can iterate it
 * without a null check.
 */
data class VideoLivingListResultBean(
    // 接口返回的code
    var code: Int = 0,
    var data: List<Data> = emptyList(),
    // 接口返回的信息
    var message: String = ""
) {

    /**
     * Each room is Serializable, which also requires its matchInfo field to be Serializable.
     * matchInfo defaults to a fresh MatchInfo whose strings are empty and whose ints are 0, so
     * reading it never hits null. heat is a String defaulting to "0", while original_heat is an
     * Int, so numeric use of heat needs parsing. Because these are var properties of a data class,
     * equals and hashCode follow current values, and mutating an entry already stored in a HashSet
     * or used as a map key breaks lookups.
     */
    data class Data(
        // 用户是否被拉黑
        var is_black: Int = 0,
        // 视频回放数
        var resource_count: Int = 0,
        // 创建时间
        var create_time: String = "",
        // 是否删除
        var deleted: Int = 0,
        // 结束时间
        var end_time: String = "",
        // 专家id
        var expert_id: Int = 0,
        // 轻推流直播地址
        var g_url: String = "",
        // 直播id,房间号
        var id: Int = 0,
        // 封面图
        var image: String = "",
        // 直播状态
        var live_status: Int = 0,
        // 赛事信息
        var matchInfo: MatchInfo = MatchInfo(),
        // 赛事数量
        var match_num: Int = 0,
        // 赛事类型
        var match_type: Int = 0,
        // 直播修改时间
        var modify_time: String = "",
        // 专家昵称
        var nickname: String = "",
        // 直播公告
        var notice: String = "",
        // 流畅流地址
        var p_url: String = "",
        // 手机号码
        var phone: String = "",
        // 直播标题
        var room_name: String = "",
        // 排序
        var sort: Int = 0,
        // 上下线
        var status: Int = 0,
        // 原始人气数据
        var original_heat: Int = 0,
        // 人气数据
        var heat: String = "0",
        // 标题
        var title: String = ""
    ) : java.io.Serializable {

        /**
         * Must stay Serializable, because serializing a Data writes this object too and would
         * otherwise throw NotSerializableException. Most counts and scores, such as host_corner or
         * guest_score_all, are Strings and must be parsed before arithmetic. schedule_time is the
         * only time field typed as Int.
         */
        data class MatchInfo(
            // 序号
            var cases: Int = 0,
            // 颜色
            var color: String = "",
            // 角球
            var corner: String = "",
            // 日期
            var date: String = "",
            // 客场角球数
            var guest_corner: String = "",
            // 客场加时比分
            var guest_overtime: String = "",
            // 客场点球成绩
            var guest_penalty: String = "",
            // 客场总红卡
            var guest_red: String = "",
            // 客场半场比分
            var guest_score: String = "",
            // 客场常规比分
            var guest_score_90: String = "",
            // 客场全场比分
            var guest_score_all: String = "",
            // 客场团队id
            var guest_team: String = "",
            // 客队Logo
            var guest_team_logo: String = "",
            // 客队名称
            var guest_team_name: String = "",
            // 客队排名
            var guest_team_rank: String = "",
            // 客场总黄卡
            var guest_yellow: String = "",
            // 半场比分
            var half: String = "",
            // 是否有首发
            var has_lineup: Int = 0,
            // 主场角球数
            var host_corner: String = "",
            // 主场加时比分
            var host_overtime: String = "",
            // 主场点球成绩
            var host_penalty: String = "",
            // 主场总红卡
            var host_red: String = "",
            // 主场半场比分
            var host_score: String = "",
            // 主场常规比分
            var host_score_90: String = "",
            // 主场全场比分
            var host_score_all: String = "",
            // 主场团队id
            var host_team: String = "",
            // 主队Logo
            var host_team_logo: String = "",
            // 主队名称
            var host_team_name: String = "",
            // 主队排名
            var host_team_rank: String = "",
            // 主场黄卡
            var host_yellow: String = "",
            // 是否已关注
            var is_attention: Int = 0,
            // 北单
            var is_bd: Int = 0,
            // 是否有伤停数据
            var is_injury: Int = 0,
            // 竞彩
            var is_jc: Int = 0,
            // 是否可单关
            var is_signle: Int = 0,
            // 联赛颜色
            var league_color: String = "",
            // 联赛Id
            var league_num: String = "",
            // 联赛简称
            var league_short_name: String = "",
            // 彩票赛事id
            var lottery_num: String = "",
            // 原始赛事id
            var match_num: String = "",
            // 赛事类型
            var match_type: Int = 0,
            // 赛事类型图标
            var match_type_icon: String = "",
            // 所在分钟数
            var minute: String = "",
            // 是否中立
            var neutral: Int = 0,
            // 赛事状态备注
            var note: String = "",
            // 总红卡
            var red_card: String = "",
            // 赛程结果
            var result: Int = 0,
            // 比赛日期
            var schedule_date: String = "",
            // 赛程时间（小时：分钟）
            var schedule_hour: String = "",
            // 比赛开始时间
            var schedule_time: Int = 0,
            // 星期
            var schedule_week: String = "",
            // 全场比分
            var score_all: String = "",
            // 主场地名称
            var stadium_name: String = "",
            // 赛程状态
            var status: String = "",
            // 时间
            var time: String = "",
            // 比赛进行时间
            var time_running: String = "",
            // 天气
            var weather: String = "",
            // 黄牌
            var yellow_card: String = ""
        ) : Serializable
    }
}
