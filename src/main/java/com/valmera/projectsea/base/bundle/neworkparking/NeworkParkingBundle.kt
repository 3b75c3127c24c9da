/*
 * Groups the AppBundle fields (passed up to its constructor) with a NeworkParkingEndPoint and a
 * NavigationEnterStyle in one Parcelable value.
 */
package com.valmera.projectsea.base.bundle.neworkparking

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class NeworkParkingBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: NeworkParkingEndPoint,
    val navigationEnterStyle: NavigationEnterStyle,
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
