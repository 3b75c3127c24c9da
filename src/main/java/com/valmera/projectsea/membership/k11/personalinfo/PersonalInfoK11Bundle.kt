/*
 * A Parcelable bundle that carries the app style, mall code and navigation enter style to the K11
 * personal info page; the page code passed to AppBundle is always fixed to PageCode.PERSONAL_INFO.
 */
package com.valmera.projectsea.membership.k11.personalinfo

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalInfoK11Bundle constructor(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,

    val navigationEnterStyle: NavigationEnterStyle
) : AppBundle(appStyle, mallCode, PageCode.PERSONAL_INFO), Parcelable
