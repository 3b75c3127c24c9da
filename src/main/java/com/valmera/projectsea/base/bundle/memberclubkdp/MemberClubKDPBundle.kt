/*
 * Parcelable navigation argument for the member club screen. It forwards appStyle and mallCode to
 * AppBundle and always passes PageCode.KDP_MEMBER_CENTER as the page code. It also carries the
 * destination endpoint and the enter style.
 */
package com.valmera.projectsea.base.bundle.memberclubkdp

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * Callers cannot choose the page code, because it is not a constructor parameter.
 * isReplaceActivity is false when callers omit it.
 */
@Parcelize
data class MemberClubKDPBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val endPoint: MemberClubKDPEndPoint,
    val navigationEnterStyle: NavigationEnterStyle,
    val isReplaceActivity: Boolean = false
) : AppBundle(appStyle, mallCode, PageCode.KDP_MEMBER_CENTER)
