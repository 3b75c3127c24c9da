/*
 * Holds a command name and page name, read and written by Gson under those keys.
 */
package com.valmera.projectsea.base.ui.inappwebview.model

import com.google.gson.annotations.SerializedName

class InAppWebMeta(
    @SerializedName("command") val command: String,
    @SerializedName("page") val page: String
)
