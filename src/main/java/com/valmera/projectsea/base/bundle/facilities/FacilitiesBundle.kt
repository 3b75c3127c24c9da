/*
 * Parcelable navigation bundle for the facilities screen. Unlike the events bundle, the caller
 * chooses the page code, and it can add an optional request code that overrides the AppBundle one.
 */
package com.valmera.projectsea.base.bundle.facilities

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * As a data class, equals and copy cover all six properties. A requestCode left at null is written
 * to and read back from the parcel as null.
 */
@Parcelize
data class FacilitiesBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: FacilitiesEndPoint,
    val navigationEnterStyle: NavigationEnterStyle,
    override val requestCode: Int? = null
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
