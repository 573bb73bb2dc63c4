/*
 * Models a response of code, message and one team_values count.
 */
package com.callatra.qiudashitiyu.worldcup.bean

data class TeamPointResultBean(
    var code: Int = 0,
    var `data`: Data = Data(),
    var message: String = ""
) {
    data class Data(
        var team_values: Int = 0,
    )
}
