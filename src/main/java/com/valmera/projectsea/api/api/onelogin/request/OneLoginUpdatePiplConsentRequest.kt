/*
 * Describes the JSON body of a consent update as nested Gson data classes. The request wraps a
 * Data, which holds one PIPL object, which holds up to four consent sets keyed k11, al, kdp and
 * oneid. Each @SerializedName fixes the JSON key, so Kotlin property names can change without
 * changing what is sent. Every nested field is nullable and defaults to null, so a caller fills
 * only the sets and answers it means to send.
 */
package com.valmera.projectsea.api.api.onelogin.request

import com.google.gson.annotations.SerializedName

/**
 * Request body for updating the PIPL consent.
 */
data class OneLoginUpdatePiplConsentRequest(
    @SerializedName("data")
    val data: Data
) : OneLoginBasePostRequest() {
    /**
     * The pipl object sits one level under the request's "data" key, giving the shape
     * {"data":{"pipl":{...}}}.
     */
    data class Data(
        @SerializedName("pipl")
        val pipl: PIPL? = null
    ) {
        /**
         * Only the kdp slot uses PIPLKDPContent; k11, al and oneid share PIPLContent, so those
         * three emit identical key names, each inside its own object.
         */
        data class PIPL(
            @SerializedName("k11")
            val k11: PIPLContent? = null,
            @SerializedName("al")
            val al: PIPLContent? = null,
            @SerializedName("kdp")
            val kdp: PIPLKDPContent? = null,
            @SerializedName("oneid")
            val oneid: PIPLContent? = null
        ) {
            /**
             * Holds one set's answers and its consent version as strings; the values are sent
             * exactly as given, with no checks here.
             */
            data class PIPLContent(
                @SerializedName("CNPIPL_1_AGREE")
                val cnpipl_1_agree: String? = null,
                @SerializedName("CNPIPL_3_SENSITIVE")
                val cnpipl_3_sensitive: String? = null,
                @SerializedName("CNPIPL_4_TRANSFER")
                val cnpipl_4_transfer: String? = null,
                @SerializedName("CNPIPL_5_3RD")
                val cnpipl_5_3rd: String? = null,
                @SerializedName("CNPIPL_6_OPTIN")
                val cnpipl_6_optin: String? = null,
                @SerializedName("CNPIPL_7_DIRECT_OPTIN")
                val cnpipl_7_direct_optin: String? = null,
                @SerializedName("PIPL_CONSENT_VERSION")
                val pipl_consent_version: String? = null
            ) {
                /**
                 * The factory has no default for the first answer, so it must always be passed,
                 * while the constructor lets that answer default to null.
                 */
                companion object {
                    // The callers' names for the seven answers and the version, in this order.
                    operator fun invoke(cnPIPL1Agree: String?, cnPIPL3Sensitive: String? = null, cnPIPL4Transfer: String? = null, cnPIPL53Rd: String? = null, cnPIPL6Optin: String? = null, cnPIPL7DirectOptin: String? = null, cnConsentAgreementVersion: String? = null) =
                        PIPLContent(cnpipl_1_agree = cnPIPL1Agree, cnpipl_3_sensitive = cnPIPL3Sensitive, cnpipl_4_transfer = cnPIPL4Transfer, cnpipl_5_3rd = cnPIPL53Rd, cnpipl_6_optin = cnPIPL6Optin, cnpipl_7_direct_optin = cnPIPL7DirectOptin, pipl_consent_version = cnConsentAgreementVersion)
                }
            }

            /**
             * Has the same Kotlin properties as PIPLContent, but every JSON key gains a KDP_
             * prefix. Setting cnpipl_1_agree to "1" writes "KDP_CNPIPL_1_AGREE":"1" instead of
             * "CNPIPL_1_AGREE":"1".
             */
            data class PIPLKDPContent(
                @SerializedName("KDP_CNPIPL_1_AGREE")
                val cnpipl_1_agree: String? = null,
                @SerializedName("KDP_CNPIPL_3_SENSITIVE")
                val cnpipl_3_sensitive: String? = null,
                @SerializedName("KDP_CNPIPL_4_TRANSFER")
                val cnpipl_4_transfer: String? = null,
                @SerializedName("KDP_CNPIPL_5_3RD")
                val cnpipl_5_3rd: String? = null,
                @SerializedName("KDP_CNPIPL_6_OPTIN")
                val cnpipl_6_optin: String? = null,
                @SerializedName("KDP_CNPIPL_7_DIRECT_OPTIN")
                val cnpipl_7_direct_optin: String? = null,
                @SerializedName("KDP_PIPL_CONSENT_VERSION")
                val pipl_consent_version: String? = null
            ) {
                /**
                 * The parameter list matches the one in PIPLContent, so the same call shape builds
                 * either type and only the class name differs.
                 */
                companion object {
                    // The callers' names for the seven answers and the version, in this order.
                    operator fun invoke(cnPIPL1Agree: String?, cnPIPL3Sensitive: String? = null, cnPIPL4Transfer: String? = null, cnPIPL53Rd: String? = null, cnPIPL6Optin: String? = null, cnPIPL7DirectOptin: String? = null, cnConsentAgreementVersion: String? = null) =
                        PIPLKDPContent(cnpipl_1_agree = cnPIPL1Agree, cnpipl_3_sensitive = cnPIPL3Sensitive, cnpipl_4_transfer = cnPIPL4Transfer, cnpipl_5_3rd = cnPIPL53Rd, cnpipl_6_optin = cnPIPL6Optin, cnpipl_7_direct_optin = cnPIPL7DirectOptin, pipl_consent_version = cnConsentAgreementVersion)
                }
            }
        }
    }
}
