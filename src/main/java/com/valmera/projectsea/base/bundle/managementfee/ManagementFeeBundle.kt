/*
 * Carries a management fee destination and entry style alongside the shared app style, mall and
 * page codes, which go up to AppBundle; requestCode defaults to null.
 */
package com.valmera.projectsea.base.bundle.managementfee

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * Parcel code is generated from the constructor, so each property must itself be parcelable.
 */
@Parcelize
data class ManagementFeeBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: ManagementFeeEndPoint,
    val navigationEnterStyle: NavigationEnterStyle,
    override val requestCode: Int? = null
) : AppBundle(appStyle, mallCode, pageCode, requestCode), Parcelable
