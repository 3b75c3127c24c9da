/*
 * Builds the display state of a dismissible ad card, either from a server Advertisement or from ad
 * values the caller supplies, and works out its close-button colours. Each factory fills the
 * nullable colour fields. When a field is null, the getters fall back to CrazyAdThemeModel for the
 * AppStyle the caller passes in. The webViewUrl field decides, through showWebView, whether the
 * card shows a web view.
 */
package com.valmera.projectsea.home.ui.home

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.valmera.projectsea.api.api.al.model.DetailsItem
import com.valmera.projectsea.api.api.oneApp.model.Advertisement
import com.valmera.projectsea.api.api.oneApp.model.GA
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode

/**
 * toModel stores a parsed ARGB value in iconCloseBgColor, but toAlModel stores a colour resource
 * id there. The other nullable fields stay null when the factory has no value for them.
 */
data class CrazyAdDisplayModel(
    @param:ColorRes val iconCloseBgColor: Int?,
    val iconCloseColor: Int?,
    val destination_id: String?,
    val data_id: String?,
    val imageUrl: String?,
    val webViewUrl: String?,
    val targetLink: String?,
    val mallCode: String,
    val id: Int?,
    val type: CrazyAdType,
    val isMemberOnly: Boolean?,
    val ga: GA?,
    val detailsItem: DetailsItem? = null,
    val bu: AppStyle,
    val name: String
) {

    /**
     * Falls back to the theme of the style passed in, not of bu, whose colour resource is resolved
     * here.
     */
    fun getCloseBgColor(context: Context, appStyle: AppStyle): Int {
        return iconCloseBgColor ?:
        ContextCompat.getColor(context, CrazyAdThemeModel.getTheme(appStyle).iconCloseBgColor)
    }

    fun getImageIconCloseColor(context: Context, appStyle: AppStyle): Int? {
        // The result is null only when this field is null and the chosen theme also has no close
        // colour. In CrazyAdThemeModel that is the case only for AppStyle.AL.
        return iconCloseColor ?: CrazyAdThemeModel.getTheme(appStyle).colorIconAdClose?.let { ContextCompat.getColor(context, it) }
    }

    fun showWebView(): Boolean {
        // This is true only for a non-null, non-empty URL. toModel always sets webViewUrl to null,
        // so its models never show a web view.
        return !webViewUrl.isNullOrEmpty()
    }

    companion object {
        fun toModel(advertisement: Advertisement?, bu: AppStyle): CrazyAdDisplayModel {
            val closeBgColor = try {
                // A missing or empty colour string gives null without any parse attempt, so the
                // getters use the theme colour instead.
                if (advertisement?.flagColor.isNullOrEmpty())
                {
                    null
                } else  {
                    // For example, "#1A2B3C" parses to the opaque ARGB value 0xFF1A2B3C. A
                    // malformed string throws, and the catch below handles it.
                    Color.parseColor(advertisement?.flagColor)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A bad colour string is logged and treated as absent, so one bad colour does not
                // stop the whole mapping.
                null
            }

            val iconCloseColor = try {
                // The cross colour follows the same rule as the flag colour: a missing or empty
                // value means no override.
                if (advertisement?.crossColor.isNullOrEmpty())
                {
                    null
                } else {
                    Color.parseColor(advertisement?.crossColor)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // With a null advertisement, every string field becomes empty, id and ga stay null,
            // and both colours are null. On this path, type is always EMPTY.
            return CrazyAdDisplayModel(
                iconCloseBgColor = closeBgColor,
                iconCloseColor = iconCloseColor,
                destination_id = advertisement?.destinationId ?: "",
                data_id = advertisement?.dataId ?: "",
                imageUrl = advertisement?.imageUrl ?: "",
                webViewUrl = null,
                targetLink = advertisement?.targetLink ?: "",
                mallCode = advertisement?.mallCode ?: "",
                id = advertisement?.id,
                type = CrazyAdType.EMPTY,
                isMemberOnly = null,
                ga = advertisement?.ga,
                name = advertisement?.ga?.title ?: "",
                detailsItem = null,
                bu = bu
            )
        }

        fun toAlModel(
            destinationId: String?,
            dataId: String?,
            photo: String?,
            targetContent: String?,
            id: Int?,
            type: CrazyAdType,
            k11DesignStoreLogoUrl: String?,
            isMemberOnly: Boolean?,
            name: String?,
            detailsItem: DetailsItem? = null
        ): CrazyAdDisplayModel {
            // The AL theme has no close-icon colour, so iconCloseColor is always null here.
            // getImageIconCloseColor then falls back to the theme of whatever style is passed to
            // it.
            val appTheme = CrazyAdThemeModel.getTheme(AppStyle.AL)
            // Mall code and bu are fixed to the AL home values, whatever the inputs are. A null
            // name is stored as an empty string, but GA receives the raw name.
            return CrazyAdDisplayModel(
                iconCloseBgColor = R.color.al_brown_4,
                iconCloseColor = appTheme.colorIconAdClose,
                destination_id = destinationId ?: "",
                data_id = dataId ?: "",
                imageUrl = photo,
                webViewUrl = k11DesignStoreLogoUrl,
                targetLink = targetContent,
                mallCode = MallCode.AL_HOME.keyApi,
                id = id,
                type = type,
                isMemberOnly = isMemberOnly,
                ga = GA(name),
                name = name ?: "",
                detailsItem = detailsItem,
                bu = AppStyle.AL
            )
        }
    }
}
