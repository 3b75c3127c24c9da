/*
 * Builds the look of an in-app web view screen as a parcelable bundle holding a font, image asset
 * references for the header and navigation icons, and color resource ids for the bars, text and
 * tints. Both wrappers forward to the three-argument builder, which fills every field. In that
 * builder only the web view type changes the result, through the action bar color, and the right
 * icon is passed through unchanged.
 */
package com.valmera.projectsea.base.utils.style.theme

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every property type must itself be parcelable. The
 * color fields hold resource ids rather than ARGB values and must be resolved with a Context
 * before drawing.
 */
@Parcelize
data class WebViewTheme(
    val fontMain: FontBase,
    val iconResLeft: AssetFile.Image? = null,
    val iconResRight: AssetFile.Image? = null,
    @ColorRes val colorActionBarBg: Int,
    @ColorRes val colorText: Int,
    @ColorRes val colorTintComponent: Int,
    val iconResForwardEnable: AssetFile.Image,
    val iconResForwardDisable: AssetFile.Image,
    val iconResBackwardEnable: AssetFile.Image,
    val iconResBackwardDisable: AssetFile.Image,
    val iconResReload: AssetFile.Image,
    @ColorRes val colorControlBarBg: Int,
) : Parcelable

/** The call form that names the web view type `type`. */
fun getWebViewTheme(appStyle: AppStyle, type: WebViewType): WebViewTheme = getWebViewTheme(appStyle, webViewType = type)

/** The extension form, `appStyle.getWebViewTheme(type)`. */
@JvmName("getWebViewThemeOf")
fun AppStyle.getWebViewTheme(type: WebViewType, iconResRight: AssetFile.Image? = null): WebViewTheme =
    getWebViewTheme(this, type, iconResRight)

/**
 * Each when on appStyle has only an else branch, so every app style yields the same font, icons
 * and colors. iconResRight defaults to null, so without it no right header icon is set.
 */
fun getWebViewTheme(appStyle: AppStyle, webViewType: WebViewType, iconResRight: AssetFile.Image? = null): WebViewTheme {
    return WebViewTheme(
        fontMain = when (appStyle) {
            else -> Style1.heading3
        },
        iconResLeft = when (appStyle) {
            else -> AssetFile.Image("K11oneapp_gen_back")
        },
        iconResRight = iconResRight,
        colorActionBarBg = when (webViewType) {
            // The platform's transparent color comes from android.R, while the module's own colors
            // come from the imported R; for example, any type other than this one gets
            // common_white_100.
            WebViewType.WITHOUT_CONTROLLER_WITH_TRANSPARENT_HEADER -> android.R.color.transparent
            else -> R.color.common_white_100
        },
        colorText = when (appStyle) {
            else -> R.color.common_black_100
        },
        colorTintComponent = when (appStyle) {
            else -> R.color.common_black_100
        },
        iconResForwardEnable = when (appStyle) {
            else -> AssetFile.Image("K11oneapp_gen_forward")
        },
        iconResForwardDisable = when (appStyle) {
            else -> AssetFile.Image("K11oneapp_gen_forward_grey")
        },
        iconResBackwardEnable = when (appStyle) {
            else -> AssetFile.Image("K11oneapp_gen_back", "png")
        },
        iconResBackwardDisable = when (appStyle) {
            else -> AssetFile.Image("K11oneapp_gen_back_grey")
        },
        iconResReload = when (appStyle) {
            else -> AssetFile.Image("K11oneapp_gen_refresh")
        },
        colorControlBarBg = when (appStyle) {
            else -> R.color.common_white_100
        },
    )
}
