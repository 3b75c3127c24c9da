/*
 * Carries ticket data and a replace-previous flag, plus the inherited platform, language, bundle
 * and mall fields.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class K11BindFnbsWebTicketRequest(
    @SerializedName("data")
    val data: String,
    @SerializedName("replace_previous_ticket")
    val replacePreviousTicket: String,
) : K11BasePostRequest()
