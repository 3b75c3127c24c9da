package com.valmera.projectsea.base.ui.loading

import android.os.Parcelable
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.parcelize.Parcelize

/**
 * backgroundColor holds a color resource id, not an ARGB value. It is a var, so it can change
 * after creation.
 */
@Parcelize
data class OneAppLoadingDisplayModel(
    val size: OneAppLoadingSize,
    val type: OneAppLoadingType,
    @Deprecated("Not used")
    val appStyle: AppStyle = AppStyle.K11,
    val isShow: Boolean? = null,
    var backgroundColor: Int = android.R.color.transparent,
) : Parcelable {
    companion object {
        /**
         * The model starts hidden. The AL style gets the black_opacity_50 backdrop, and every
         * other style stays transparent.
         */
        fun homeActivityLoadingModel(appStyle: AppStyle) : OneAppLoadingDisplayModel {
            return OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
                appStyle = appStyle,
                isShow = false,
                backgroundColor = if (appStyle == AppStyle.AL) R.color.black_opacity_50 else android.R.color.transparent,
            )
        }
    }
}
