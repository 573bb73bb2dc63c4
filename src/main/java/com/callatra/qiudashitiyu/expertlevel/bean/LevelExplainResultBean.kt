/*
 * Holds a response whose Data carries a season number, a dates string and a list of type/content
 * text pairs, all defaulting to empty or zero.
 */
package com.callatra.qiudashitiyu.expertlevel.bean

data class LevelExplainResultBean(
    var code: Int = 0,
    var data: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var content: List<Content> = listOf(),
        var dates: String = "",
        var the_season: Int = 0
    ) {
        data class Content(
            var content: String = "",
            var type: String = ""
        )
    }
}
