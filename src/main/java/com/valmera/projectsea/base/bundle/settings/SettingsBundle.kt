/*
 * Packages the style, mall code, settings endpoint and entry navigation style for the settings
 * page as one Parcelable bundle.
 */
package com.valmera.projectsea.base.bundle.settings

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * Page code is always SETTINGS; endPoint holds a SettingsEndPoint, whose only variant is Main.
 */
@Parcelize
data class SettingsBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val endPoint: SettingsEndPoint,
    val navigationEnterStyle: NavigationEnterStyle
) : AppBundle(appStyle, mallCode, PageCode.SETTINGS), Parcelable
