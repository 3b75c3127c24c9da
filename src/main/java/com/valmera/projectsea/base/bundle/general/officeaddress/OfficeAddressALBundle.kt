/*
 * Parcelable bundle that hands app style, mall code and page code to the AppBundle base and adds a
 * NavigationEnterStyle of its own.
 */
package com.valmera.projectsea.base.bundle.general.officeaddress

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

@Parcelize
data class OfficeAddressALBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val navigationEnterStyle: NavigationEnterStyle,
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
