/*
 * Holds the look of the AL notification list as one Parcelable value: the list and item background
 * colors, the item title, description and subtitle fonts with their colors, the divider color, the
 * no-matching text style, the placeholder image and the loading indicator setup. The companion
 * getter is the one place that fills these in from fixed resources and styles.
 */
package com.valmera.projectsea.notification.membercenter.al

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

@Parcelize
data class NotificationListALThemeModel(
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
    val titleNoMatching: FontBase,
) : Parcelable {
    companion object {
        val themeModel
            get() = NotificationListALThemeModel(
                R.color.common_white_100,
                OneAppLoadingDisplayModel(
                    OneAppLoadingSize.size72x72,
                    OneAppLoadingType.Light,
                    AppStyle.K11,
                    true
                ),
                Placeholder.al_72x72,
                R.color.common_white_100,
                Style1.body1Emphasis,
                Style1.body1,
                Style1.body2,
                R.color.al_brown_3,
                R.color.common_neutral_6,
                R.color.common_neutral_4,
                R.color.common_black_5,
                R.color.common_neutral_3,
                Style1.heading4
            )
    }
}
