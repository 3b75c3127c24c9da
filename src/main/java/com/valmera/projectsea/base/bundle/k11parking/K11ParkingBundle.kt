/*
 * Holds style, mall, page, parking endpoint and entry style as constructor properties, so the
 * Parcelize-generated code writes each one to a Parcel.
 */
package com.valmera.projectsea.base.bundle.k11parking

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class K11ParkingBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: K11ParkingEndPoint,
    val navigationEnterStyle: NavigationEnterStyle,
    override val isForwardResult: Boolean? = false,
    override val requestCode: Int? = null
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
