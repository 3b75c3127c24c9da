/*
 * Packs the arguments for opening the member profile page into one parcelable value, with the page
 * code always fixed to MEMBER_PROFILE.
 */
package com.valmera.projectsea.base.bundle.membership

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val endPoint: MembershipEndPoint,
    val entryPoint: MembershipEntryPoint,
    val navigationEnterStyle: NavigationEnterStyle,
) : AppBundle(
    appStyle,
    mallCode,
    pageCode = PageCode.MEMBER_PROFILE,
) {
}
