/*
 * Maps a pre-check response to a parcelable model that holds only a validity flag.
 */
package com.valmera.projectsea.kdpay.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayBurnPayCodePreCheckResponse
import kotlinx.parcelize.Parcelize

/**
 * Domain model for the pre-check response.
 */
@Parcelize
data class KDPayBurnPayCodePreCheck(
    val isValid: Boolean,
) : Parcelable {
    companion object {
        fun from(response: KDPayBurnPayCodePreCheckResponse): KDPayBurnPayCodePreCheck? {
            val data = response.data ?: return null
            // A missing data block or a missing flag returns null, so an absent answer is never
            // read as invalid.
            val valid = data.isValid ?: return null
            return KDPayBurnPayCodePreCheck(isValid = valid)
        }
    }
}
