/*
 * Holds shared keys: header names that tag requests for OkHttp interceptors, and the attribute key
 * under which a request's AppModules reach the maintenance plugin.
 */
package com.valmera.projectsea.api.api

import com.valmera.projectsea.api.annotation.AppModules
import io.ktor.util.AttributeKey

object KtorConstant {
    object OkHttpInterceptorKey {
        const val USE_GENERAL_HEADER_ACCESS_TOKEN = "x-api-useGeneralHeaderAccessToken"
        const val OPTIONAL_USE_GENERAL_HEADER_ACCESS_TOKEN = "x-api-optionalUseGeneralHeaderAccessToken"
        const val USE_CCMS_API_KEY_HEADER = "x-api-useCcmsApiKeyHeader"
        const val USE_GENERAL_QUERY_MALL_CODE = "x-api-useGeneralQueryMallCode"
    }

    const val maintenancePluginName = "maintenancePlugin"

    /**
     * One instance is shared by setMaintenanceAppModules, which writes it, and maintenancePlugin,
     * which reads it. Its name matches the plugin's name.
     */
    private val maintenancePluginKey: AttributeKey<AppModules> = AttributeKey(
        name = maintenancePluginName
    )

    val maintenancePluginAttributeKey: AttributeKey<AppModules>
        get() = maintenancePluginKey
}
