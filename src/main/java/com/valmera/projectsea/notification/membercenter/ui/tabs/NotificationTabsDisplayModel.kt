/*
 * Builds the ordered list of notification tabs for the running app. The app's own style comes
 * first, then the other styles that configuration flags allow, then any extras the caller
 * supplies. Each tab carries a position that the tab view uses to match tabs back to items.
 */
package com.valmera.projectsea.notification.membercenter.ui.tabs

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppStyle

class NotificationTabsDisplayModel(
    val items: List<NotificationTabItem>
) {
    companion object {
        /**
         * A null extraList adds nothing; extras go after the built-in tabs with their own
         * positions unchanged.
         */
        fun getNotificationTabItems(extraList: List<NotificationTabItem>?, isKDPNotificationEnabled: Boolean): List<NotificationTabItem> = when (AppApplication.getAppApplication()) {
            AppApplication.K11 ->
                mutableListOf<NotificationTabItem>().apply {
                    add(NotificationTabItem(0, AppStyle.K11, AssetFile.Image("K11oneapp_gen_tab_KLUB11"), null, null, null))
                    if (!GlobalOneAppData.hideAlInK11Bundle)
                        add(NotificationTabItem(1, AppStyle.AL, AssetFile.Image("K11oneapp_gen_tab_NWC"), null, null, null))
                    if (isKDPNotificationEnabled)
                        add(NotificationTabItem(2, AppStyle.KDP, AssetFile.Image("K11oneapp_gen_kdp_style2_tab"), null, null, null))
                    extraList?.let {
                        addAll(it)
                    }
                }
            AppApplication.AL ->
                mutableListOf<NotificationTabItem>().apply {
                    add(NotificationTabItem(0, AppStyle.AL, AssetFile.Image("K11oneapp_gen_tab_NWC"), null, null, null))
                    // Position of the KDP tab depends on whether the K11 tab is shown
                    var count = 1
                    if (!GlobalOneAppData.hideK11InAlBundle) {
                        add(NotificationTabItem(1, AppStyle.K11, AssetFile.Image("K11oneapp_gen_tab_KLUB11"), null, null, null))
                        count++
                    }
                    if (isKDPNotificationEnabled)
                        add(NotificationTabItem(count, AppStyle.KDP, AssetFile.Image("K11oneapp_gen_kdp_style2_tab"), null, null, null))
                    extraList?.let {
                        addAll(it)
                    }
                }
        }
    }
}
