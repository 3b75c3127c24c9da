/*
 * Holds two ids, an optional target mall code and an app style as plain values.
 */
package com.valmera.projectsea.deeplink.model

import com.valmera.projectsea.base.model.AppStyle

data class MemberActivityData(
    val destinationId: String,
    val dataId: String,
    val toMallCode: String?,
    val appStyle: AppStyle
)
