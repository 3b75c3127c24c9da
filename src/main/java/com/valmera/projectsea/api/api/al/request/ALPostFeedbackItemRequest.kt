/*
 * Wraps one email for a POST body, which Gson serializes under "email".
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

class ALPostFeedbackItemRequest(
    @SerializedName("email")
    val email: String,
) : ALBasePostRequest()
