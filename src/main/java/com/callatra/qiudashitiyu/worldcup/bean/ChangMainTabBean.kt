/*
 * Data holder carrying only the text label of one main tab.
 */
package com.callatra.qiudashitiyu.worldcup.bean

data class ChangMainTabBean(
    var tabName: String,
)
