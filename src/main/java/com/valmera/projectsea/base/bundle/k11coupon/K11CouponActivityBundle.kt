/*
 * Parcelable bundle passing app style, mall code and page code up to AppBundle, plus an optional
 * request code that defaults to null.
 */
package com.valmera.projectsea.base.bundle.k11coupon

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

@Parcelize
data class K11CouponActivityBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    override val requestCode: Int? = null
) : AppBundle(appStyle, mallCode, pageCode), Parcelable {

    /**
     * Empty, but it can still receive companion extension functions.
     */
    companion object
}
