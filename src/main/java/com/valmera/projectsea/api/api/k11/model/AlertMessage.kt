/*
 * Wraps the nullable text content of an alert parsed from JSON.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

class AlertMessage(
    @SerializedName("content")
    val content: String?
)
