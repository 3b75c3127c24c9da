/*
 * Minimal bundle that carries only a parking mall code. Its style and mall code are looked up from
 * the app when it is built, and its page code is PageCode.ANY_PAGE.
 */
package com.valmera.projectsea.base.bundle.feed

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only parkingMallCode. On restore the constructor runs again, so style and mall
 * code come from the current app lookups.
 */
@Parcelize
data class FeedContentDetailSubBundle(
    val parkingMallCode: String
) : AppBundle(
    AppStyle.Companion.getStyleByAppApplication(),
    MallCode.Companion.getMallCodeByAppApplication(),
    PageCode.ANY_PAGE
)
