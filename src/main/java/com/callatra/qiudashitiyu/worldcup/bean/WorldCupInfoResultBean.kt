/*
 * Models a response holding an integer code, a message and one nested Data object; every property
 * has a default, so an instance can be built with no arguments.
 */
package com.callatra.qiudashitiyu.worldcup.bean

data class WorldCupInfoResultBean(
    var code: Int = 0,
    var `data`: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var activity_rules: List<String> = listOf(),
        var activity_time: String = "",
        var table: List<Table> = listOf(),
        var task_explain: List<String> = listOf(),
        var team_values: Int = 0
    ) {
        data class Table(
            var card: Int = 0,
            var field: Int = 0
        )
    }
}
