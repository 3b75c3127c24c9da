/*
 * Wraps one nullable tier string read from the JSON key "cardTier".
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class CardTier(
        @SerializedName("cardTier")
    val cardTier: String?
)
