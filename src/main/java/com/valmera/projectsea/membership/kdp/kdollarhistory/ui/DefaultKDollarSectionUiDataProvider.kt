package com.valmera.projectsea.membership.kdp.kdollarhistory.ui

import com.valmera.projectsea.base.utils.getAppString

/**
 * Default implementation of [KDollarSectionUiDataProvider].
 *
 * @param headerPointSuffix the suffix of points indicated in the header.
 */
class DefaultKDollarSectionUiDataProvider(
    override val headerPointSuffix: String = "v5_k_dollar_history_points_unit".getAppString()
) : KDollarSectionUiDataProvider
