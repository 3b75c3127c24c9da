/*
 * Wraps one parkingMallCode string in an AppBundle whose style and mall code come from
 * application-level lookups rather than from the caller.
 */
package com.valmera.projectsea.home.entity

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import kotlinx.parcelize.Parcelize

/**
 * The page code is fixed to PageCode.ANY_PAGE, and parkingMallCode is kept apart from the
 * inherited mall code.
 */
@Parcelize
data class HomeFeedSubBundle(val parkingMallCode: String) : AppBundle(
    AppStyle.getStyleByAppApplication(),
    MallCode.getMallCodeByAppApplication(),
    PageCode.ANY_PAGE
)
