/*
 * Packs style, mall code, page code and a trade destination into one Parcelable value for passing
 * between Android components.
 */
package com.valmera.projectsea.base.bundle.trade

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the parcel code from these constructor properties; omitting
 * navigationEnterStyle gives LeftInLeftOut.
 */
@Parcelize
data class TradeBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: TradeEndPoint,
    val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
