/*
 * Carries the screen style, mall code, enter style, video url and optional title to the video
 * page, always under PageCode.YOUTUBE_VIDEO, and can be parcelled.
 */
package com.valmera.projectsea.base.ui.video

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * The secondary constructor prefers navigationEnterStyle over enterStyle, then LeftInLeftOut;
 * likewise videoUrl over url and title over screenTitle, so passing only url = "a" yields videoUrl
 * "a".
 */
@Parcelize
data class BasicVideoPageBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val navigationEnterStyle: NavigationEnterStyle,
    val videoUrl: String,
    val title: String? = null
) : AppBundle(appStyle, mallCode, PageCode.YOUTUBE_VIDEO), Parcelable {
    // The form other screens call with: the enter style, url and title under their own names.
    constructor(
        appStyle: AppStyle, mallCode: MallCode, navigationEnterStyle: NavigationEnterStyle? = null,
        videoUrl: String? = null, title: String? = null, enterStyle: NavigationEnterStyle? = null,
        url: String? = null, screenTitle: String? = null,
    ) : this(
        appStyle, mallCode, navigationEnterStyle ?: enterStyle ?: NavigationEnterStyle.LeftInLeftOut,
        videoUrl ?: url ?: "", title ?: screenTitle,
    )
}
