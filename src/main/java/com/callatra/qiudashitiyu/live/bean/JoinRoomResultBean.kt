package com.callatra.qiudashitiyu.live.bean

//用户加入房间播流结果bean
data class JoinRoomResultBean(var code: Int = 0, var data: List<Any> = emptyList(), var message: String = "")
