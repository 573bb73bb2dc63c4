/*
 * Models a response whose data is a list of entries rather than one object; every property
 * defaults to zero or empty, so a default instance holds no entries.
 */
package com.callatra.qiudashitiyu.worldcup.bean

data class WorldCupTaskResultBean(
    var code: Int = 0,
    var `data`: List<Data> = listOf(),
    var message: String = ""
) {
    data class Data(
        var complete_count: Int = 0,
        var desc: String = "",
        var id: Int = 0,
        var name: String = "",
        var task_count: Int = 0,
        var task_type: Int = 0,
        var team_values: Int = 0
    )
}
