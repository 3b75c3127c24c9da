/*
 * Converts a repository Result into a ResultState. It returns Success only when the response meta
 * result is "success" and onSuccess returns non-null; otherwise it returns an Error with code 0
 * wrapping a KDPError.
 */
package com.valmera.projectsea.kdp_coupon

import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.model.Result
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

inline fun <T : BaseOneAppResponse, R : Any> Result<out T?>.transform(onSuccess: (T) -> R?): ResultState<R, KDPError> {
    if (this is Result.OnSuccess && data?.meta?.result == "success") {
        val result = data?.let { onSuccess(it) }
        if (result != null) {
            return ResultState.Success(result)
        }
    }
    // errorCode stays empty unless the stored exception is a RestfulApiResponseException.
    return ResultState.Error(
        0,
        KDPError(
            errorCode = (error?.exception as? RestfulApiResponseException)?.errorCode.orEmpty(),
            message = error?.message
        )
    )
}
