/*
 * Gson fills this InAppWebBaseResponse subtype's single nullable String from the JSON key id. An
 * absent key leaves it null.
 */
package com.valmera.projectsea.base.ui.inappwebview.response.al.guestregistration

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebBaseResponse

class GoToResidenceGuestRegistrationDetail(
    @SerializedName("id") val id: String?,
) : InAppWebBaseResponse()
