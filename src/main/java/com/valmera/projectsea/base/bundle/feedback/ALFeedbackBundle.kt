/*
 * Packs the arguments for opening AL feedback into a Parcelable bundle: the codes passed up to
 * AppBundle, an enter animation, and the endpoint that picks the feedback view.
 */
package com.valmera.projectsea.base.bundle.feedback

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * The mallCode default is evaluated again on each construction that leaves it out, while pageCode
 * and endPoint have no default and must always be given.
 */
@Parcelize
data class ALFeedbackBundle(
    override val appStyle: AppStyle = AppStyle.AL,
    override val mallCode: MallCode = GlobalOneAppData.getLastMallCode(AppStyle.AL),
    override val pageCode: PageCode,
    val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
    val endPoint: ALFeedbackEndPoint
) : AppBundle(
    appStyle,
    mallCode,
    pageCode
), Parcelable
