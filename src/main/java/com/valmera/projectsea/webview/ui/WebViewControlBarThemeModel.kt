/*
 * Themes the control bar with enabled and disabled forward and backward icons, one reload icon,
 * and a background color resource id.
 */
package com.valmera.projectsea.webview.ui

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile

data class WebViewControlBarThemeModel(
    val iconResForwardEnable: AssetFile.Image,
    val iconResForwardDisable: AssetFile.Image,
    val iconResBackwardEnable: AssetFile.Image,
    val iconResBackwardDisable: AssetFile.Image,
    val iconResReload: AssetFile.Image,
    @ColorRes val colorBg: Int
)
