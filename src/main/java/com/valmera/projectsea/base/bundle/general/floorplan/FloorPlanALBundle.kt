/*
 * Holds the arguments for opening the floor plan screen, parcelized so they can pass between
 * Android components in a Bundle or Intent.
 */
package com.valmera.projectsea.base.bundle.general.floorplan

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * The three shared fields go up to AppBundle; navigationEnterStyle has no default here, so every
 * caller must give it.
 */
@Parcelize
data class FloorPlanALBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: FloorPlanALEndPoint,
    val navigationEnterStyle: NavigationEnterStyle,
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
