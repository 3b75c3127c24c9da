/*
 * Gson wrapper whose optional "al" entry holds the InAppApiAL settings.
 */
package com.valmera.projectsea.base.ui.inappwebview.model

import com.google.gson.annotations.SerializedName

class InAppApi(
    @SerializedName("al") val al: InAppApiAL? = null
)
