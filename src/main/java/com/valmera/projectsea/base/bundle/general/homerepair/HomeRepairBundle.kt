/*
 * Parcelable bundle for the home repair screen, adding a HomeRepairEndPoint destination to the
 * shared AppBundle fields.
 */
package com.valmera.projectsea.base.bundle.general.homerepair

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * endPoint equality is by reference because Detail is not a data class, so equal estateIds need
 * not give equal bundles.
 */
@Parcelize
data class HomeRepairBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: HomeRepairEndPoint,
    val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
