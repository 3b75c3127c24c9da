/*
 * Gson model for JSON that carries only a nullable next field.
 */
package com.valmera.projectsea.base.appflow.model.apppatchv2

import com.google.gson.annotations.SerializedName

data class OneAppAppPatchV2Config(
    @SerializedName("next")
    var next: String?
)
