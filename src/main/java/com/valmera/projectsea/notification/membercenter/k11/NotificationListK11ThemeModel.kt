/*
 * Holds the colours, fonts, placeholder image and loading indicator settings that style the K11
 * notification list, its items, dividers and its no-matching state. It is Parcelable, so it can
 * travel in a Bundle or Intent, and the companion builds the default K11 preset.
 */
package com.valmera.projectsea.notification.membercenter.k11

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.notification.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; the Int fields are
 * colour resource ids, not resolved colour values.
 */
@Parcelize
data class NotificationListK11ThemeModel(
    @ColorRes val colorBgList: Int,
    val loadingModel: OneAppLoadingDisplayModel,
    val imagePlaceholderItem: AssetFile.Image,
    @ColorRes val colorBgItem: Int,
    val titleItem: FontBase,
    val descriptionItem: FontBase,
    val subTitleItem: FontBase,
    @ColorRes val colorTitleItem: Int,
    @ColorRes val colorDescriptionItem: Int,
    @ColorRes val colorSubTitleItem: Int,
    @ColorRes val colorDivider: Int,
    @ColorRes val colorNoMatching: Int,
    val titleNoMatching: FontBase
) : Parcelable {
    companion object {
        /**
         * The custom getter builds a new instance on each access instead of caching one, so two
         * reads give equal but distinct objects; the 72x72 light spinner has a transparent
         * background so the white list shows through.
         */
        val themeModel: NotificationListK11ThemeModel
            get() = NotificationListK11ThemeModel(
                colorBgList = R.color.common_white_100,
                loadingModel = OneAppLoadingDisplayModel(
                    size = OneAppLoadingSize.size72x72,
                    type = OneAppLoadingType.Light,
                    appStyle = AppStyle.K11,
                    isBackgroundTransparent = true
                ),
                imagePlaceholderItem = Placeholder.k11_72x72,
                colorBgItem = R.color.common_white_100,
                titleItem = Style1.body1Emphasis,
                descriptionItem = Style1.body2,
                subTitleItem = Style1.body2,
                colorTitleItem = R.color.common_neutral_6,
                colorDescriptionItem = R.color.common_neutral_6,
                colorSubTitleItem = R.color.common_neutral_4,
                colorDivider = R.color.common_black_5,
                colorNoMatching = R.color.common_neutral_3,
                titleNoMatching = Style1.heading4
            )
    }
}
