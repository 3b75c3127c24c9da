/*
 * Carries a string identifier with mall and page codes instead of a full data object.
 */
package com.valmera.projectsea.home.entity

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import kotlinx.parcelize.Parcelize

/**
 * The app style handed to AppBundle is derived from mallCode both at construction and after
 * unparcelling.
 */
@Parcelize
data class HomeTicketBundle(
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val dataId: String,
) : AppBundle(mallCode.appStyleByMallCode, mallCode, pageCode), Parcelable
