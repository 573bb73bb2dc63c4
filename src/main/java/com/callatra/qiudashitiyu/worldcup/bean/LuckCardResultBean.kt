/*
 * Response wrapper whose data is a single card entry, plus code and message.
 */
package com.callatra.qiudashitiyu.worldcup.bean

data class LuckCardResultBean(
    var code: Int = 0,
    var `data`: MyCardListResultBean.Data = MyCardListResultBean.Data(),
    var message: String = ""
)
