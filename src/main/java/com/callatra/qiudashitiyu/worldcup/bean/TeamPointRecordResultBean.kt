/*
 * Models a response of code and message around one page object, which carries page numbers, URLs
 * and counts beside a list of records holding team_values and source type.
 */
package com.callatra.qiudashitiyu.worldcup.bean

data class TeamPointRecordResultBean(
    var code: Int = 0,
    var `data`: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var current_page: Int = 0,
        var `data`: List<Data> = listOf(),
        var first_page_url: String = "",
        var from: Int = 0,
        var last_page: Int = 0,
        var last_page_url: String = "",
        var next_page_url: Any = Any(),
        var path: String = "",
        var per_page: Int = 0,
        var prev_page_url: Any = Any(),
        var to: Int = 0,
        var total: Int = 0
    ) {
        data class Data(
            var create_time: String = "",
            var id: Int = 0,
            var source_type: Int = 0,
            var source_type_name: String = "",
            var status: Int = 0,
            var team_values: Int = 0,
            var type: Int = 0,
            var total: Int = 0,
            var user_id: Int = 0
        )
    }
}
