/*
 * Builds the Gson body for an account deletion request, with each JSON key set by @SerializedName.
 * The top level holds the bu, the removal reason and its details, and optionally a one-login user
 * id and a member id. The nested BU type holds a card number, language and member id, and fills
 * any of the k11, al and kdp slots. The two companion invoke operators let callers build both
 * types with shorter parameter names.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class OneAppAccountDeletionRequest(
    @SerializedName(value = "bu")
    val bu: String,
    @SerializedName(value = "one_login_user_id")
    val oneLoginUserId: String? = null,
    @SerializedName(value = "removal_reason")
    val removalReason: String,
    @SerializedName(value = "removal_reason_details")
    val removalReasonDetails: String,

    @SerializedName(value = "member_id")
    val memberId: String? = null,
    @SerializedName(value = "k11")
    val k11: BU? = null,
    @SerializedName(value = "al")
    val al: BU? = null,
    @SerializedName(value = "kdp")
    val kdp: BU? = null
) {
    /**
     * In each BU, userLanguage and memberId must be given, while cardNumber may stay null.
     */
    data class BU(
        @SerializedName(value = "card_number")
        val cardNumber: String? = null,
        @SerializedName(value = "user_language")
        val userLanguage: String,
        @SerializedName(value = "member_id")
        val memberId: String
    ) {
        companion object {
            /** The named call form BU(cardNumber, lang = .., id = ..). */
            operator fun invoke(cardNumber: String? = null, lang: String, id: String): BU =
                BU(cardNumber = cardNumber, userLanguage = lang, memberId = id)
        }
    }

    /**
     * This invoke form never sets memberId, so the top-level member_id stays null when it is used.
     */
    companion object {
        /** The named call form (bu, ciam: the one-login user id, deleteReason, otherReason, k11, al, kdp). */
        operator fun invoke(
            bu: String,
            ciam: String?,
            deleteReason: String,
            otherReason: String,
            k11: BU? = null,
            al: BU? = null,
            kdp: BU? = null
        ): OneAppAccountDeletionRequest = OneAppAccountDeletionRequest(
            bu = bu,
            oneLoginUserId = ciam,
            removalReason = deleteReason,
            removalReasonDetails = otherReason,
            k11 = k11,
            al = al,
            kdp = kdp
        )
    }
}
