/*
 * Models an API call's outcome as a success or one of four error kinds, each with an HTTP code;
 * Success keeps both the parsed body and the raw text.
 */
package nwd.kdp.shared.network.response

sealed class ApiResponse<out T, out E> {
    abstract val httpCode: Int
    data class Success<T>(override val httpCode: Int, val body: T,val raw:String) :
        ApiResponse<T, Nothing>()

    sealed class Error<E> : ApiResponse<Nothing, E>() {
        data class HttpError<E>(override val httpCode: Int, val errorBody: E?) : Error<E>()
        data class NetworkError(override val httpCode: Int) : Error<Nothing>()
        data class SerializationError(override val httpCode:Int):Error<Nothing>()
        data class TokenInvalidError(override val httpCode:Int, val isForKDPMemberToken:Boolean):Error<Nothing>()
    }
}
