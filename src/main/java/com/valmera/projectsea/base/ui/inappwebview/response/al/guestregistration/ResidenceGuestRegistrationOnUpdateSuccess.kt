/*
 * Carries one nullable String, which Gson reads from the JSON key id, as an InAppWebBaseResponse
 * subtype.
 */
package com.valmera.projectsea.base.ui.inappwebview.response.al.guestregistration

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebBaseResponse

class ResidenceGuestRegistrationOnUpdateSuccess(
    @SerializedName("id") val id: String?,
) : InAppWebBaseResponse()
