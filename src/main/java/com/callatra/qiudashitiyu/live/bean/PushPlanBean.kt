/*
 * Carries a ResourceResult payload along with room, user, recommend type and type string fields.
 */
package com.callatra.qiudashitiyu.live.bean

import com.callatra.qiudashitiyu.bean.recommend.ResourceResult

/**
 * Every property has a default, so the class also gets a no-argument constructor.
 */
data class PushPlanBean(var data: ResourceResult = ResourceResult(),
                        var room_id: Int = 0,
                        var recommend_type: Int = 0,
                        var nick_name: String = "",
                        var user_id: Int = 0,
                        var type: String = "")
