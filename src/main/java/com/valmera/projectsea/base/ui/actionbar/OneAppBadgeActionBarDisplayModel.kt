/*
 * Click handlers and a title for the badge action bar, plus a required badge model.
 */
package com.valmera.projectsea.base.ui.actionbar

import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel

data class OneAppBadgeActionBarDisplayModel(
    val onClickIconLeft: (() -> Unit)? = null,
    val onClickIconRight: (() -> Unit)? = null,
    val title: String? = null,
    val badgeModel: BadgeIconDisplayModel
)
