/*
 * Parcelable argument bundle that adds a login introduction endpoint to the style, mall and page
 * codes held by AppBundle.
 */
package com.valmera.projectsea.base.bundle.loginregister

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so each of them must be
 * parcelable.
 */
@Parcelize
data class LoginIntroductionBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: LoginIntroductionEndPoint,
) : AppBundle(appStyle, mallCode, pageCode)
