/*
 * Gathers the fonts, color resource IDs, loading spinner settings, placeholder image and title
 * text that the notification screens style themselves with. getThemeModel fills every field with
 * fixed values. appStyle reaches only the loading model, so each AppStyle gets the same colors,
 * fonts, placeholder and text. Because this is a data class, copy() can change single fields of
 * the returned model without rebuilding the others.
 */
package com.valmera.projectsea.notification.membercenter

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.notification.R

data class NotificationThemeModel(
    val loadingModel: OneAppLoadingDisplayModel,

    @ColorRes val colorLoadingBg: Int,
    @ColorRes val colorBg: Int,

    val fontMyAccountTitle: FontBase,
    @ColorRes val colorTitle: Int,

    val fontTabTitle: FontBase,
    @ColorRes val colorTabTitle: Int,

    val fontDetailTitle: FontBase,
    @ColorRes val colorDetailTitle: Int,

    val fontDetailText: FontBase,
    @ColorRes val colorDetailText: Int,

    val fontDetailDesc: FontBase,
    @ColorRes val colorDetailDesc: Int,

    val imagePlaceholderItem: AssetFile.Image,

    val textMyAccount: String
) {
    /**
     * getThemeModel lives in the companion object so it can be called as
     * NotificationThemeModel.getThemeModel(style) without an existing instance.
     */
    companion object {
        /**
         * A new model is built on each call and nothing is cached. That includes textMyAccount,
         * which is looked up through getAppString at the moment of the call.
         */
        fun getThemeModel(appStyle: AppStyle): NotificationThemeModel {
            // The loading model gets a 72x72 light spinner with the given appStyle. Its final
            // false is passed by position, so check the parameter order of
            // OneAppLoadingDisplayModel before changing it.
            return NotificationThemeModel(
                loadingModel = OneAppLoadingDisplayModel(
                    OneAppLoadingSize.size72x72,
                    OneAppLoadingType.Light,
                    appStyle,
                    false
                ),

                colorLoadingBg = R.color.common_white_100,
                colorBg = R.color.common_white_100,

                fontMyAccountTitle = Style1.heading3,
                colorTitle = R.color.common_neutral_6,

                fontTabTitle = Style1.body2,
                colorTabTitle = R.color.common_neutral_6,

                fontDetailTitle = Style2.heading2,
                colorDetailTitle = R.color.al_blue_6,

                fontDetailText = Style1.body1,
                colorDetailText = R.color.al_blue_5,

                fontDetailDesc = Style1.subHeading,
                colorDetailDesc = R.color.al_brown_4,

                imagePlaceholderItem = Placeholder.al_375x290,
                textMyAccount = getAppString("Notification")
            )
        }
    }
}
