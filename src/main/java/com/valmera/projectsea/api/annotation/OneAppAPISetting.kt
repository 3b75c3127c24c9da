package com.valmera.projectsea.api.annotation

import androidx.annotation.Keep

/**
 * Access-token and mall-code handling are on by default and must be turned off explicitly. The
 * other flags are opt-in.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@Keep
annotation class OneAppAPISetting(
    // 是否跳过 Socket 超时触发
    val skipSocketTimeoutTrigger: Boolean = false,
    // 是否更新所有 BU header
    val updateAllBuHeader: Boolean = false,
    // 是否全局Header使用ccmsApiKey
    val useCcmsApiKeyHeader: Boolean = false,
    // 是否使用通用请求头 AccessToken
    val useGeneralHeaderAccessToken: Boolean = true,
    // 是否使用通用查询参数 MallCode
    val useGeneralQueryMallCode: Boolean = true,
)
