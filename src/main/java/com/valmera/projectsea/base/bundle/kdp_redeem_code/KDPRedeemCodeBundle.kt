/*
 * Carries the arguments for opening a KDP redeem-code page in a Parcelable bundle, so they can be
 * written to and restored from a Parcel.
 */
package com.valmera.projectsea.base.bundle.kdp_redeem_code

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

/**
 * Defaults are evaluated at each construction, so mallCode takes the last KDP mall code
 * GlobalOneAppData holds at that moment; only pageCode must be given.
 */
@Parcelize
data class KDPRedeemCodeBundle(
    override val appStyle: AppStyle = AppStyle.KDP,
    override val mallCode: MallCode = GlobalOneAppData.getLastMallCode(AppStyle.KDP),
    override val pageCode: PageCode,
    override val requestCode: Int? = null,
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
