package com.callatra.qiudashitiyu.live.bean

//拉黑、取消拉黑
data class ChangeAddBlackStatusBean(val userId: Int, val status: Int)
