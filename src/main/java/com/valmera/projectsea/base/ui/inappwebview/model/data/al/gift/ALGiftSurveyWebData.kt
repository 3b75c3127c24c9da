/*
 * Packs required promotion, reward and type strings as Gson-serializable, parcelable in-app web
 * data.
 */
package com.valmera.projectsea.base.ui.inappwebview.model.data.al.gift

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.ui.inappwebview.model.data.InAppWebData
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * This is not a data class, so no copy or component functions are generated.
 */
@Parcelize
class ALGiftSurveyWebData(
    @SerializedName("promotionId") val promotionId: String,
    @SerializedName("rewardId") val rewardId: String,
    @SerializedName("type") val type: String
) : InAppWebData(), Parcelable
