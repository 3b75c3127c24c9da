/*
 * Holds the arguments for opening the residence guest registration screen, parcelized so they can
 * pass between Android components.
 */
package com.valmera.projectsea.base.bundle.general.guestreg

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * The shared fields go up to AppBundle; navigationEnterStyle defaults to LeftInLeftOut, so callers
 * may leave it out, unlike in FloorPlanALBundle.
 */
@Parcelize
data class ALResidenceGuestRegBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: ALResidenceGuestRegEndPoint,
    val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
