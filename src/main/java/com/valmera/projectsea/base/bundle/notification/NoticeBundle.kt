/*
 * Holds the arguments for opening a notice page as a Parcelable value, so it can be passed between
 * Android components.
 */
package com.valmera.projectsea.base.bundle.notification

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import kotlinx.parcelize.Parcelize

/**
 * The page code is always PageCode.AL_RESIDENCE_NOTICE rather than supplied by the caller, and
 * leaving out navigationEnterStyle gives LeftInLeftOut.
 */
@Parcelize
data class NoticeBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val endPoint: NoticeEndPoint,
    val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
) : AppBundle(appStyle, mallCode, PageCode.AL_RESIDENCE_NOTICE), Parcelable
