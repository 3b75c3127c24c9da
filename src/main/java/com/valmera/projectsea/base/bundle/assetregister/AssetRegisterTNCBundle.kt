/*
 * Builds the Parcelable bundle for the AL_ADD_ASSET_NEWORK_TNC page from a style, mall code and
 * navigation entry style.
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
 * The page code is not a constructor parameter: it is always AL_ADD_ASSET_NEWORK_TNC, passed
 * straight to AppBundle.
 */
@Parcelize
data class AssetRegisterTNCBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val navigationEnterStyle: NavigationEnterStyle
) : AppBundle(appStyle, mallCode, PageCode.AL_ADD_ASSET_NEWORK_TNC), Parcelable
