/*
 * Gson response wrapping one store campaign, null when "campaign" is missing.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.StoreCampaign

data class StoreCampaignResponse(
    @SerializedName("campaign")
    val campaign: StoreCampaign?,
) : BaseResponse()
