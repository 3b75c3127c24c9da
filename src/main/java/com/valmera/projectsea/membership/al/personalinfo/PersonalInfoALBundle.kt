/*
 * Parcelable arguments for the personal info page. The style and mall code go to AppBundle with
 * the page code fixed to PERSONAL_INFO, and navigationEnterStyle is the only extra field.
 */
package com.valmera.projectsea.membership.al.personalinfo

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalInfoALBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val navigationEnterStyle: NavigationEnterStyle,
) : AppBundle(
    appStyle = appStyle,
    mallCode = mallCode,
    pageCode = PageCode.PERSONAL_INFO,
)
