/*
 * Packs an AL-style page request into a Parcelable: appStyle, mallCode and pageCode go up to
 * AppBundle, and endPoint is the one field added here.
 */
package com.valmera.projectsea.base.bundle.aleshop

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import kotlinx.parcelize.Parcelize

/**
 * The mallCode default is read from GlobalOneAppData on each construction without a mallCode, so
 * it follows the last AL mall.
 */
@Parcelize
data class ALEshopBundle(
    override val appStyle: AppStyle = AppStyle.AL,
    override val mallCode: MallCode = GlobalOneAppData.getLastMallCode(AppStyle.AL),
    override val pageCode: PageCode,
    val endPoint: ALEshopEndPoint,
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
