package com.callatra.qiudashitiyu.live.bean

//禁言、取消禁言
data class ChangeNoSpeakingStatusBean(val userId: Int, val status: Int)
