/*
 * Describes a screen-view analytics event for global search, placed under the K11 style rather
 * than the eleven skies style.
 */
package com.valmera.projectsea.base.tracking.elevenskies

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.AnalyticScreenViewEvent

/**
 * The category page id has no default, so every caller must choose it.
 */
data class K11GlobalSearch(
    override val screenCategoryPageId: String,
    override val screenName: String = "k11-global-search",
    override val screenLocation: String = AppStyle.K11.screenLocation,
) : AnalyticScreenViewEvent()
