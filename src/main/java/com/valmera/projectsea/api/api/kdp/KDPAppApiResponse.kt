/*
 * Models the result of a KDP call as a success holding the parsed body and raw text, or one of
 * several error kinds. Every case carries the HTTP status code.
 */
package com.valmera.projectsea.api.api.kdp

sealed class KDPAppApiResponse<T, out E> {
    abstract val httpCode: Int

    data class Success<T>(
        override val httpCode: Int,
        val body: T,
        val raw: String
    ) : KDPAppApiResponse<T, Nothing>()

    sealed class Error<out E> : KDPAppApiResponse<Nothing, E>() {
        data class TokenInvalidError(
            override val httpCode: Int,
            val isForKDPMemberToken: Boolean
        ) : Error<Nothing>()

        data class SerializationError(
            override val httpCode: Int
        ): Error<Nothing>()

        data class HttpError<E>(
            override val httpCode: Int,
            val errorBody: E?
        ) : Error<E>()

        data class NetworkError(
            override val httpCode: Int,
        ) : Error<Nothing>()
    }
}
