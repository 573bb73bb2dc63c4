/*
 * Response wrapper with a status code, a message and a list of card entries. Each Data entry holds
 * counts, image paths, a probability, sort order and status, with every field defaulting to zero
 * or an empty string. LuckCardResultBean reuses Data for its single entry.
 */
package com.callatra.qiudashitiyu.worldcup.bean

data class MyCardListResultBean(
    var code: Int = 0,
    var `data`: List<Data> = emptyList(),
    var message: String = ""
) {
    data class Data(
        var create_time: String = "",
        var extract_num: Int = 0,
        var get_num: Int = 0,
        var id: Int = 0,
        var img: String = "",
        var initial: String = "",
        var modify_time: String = "",
        var my_card: Int = 0,
        var prob: Float = 0f,
        var sort: Int = 0,
        var status: Int = 0,
        var title: String = "",
        var uncheck_img: String = ""
    )
}
