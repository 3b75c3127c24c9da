/*
 * Carries a bundle redemption status string read from the snake_case key bundle_redemption_status.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALNocBundleRedemptionResponse(

    @field:SerializedName("bundle_redemption_status")
    val bundleRedemptionResponse: String?
)
