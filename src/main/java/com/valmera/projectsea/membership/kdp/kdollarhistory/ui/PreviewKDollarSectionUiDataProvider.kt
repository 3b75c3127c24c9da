/*
 * Gives section headers a fixed "points" suffix for previews.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.ui

class PreviewKDollarSectionUiDataProvider(
    override val headerPointSuffix: String = "points",
) : KDollarSectionUiDataProvider
