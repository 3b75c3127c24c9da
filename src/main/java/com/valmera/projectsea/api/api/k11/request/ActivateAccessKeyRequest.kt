/*
 * Request body holding one invitation code, which Gson writes under the key invitation_code.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class ActivateAccessKeyRequest(
    @SerializedName("invitation_code")
    val invitationCode: String
) : K11BasePostRequest()
