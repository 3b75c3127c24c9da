/*
 * Converts a nullable Result of an API response into a ResultState. It succeeds only for
 * Result.OnSuccess whose meta result is "success" and whose mapper returns non-null; every other
 * case yields ResultState.Error with code 0.
 */
package com.valmera.projectsea.k11_coupon

import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.model.Result
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

inline fun <T : BaseOneAppResponse, R : Any> Result<T>?.transform(
    onSuccess: (T) -> R?
): ResultState<R, KDPError> {
    return when {
        this is Result.OnSuccess && this.data?.meta?.result == "success" -> {
            val success = this.data?.let { onSuccess.invoke(it) }

            success?.let { ResultState.Success(it) }
                ?: ResultState.Error(0,
                    KDPError(errorCode = ((this?.error?.exception as? RestfulApiResponseException)?.errorCode
                        ?: ""),
                        message = this?.error?.message))
        }

        else -> ResultState.Error(0, KDPError(
            errorCode = ((this?.error?.exception as? RestfulApiResponseException)?.errorCode ?: ""),
            message = this?.error?.message))
    }
}
