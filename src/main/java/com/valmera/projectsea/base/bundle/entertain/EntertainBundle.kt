/*
 * Parcelable navigation arguments for an entertainment screen: the AppBundle codes plus an
 * EntertainEndPoint that tells the receiver which view to open.
 */
package com.valmera.projectsea.base.bundle.entertain

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

/**
 * The style passed to AppBundle is always ELEVEN_SKIES, and requestCode defaults to null.
 */
@Parcelize
data class EntertainBundle(
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    override val requestCode: Int? = null,
    val endPoint: EntertainEndPoint
) : AppBundle(AppStyle.ELEVEN_SKIES, mallCode, pageCode), Parcelable
