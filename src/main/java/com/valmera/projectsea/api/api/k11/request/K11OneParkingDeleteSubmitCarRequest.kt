/*
 * Carries the single required id, sent as JSON key id, extending K11BasePostRequest.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

class K11OneParkingDeleteSubmitCarRequest(
    @SerializedName("id")
    val id: String
) : K11BasePostRequest()
