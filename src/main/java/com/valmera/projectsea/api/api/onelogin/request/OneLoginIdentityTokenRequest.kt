package com.valmera.projectsea.api.api.onelogin.request

import com.google.gson.annotations.SerializedName

/**
 * Serializes as {"lang": ..., "data": {"bu": ...}}.
 */
class OneLoginIdentityTokenRequest(
    @SerializedName("data") val data: Data
) : OneLoginBasePostRequest() {

    class Data(
        @SerializedName("bu") val bu: String
    ) {
        companion object {
            /** The call form Data(purpose = ..): the BU the token is for. */
            operator fun invoke(vararg noPositional: Unit, purpose: String): Data = Data(bu = purpose)
        }
    }
}
