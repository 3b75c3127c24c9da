/*
 * Packs the style, mall and page codes for an asset-register screen together with the flow
 * endpoint and navigation entry style, so they travel as one Parcelable.
 */
package com.valmera.projectsea.base.bundle.assetregister

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * The three overridden values are passed unchanged to the AppBundle constructor, which receives
 * them in the same order.
 */
@Parcelize
data class AssetRegisterBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: AssetRegisterEndPoint,
    val navigationEnterStyle: NavigationEnterStyle
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
