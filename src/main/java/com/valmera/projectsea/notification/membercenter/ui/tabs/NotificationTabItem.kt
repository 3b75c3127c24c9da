/*
 * Immutable data for one notification tab: its position, its style, a local icon or icon URL, a
 * label and an optional estate id.
 */
package com.valmera.projectsea.notification.membercenter.ui.tabs

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle

data class NotificationTabItem(
    val position: Int,
    val appStyle: AppStyle,
    val icon: AssetFile.Image?,
    val name: String?,
    val estateId: Int?,
    val iconUrl: String?
)
