package com.valmera.projectsea.api.interceptor

import com.google.gson.Gson
import com.valmera.projectsea.api.annotation.AppModules
import com.valmera.projectsea.api.annotation.OneAppAPISetting
import com.valmera.projectsea.api.api.oneApp.error.BeforeApiCallException
import com.valmera.projectsea.api.api.oneApp.error.MaintenanceException
import com.valmera.projectsea.api.api.oneApp.error.OneAppSocketTimeoutException
import com.valmera.projectsea.api.api.oneApp.error.OneAppSocketTimeoutType
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.appflow.forceupdate.ForceUpdateManager
import com.valmera.projectsea.base.appflow.maintenance.MaintenanceBeforeApiPopupState
import com.valmera.projectsea.base.appflow.maintenance.MaintenanceManager
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.appflow.timeout.OneAppSocketTimeoutManager
import com.valmera.projectsea.base.content.GlobalOneAppData

import java.net.SocketTimeoutException

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Invocation

/**
 * Interceptor chung để xử lý check force update và maintenance trước khi gọi API
 *
 * THÔNG TIN API NÀO THUỘC MAINTENANCE MODULE NÀO = ANNOTATION
 */
class BeforeApiCallInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Lấy Invocation từ tag của request
        val invocation = originalRequest.tag(Invocation::class.java)
        // If reading the annotation fails, modules is empty, which skips every maintenance and
        // force-update check below.
        val modules: List<OneAppModule> = try {
            invocation?.method()?.getAnnotation(AppModules::class.java)?.modules?.toList() ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
        // Without OneAppAPISetting, timeouts and MAI001 still notify OneAppSocketTimeoutManager.
        val skipSocketTimeoutTrigger = invocation?.method()?.getAnnotation(OneAppAPISetting::class.java)
            ?.skipSocketTimeoutTrigger ?: false
        // Checks run in this order: overall maintenance, module maintenance, overall force update,
        // module force update. The first that fails throws before chain.proceed, so the request is
        // never sent.
        if (modules.isNotEmpty()) {
            // Check force update và maintenance trước khi gọi API
            if (MaintenanceManager.isOnMaintenanceOverall()) {
                MaintenanceManager.showBeforeApiCallPopup(
                    MaintenanceBeforeApiPopupState.Overall
                )
                throw MaintenanceException()
            }

            if (MaintenanceManager.isOnMaintenanceModule(modules)) {
                MaintenanceManager.showBeforeApiCallPopup(
                    MaintenanceBeforeApiPopupState.Module(
                        MaintenanceManager.getOnMaintenanceModule(modules)
                    )
                )
                throw MaintenanceException()
            }
            ForceUpdateManager.checkBeforeAPICallingOverAll()?.let { throw it }
            ForceUpdateManager.checkBeforeAPICallingModule(modules)?.let { throw it }
        }
        try {
            // Gọi API
            val response = chain.proceed(originalRequest)

            // string() consumes the body, so the response is rebuilt below from raw with the same
            // content type.
            val raw = response.body?.string()
            val contentType = response.body?.contentType()

            // Stored even for non-JSON bodies; an absent body is stored as an empty string.
            GlobalOneAppData.apiResponse = raw.orEmpty()
            val parsed = try {
                Gson().fromJson(raw, BaseOneAppResponse::class.java)
            } catch (e: Exception) {
                null
            }
            // A body with code MAI001 that is not a success becomes a timeout-type exception even
            // though the HTTP call itself completed.
            if (parsed?.isSuccess() != true && parsed?.meta?.errorCode == "MAI001") {
                val exception = OneAppSocketTimeoutException(
                    OneAppSocketTimeoutType.MAI001(parsed.meta?.errorMessage),
                    modules
                )
                // The exception is thrown either way; the flag only stops the manager from being
                // triggered.
                if (!skipSocketTimeoutTrigger) {
                    OneAppSocketTimeoutManager.triggerFromApi(exception)
                }
                throw exception
            }

            // Rebuild response
            return response.newBuilder()
                .body(raw.orEmpty().toResponseBody(contentType))
                .build()
        } catch (e: Exception) {
            // BeforeApiCallException is rethrown as is, so it is never rewrapped as a timeout.
            if (e is BeforeApiCallException) throw e
            // A network timeout from proceed becomes OneAppSocketTimeoutException carrying this
            // call's modules.
            if (e is SocketTimeoutException) {
                val exception = OneAppSocketTimeoutException(
                    OneAppSocketTimeoutType.Timeout(),
                    modules
                )
                if (!skipSocketTimeoutTrigger) {
                    OneAppSocketTimeoutManager.triggerFromApi(exception)
                }
                throw exception
            } else {
                throw e
            }
        }
    }
}
