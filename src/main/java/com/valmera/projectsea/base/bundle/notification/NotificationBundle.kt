/*
 * Holds the arguments for a notification page as a Parcelable value built on AppBundle.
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
 * Unlike NoticeBundle, the caller chooses pageCode, and navigationEnterStyle has no default, so
 * every construction must pass all five values.
 */
@Parcelize
data class NotificationBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: NotificationEndPoint,
    val navigationEnterStyle: NavigationEnterStyle,
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
