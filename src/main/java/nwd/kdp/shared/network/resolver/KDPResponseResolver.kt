/*
 * Turns an ApiResponse into a ResultState holding either data or a KDPError, together with the
 * HTTP code. A Success counts only when its meta result is "success" and the block returns
 * non-null data. Each error kind maps to a KDPError that carries the server meta when a body
 * exists. checkKDPResponseHttpStatusCode can run beforehand so that non-2xx Success values reach
 * the resolver as HttpError.
 */
package nwd.kdp.shared.network.resolver

import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.SpecialErrorType
import nwd.kdp.shared.network.response.ApiResponse
import nwd.kdp.shared.network.response.base.BaseKDPResponse

suspend fun <Response : BaseKDPResponse, Data : Any> ApiResponse<Response, BaseKDPResponse>.resolveKDPApiResponse(
    block: suspend (ApiResponse.Success<Response>) -> Data?
): ResultState<Data, KDPError> {

    return when (this) {
        is ApiResponse.Success ->{
            // A null meta, or any result other than "success", sends a parsed body down the error
            // branch, which keeps that body's meta.
            if(this.body.meta?.result == "success") {
                val data = block.invoke(this)
                // A null from block also becomes an error, even when the server reported success.
                data?.let {
                    ResultState.Success(it, this.httpCode)
                } ?: ResultState.Error(this.httpCode, KDPError(meta = this.body.meta))
            }else{
                ResultState.Error(this.httpCode, KDPError(meta = this.body.meta))
            }

        }

        is ApiResponse.Error -> {
            when (this) {
                is ApiResponse.Error.HttpError -> {
                    ResultState.Error(
                        httpCode = this.httpCode,
                        error = KDPError(
                            meta = this.errorBody?.meta
                        )
                    )
                }

                is ApiResponse.Error.NetworkError, is ApiResponse.Error.SerializationError -> {
                    // These failures carry no body, so meta is null.
                    ResultState.Error(
                        httpCode = this.httpCode,
                        error = KDPError(meta = null)
                    )
                }

                is ApiResponse.Error.TokenInvalidError -> {
                    // The token failure is flagged through specialErrorType rather than meta, and
                    // isForKDPMemberToken is not passed on.
                    ResultState.Error(
                        httpCode = this.httpCode,
                        error = KDPError(
                            meta = null,
                            specialErrorType = SpecialErrorType.TokenInvalid
                        )
                    )
                }
            }
        }
    }
}

suspend fun <Data : BaseKDPResponse> ApiResponse<Data, BaseKDPResponse>.resolveKDPApiResponse(): ResultState<Data, KDPError> {
    // The whole body is returned as the data, so Response and Data are the same type here.
    return resolveKDPApiResponse<Data, Data> {
        it.body
    }
}

/**
 * 统一处理服务端返回结果：
 * - 2xx: 返回 Success
 * - 非 2xx: 转成 HttpError，便于后续 resolver 取 meta 中的错误信息
 */
@JvmName("checkKDPResponseHttpStatusCode")
fun <T> ApiResponse<T, BaseKDPResponse>.checkKDPResponseHttpStatusCode(): ApiResponse<T, BaseKDPResponse> {
    return when (this) {
        is ApiResponse.Success<T> -> {
            if (this.httpCode in 200..299) {
                this
            } else {
                // The as? cast yields null when the body is not a BaseKDPResponse, leaving no
                // meta; e.g. Success(404, body) becomes HttpError(404, body).
                ApiResponse.Error.HttpError(this.httpCode, this.body as? BaseKDPResponse)
            }
        }

        is ApiResponse.Error -> this
    }
}
