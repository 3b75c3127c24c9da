/*
 * Bundles a mall code, page code and dataId string into a parcelable AppBundle.
 */
package com.valmera.projectsea.home.entity

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import kotlinx.parcelize.Parcelize

/**
 * The app style is derived from mallCode, so callers supply only the mall and page codes.
 */
@Parcelize
data class HomeFeedBundle(
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val dataId: String
) : AppBundle(
    mallCode.getAppStyleByMallCode(),
    mallCode,
    pageCode
), Parcelable
