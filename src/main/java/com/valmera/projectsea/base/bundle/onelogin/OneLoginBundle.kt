/*
 * Carries the login flow's entry point, end point and an optional request code. Unlike the parking
 * bundles, here the caller chooses the page code, which overrides the AppBundle property.
 */
package com.valmera.projectsea.base.bundle.onelogin

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginBundle @JvmOverloads constructor(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val entryPoint: OneLoginEntryPoint,
    val endPoint : OneLoginEndPoint,
    override val requestCode: Int? = null
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
