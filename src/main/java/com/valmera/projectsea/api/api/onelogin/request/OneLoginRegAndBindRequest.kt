/*
 * Builds the JSON body for a OneLogin register-and-bind POST: a Data object nested under the key
 * "data", holding profile fields, per-club consent flags, PIPL answers and minor agreements. The
 * companion factories fill Data either for the full form or for the KDP case, and the caller then
 * wraps the result in OneLoginRegAndBindRequest. Each type nested in Data has companion invoke
 * overloads that accept the callers' own parameter names and map them onto the serialized slots,
 * so those calls read like constructor calls. Every Data field is nullable with a null default, so
 * any field a path doesn't set stays null.
 */
package com.valmera.projectsea.api.api.onelogin.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose

/**
 * The only constructor argument is the Data payload, which Gson writes under the key "data";
 * nothing else is added here.
 */
class OneLoginRegAndBindRequest(
    @SerializedName("data")
    val data: Data
) : OneLoginBasePostRequest() {

    /**
     * Both factories return a bare Data rather than a request, so callers must pass the result to
     * the constructor themselves.
     */
    companion object {
        /**
         * birthdayYear, secondaryBU, pipl and agreeMinor may be null and then stay null in Data.
         * The purpose field is never set by this factory.
         */
        fun createMandatoryFormRegRequest(
            salutation: String,
            firstName: String,
            lastName: String,
            birthdayDay: String,
            birthdayMonth: String,
            birthdayYear: String?,
            ageRange: String,
            placeOfResidence: String,
            language: String,
            primaryBU: String,
            secondaryBU: String?,
            picsConsent: Data.Consent,
            directMarketingConsent: Data.Consent,
            affiliatesMarketingConsent: Data.Consent,
            pipl: Data.PIPL?,
            agreeMinor: Data.Agreeminor?
        ): Data {
            // Arguments are passed by name, so the factory's parameter order can't misplace a
            // value even where it differs from Data's (language and placeOfResidence are swapped).
            return Data(
                salutation = salutation,
                firstName = firstName,
                lastName = lastName,
                birthdayDay = birthdayDay,
                birthdayMonth = birthdayMonth,
                birthdayYear = birthdayYear,
                ageRange = ageRange,
                language = language,
                placeOfResidence = placeOfResidence,
                primaryBU = primaryBU,
                secondaryBU = secondaryBU,
                directMarketingConsent = directMarketingConsent,
                picsConsent = picsConsent,
                affiliatesMarketingConsent = affiliatesMarketingConsent,
                pipl = pipl,
                agreeMinor = agreeMinor
            )
        }

        /**
         * Sets only primary_bu, taken from the purpose's apiKey, and pics_consent. Every profile
         * field, the other consents, pipl, agree_minor and even purpose remain null, so the body
         * carries just those two keys under Gson's default null handling.
         */
        fun createRegKDPRequest(
            oneLoginPurpose: OneLoginPurpose,
            picsConsent: Data.Consent,
        ): Data {
            return Data(
                primaryBU = oneLoginPurpose.apiKey,
                picsConsent = picsConsent
            )
        }
    }

    data class Data(
        @SerializedName("salutation")
        val salutation: String? = null,
        @SerializedName("first_name")
        val firstName: String? = null,
        @SerializedName("last_name")
        val lastName: String? = null,
        @SerializedName("birthday_day")
        val birthdayDay: String? = null,
        @SerializedName("birthday_month")
        val birthdayMonth: String? = null,
        @SerializedName("birthday_year")
        val birthdayYear: String? = null,
        @SerializedName("age_range")
        val ageRange: String? = null,
        @SerializedName("language")
        val language: String? = null,
        @SerializedName("place_of_residence")
        val placeOfResidence: String? = null,
        @SerializedName("primary_bu")
        val primaryBU: String? = null,
        @SerializedName("secondary_bu")
        val secondaryBU: String? = null,
        @SerializedName("direct_marketing_consent")
        val directMarketingConsent: Consent? = null,
        @SerializedName("pics_consent")
        val picsConsent: Consent? = null,
        @SerializedName("affiliates_marketing_consent")
        val affiliatesMarketingConsent: Consent? = null,
        @SerializedName("pipl")
        val pipl: PIPL? = null,
        @SerializedName("agree_minor")
        val agreeMinor: Agreeminor? = null,
        @SerializedName("purpose")
        val purpose: String? = null
    ) {
        /**
         * Holds one nullable flag per club key (k11, al, kdp, oneid). A null flag differs from
         * false: under Gson defaults false is written and null is not.
         */
        data class Consent(
            @SerializedName("k11")
            val k11: Boolean? = null,
            @SerializedName("al")
            val al: Boolean? = null,
            @SerializedName("kdp")
            val kdp: Boolean? = null,
            @SerializedName("oneid")
            val oneid: Boolean? = null
        ) {
            /**
             * The bodies of both overloads resolve to the primary constructor because they name al
             * and oneid, which neither invoke declares, so there is no recursion. In the first
             * overload nwc has no default, so a call must supply it to reach that overload.
             */
            companion object {
                // The callers' names: nwc is the al flag, oneLogin the oneid flag.
                operator fun invoke(k11: Boolean? = null, nwc: Boolean?, kdp: Boolean? = null, oneLogin: Boolean? = null) =
                    Consent(k11 = k11, al = nwc, kdp = kdp, oneid = oneLogin)

                /**
                 * Reached by naming k11Flag; kdp and oneid stay null. For example, Consent(k11Flag
                 * = true) gives k11 = true and al = null.
                 */
                operator fun invoke(k11Flag: Boolean?, alFlag: Boolean? = null) = Consent(k11 = k11Flag, al = alFlag)
            }
        }

        /**
         * Holds one PIPL answer set per club. The kdp slot uses PIPLKDPContent because its keys
         * carry a KDP_ prefix.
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
             * oneLogin has no default, so callers must supply it. Its value lands in oneid, and
             * the other three values are passed through unchanged.
             */
            companion object {
                // OneLogin's entry by the callers' name.
                operator fun invoke(k11: PIPLContent? = null, al: PIPLContent? = null, kdp: PIPLKDPContent? = null, oneLogin: PIPLContent?) =
                    PIPL(k11 = k11, al = al, kdp = kdp, oneid = oneLogin)
            }

            @Serializable
            data class PIPLContent(
                @SerializedName("CNPIPL_1_AGREE")
                @SerialName("CNPIPL_1_AGREE")
                val cnpipl_1_agree: String? = null,
                @SerializedName("CNPIPL_3_SENSITIVE")
                @SerialName("CNPIPL_3_SENSITIVE")
                val cnpipl_3_sensitive: String? = null,
                @SerializedName("CNPIPL_4_TRANSFER")
                @SerialName("CNPIPL_4_TRANSFER")
                val cnpipl_4_transfer: String? = null,
                @SerializedName("CNPIPL_5_3RD")
                @SerialName("CNPIPL_5_3RD")
                val cnpipl_5_3rd: String? = null,
                @SerializedName("CNPIPL_6_OPTIN")
                @SerialName("CNPIPL_6_OPTIN")
                val cnpipl_6_optin: String? = null,
                @SerializedName("CNPIPL_7_DIRECT_OPTIN")
                @SerialName("CNPIPL_7_DIRECT_OPTIN")
                val cnpipl_7_direct_optin: String? = null,
                @SerializedName("PIPL_CONSENT_VERSION")
                @SerialName("PIPL_CONSENT_VERSION")
                val pipl_consent_version: String? = null
            ) {
                /**
                 * Each field takes the first non-null of its three aliases, in the order plain
                 * name, then cnpipl name, then apiKey name. For example, countryOfConsent = null
                 * with cnpipl01Agree = "A" yields cnpipl_1_agree = "A"; if all three are null, the
                 * field is null. The version field has only two aliases.
                 */
                companion object {
                    // The callers' names for the seven answers and the version (each call uses one set).
                    operator fun invoke(
                        countryOfConsent: String? = null, sensitivePersonalInformation: String? = null,
                        crossBorderTransfer: String? = null, share3rdParty: String? = null,
                        messageCampaign: String? = null, directMarketing: String? = null, consentVersion: String? = null,
                        cnpipl01Agree: String? = null, cnpipl03Sensitive: String? = null, cnpipl04Transfer: String? = null,
                        cnpipl053rdParty: String? = null, cnpipl06Optin: String? = null, cnpipl07DirectMarketing: String? = null,
                        apiKeyCNPIPL1Agree: String? = null, apiKeyCNPIPL3Sensitive: String? = null,
                        apiKeyCNPIPL4Transfer: String? = null, apiKeyCNPIPL53Rd: String? = null, apiKeyCNPIPL6Optin: String? = null,
                        apiKeyCNPIPL7DirectOptin: String? = null, apiOneLoginPIPLConsentVersion: String? = null,
                    ) = PIPLContent(
                        cnpipl_1_agree = countryOfConsent ?: cnpipl01Agree ?: apiKeyCNPIPL1Agree,
                        cnpipl_3_sensitive = sensitivePersonalInformation ?: cnpipl03Sensitive ?: apiKeyCNPIPL3Sensitive,
                        cnpipl_4_transfer = crossBorderTransfer ?: cnpipl04Transfer ?: apiKeyCNPIPL4Transfer,
                        cnpipl_5_3rd = share3rdParty ?: cnpipl053rdParty ?: apiKeyCNPIPL53Rd,
                        cnpipl_6_optin = messageCampaign ?: cnpipl06Optin ?: apiKeyCNPIPL6Optin,
                        cnpipl_7_direct_optin = directMarketing ?: cnpipl07DirectMarketing ?: apiKeyCNPIPL7DirectOptin,
                        pipl_consent_version = consentVersion ?: apiOneLoginPIPLConsentVersion,
                    )
                }
            }

            /**
             * Carries the same seven answers as PIPLContent, written under KDP_-prefixed keys.
             */
            @Serializable
            data class PIPLKDPContent(
                @SerializedName("KDP_CNPIPL_1_AGREE")
                @SerialName("KDP_CNPIPL_1_AGREE")
                val cnpipl_1_agree: String? = null,
                @SerializedName("KDP_CNPIPL_3_SENSITIVE")
                @SerialName("KDP_CNPIPL_3_SENSITIVE")
                val cnpipl_3_sensitive: String? = null,
                @SerializedName("KDP_CNPIPL_4_TRANSFER")
                @SerialName("KDP_CNPIPL_4_TRANSFER")
                val cnpipl_4_transfer: String? = null,
                @SerializedName("KDP_CNPIPL_5_3RD")
                @SerialName("KDP_CNPIPL_5_3RD")
                val cnpipl_5_3rd: String? = null,
                @SerializedName("KDP_CNPIPL_6_OPTIN")
                @SerialName("KDP_CNPIPL_6_OPTIN")
                val cnpipl_6_optin: String? = null,
                @SerializedName("KDP_CNPIPL_7_DIRECT_OPTIN")
                @SerialName("KDP_CNPIPL_7_DIRECT_OPTIN")
                val cnpipl_7_direct_optin: String? = null,
                @SerializedName("KDP_PIPL_CONSENT_VERSION")
                @SerialName("KDP_PIPL_CONSENT_VERSION")
                val pipl_consent_version: String? = null
            ) {
                /**
                 * Uses the same fallback as PIPLContent's factory for each field: plain name, then
                 * cnpipl name, then apiKey name.
                 */
                companion object {
                    // The callers' names for the seven answers and the version (each call uses one set).
                    operator fun invoke(
                        countryOfConsent: String? = null, sensitivePersonalInformation: String? = null,
                        crossBorderTransfer: String? = null, share3rdParty: String? = null,
                        messageCampaign: String? = null, directMarketing: String? = null, consentVersion: String? = null,
                        cnpipl01Agree: String? = null, cnpipl03Sensitive: String? = null, cnpipl04Transfer: String? = null,
                        cnpipl053rdParty: String? = null, cnpipl06Optin: String? = null, cnpipl07DirectMarketing: String? = null,
                        apiKeyCNPIPL1Agree: String? = null, apiKeyCNPIPL3Sensitive: String? = null,
                        apiKeyCNPIPL4Transfer: String? = null, apiKeyCNPIPL53Rd: String? = null, apiKeyCNPIPL6Optin: String? = null,
                        apiKeyCNPIPL7DirectOptin: String? = null, apiOneLoginPIPLConsentVersion: String? = null,
                    ) = PIPLKDPContent(
                        cnpipl_1_agree = countryOfConsent ?: cnpipl01Agree ?: apiKeyCNPIPL1Agree,
                        cnpipl_3_sensitive = sensitivePersonalInformation ?: cnpipl03Sensitive ?: apiKeyCNPIPL3Sensitive,
                        cnpipl_4_transfer = crossBorderTransfer ?: cnpipl04Transfer ?: apiKeyCNPIPL4Transfer,
                        cnpipl_5_3rd = share3rdParty ?: cnpipl053rdParty ?: apiKeyCNPIPL53Rd,
                        cnpipl_6_optin = messageCampaign ?: cnpipl06Optin ?: apiKeyCNPIPL6Optin,
                        cnpipl_7_direct_optin = directMarketing ?: cnpipl07DirectMarketing ?: apiKeyCNPIPL7DirectOptin,
                        pipl_consent_version = consentVersion ?: apiOneLoginPIPLConsentVersion,
                    )
                }
            }
        }

        /**
         * Stores each club's minor-agreement answer as a string under that club's key.
         */
        data class Agreeminor(
            @SerializedName("k11")
            val k11: String? = null,
            @SerializedName("al")
            val al: String? = null,
            @SerializedName("kdp")
            val kdp: String? = null,
            @SerializedName("oneid")
            val oneid: String? = null
        ) {
            /**
             * In the first overload, al wins over nwc when both are set; with al = null and nwc =
             * "Y", al becomes "Y", and oneid is left null. In the second overload, the leading
             * Unit vararg means no value can be passed positionally, so the four answers must be
             * named; k11, al and kdp stay null.
             */
            companion object {
                /** The call form naming the AL club nwc (its flag is al's). */
                operator fun invoke(k11: String? = null, al: String? = null, kdp: String? = null, nwc: String?): Agreeminor =
                    Agreeminor(k11 = k11, al = al ?: nwc, kdp = kdp)

                /**
                 * The one-login registration's form for a minor: the one-login agreement goes in the oneid slot
                 * (the terms, PIPL and parentage ticks; the privacy-policy tick when those are null). Review.
                 */
                operator fun invoke(
                    vararg noPositional: Unit,
                    oneLoginTC: String?,
                    oneLoginPP: String?,
                    oneLoginPIPL: String?,
                    oneLoginParentage: String?,
                ): Agreeminor = Agreeminor(oneid = oneLoginTC ?: oneLoginPIPL ?: oneLoginParentage ?: oneLoginPP)
            }
        }
    }
}
