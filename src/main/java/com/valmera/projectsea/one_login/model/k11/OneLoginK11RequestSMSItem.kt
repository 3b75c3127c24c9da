/*
 * Wraps the SMS log id, country code and masked phone from a K11RequestSMSCodeResponse in a
 * Parcelable model, built with toModel.
 */
package com.valmera.projectsea.one_login.model.k11

import android.os.Parcelable
import com.valmera.projectsea.api.api.k11.response.K11RequestSMSCodeResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginK11RequestSMSItem(
    var smsLogId: String,
    val countryCode: String,
    val maskedPhone: String
) : Parcelable {
    companion object {
        /**
         * Each null response field becomes an empty string, so the model never holds null.
         */
        fun toModel(response: K11RequestSMSCodeResponse) = OneLoginK11RequestSMSItem(
            response.smsLogId.orEmpty(),
            response.telCountryCode.orEmpty(),
            response.phoneNumber.orEmpty(),
        )
    }
}
