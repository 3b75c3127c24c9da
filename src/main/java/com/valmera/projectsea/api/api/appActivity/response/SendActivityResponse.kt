/*
 * Gson maps a nested JSON reply to a sent message onto these read-only classes, using the
 * capitalized keys in @SerializedName rather than the Kotlin property names. The nesting follows
 * the JSON: the outer object wraps SendMessageResponse, which holds the request metadata and the
 * send result.
 */
package com.valmera.projectsea.api.api.appActivity.response

import com.google.gson.annotations.SerializedName

data class SendActivityResponse(
    @SerializedName("SendMessageResponse") val sendMessageResponse: SendMessageResponse
) {
    data class SendMessageResponse(
        @SerializedName("ResponseMetadata") val responseMetadata: ResponseMetadata,
        @SerializedName("SendMessageResult") val sendMessageResult: SendMessageResult
    ) {
        data class ResponseMetadata(
            @SerializedName("RequestId") val requestId: String
        )

        /**
         * The three String? fields let the JSON omit or null those values; the body digest and
         * message id are declared non-null.
         */
        data class SendMessageResult(
            @SerializedName("MD5OfMessageAttributes") val md5OfMessageAttributes: String?,
            @SerializedName("MD5OfMessageBody") val md5OfMessageBody: String,
            @SerializedName("MD5OfMessageSystemAttributes") val md5OfMessageSystemAttributes: String?,
            @SerializedName("MessageId") val messageId: String,
            @SerializedName("SequenceNumber") val sequenceNumber: String?
        )
    }
}
