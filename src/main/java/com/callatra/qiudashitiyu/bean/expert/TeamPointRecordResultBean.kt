/*
 * Models a paged response of team point records: an envelope holding code and message wraps a Data
 * page of paging numbers, URLs and counts, whose data list holds PointRecord entries. Every
 * property has a default, so any level can be built empty.
 */
package com.callatra.qiudashitiyu.bean.expert

data class TeamPointRecordResultBean(
    var code: Int = 0,
    var `data`: Data = Data(),
    var message: String = ""
) {
    /**
     * next_page_url and prev_page_url are typed Any and default to a fresh Any() instance rather
     * than null.
     */
    data class Data(
        var current_page: Int = 0,
        var `data`: List<PointRecord> = listOf(),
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

        /**
         * The hand-written toString replaces the one data classes generate but still lists all
         * nine properties.
         */
        data class PointRecord(
            var create_time: String = "",
            var id: Int = 0,
            var source_type: Int = 0,
            var source_type_name: String = "",
            var status: Int = 0,
            var team_values: Int = 0,
            var type: Int = 0,
            var total: Int = 0,
            var user_id: Int = 0
        ) {
            // Text form is labelled "Data"
            override fun toString(): String =
                "Data(create_time=$create_time, id=$id, source_type=$source_type, " +
                    "source_type_name=$source_type_name, status=$status, team_values=$team_values, " +
                    "type=$type, total=$total, user_id=$user_id)"
        }
    }
}
