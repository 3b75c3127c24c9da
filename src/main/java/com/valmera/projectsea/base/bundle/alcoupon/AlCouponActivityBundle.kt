/*
 * Holds the arguments for opening the coupon screen; the style, mall and page codes pass up to
 * AppBundle, and endPoint selects the target.
 */
package com.valmera.projectsea.base.bundle.alcoupon

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the Parcel, so endPoint must stay Parcelable;
 * requestCode defaults to null and enterStyle to LeftInLeftOut.
 */
@Parcelize
data class AlCouponActivityBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: AlCouponEndPoint,
    override val requestCode: Int? = null,
    val enterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
) : AppBundle(appStyle, mallCode, pageCode)
