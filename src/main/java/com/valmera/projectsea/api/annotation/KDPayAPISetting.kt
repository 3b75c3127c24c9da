/*
 * Runtime function annotation marking confirm or freeze APIs; both flags default to false.
 */
package com.valmera.projectsea.api.annotation

import androidx.annotation.Keep

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@Keep
annotation class KDPayAPISetting(
    // 是否为确认 API
    val confirmApi: Boolean = false,
    // 是否为冻结 API
    val freezeApi: Boolean = false,
)
