/*
 * Converts the app's Result wrapper into a KDP ResultState: success data goes through a
 * caller-supplied mapper, and every other outcome becomes a KDPError.
 */
package com.valmera.projectsea.al_coupon

import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.base.model.Result
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState

/**
 * Gives Success only when the receiver is OnSuccess, its data is non-null and onSuccess returns
 * non-null. Every other case, including a null mapped value, falls through to the error return.
 */
inline fun <T : ALBaseResponse, T1 : Any> Result<T>.transform(
    onSuccess: (T) -> T1?
): ResultState<T1, KDPError> {
    if (this is Result.OnSuccess) {
        this.data?.let { data ->
            onSuccess(data)?.let {
                return ResultState.Success(it)
            }
        }
    }

    // expected error
    return ResultState.Error<T1, KDPError>(
        0,
        KDPError(
            errorCode = ((this.error?.exception as? RestfulApiResponseException)?.errorCode)
                ?: "",
            message = this.error?.message,
        )
    )
}
