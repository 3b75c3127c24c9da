/*
 * Carries the fields of an account removal request, each serialized by Gson under the JSON key
 * named in its annotation.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

/**
 * Only card_number is optional, and it defaults to null when the caller leaves it out.
 */
class AccountDeletionRequest (
    @SerializedName("bu")      val bu: String,
    @SerializedName("member_id")      val member_id: String,
    @SerializedName("removal_reason")      val removal_reason : String,
    @SerializedName("removal_reason_details")      val removal_reason_details : String,
    @SerializedName("lang") val lang: String,
    @SerializedName("card_number") val card_number: String? = null
)
