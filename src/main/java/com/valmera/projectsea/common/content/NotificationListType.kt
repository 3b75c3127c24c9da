/*
 * Two notification list tabs, each mapped by getText to a string resource key looked up through
 * ResUtil.
 */
package com.valmera.projectsea.common.content

import com.valmera.projectsea.common.util.ResUtil

enum class NotificationListType {
    PROMOTIONS,
    INBOX_MESSAGE;

    fun getText() : String {
        return when (this) {
            PROMOTIONS -> ResUtil.getString("v3_notification_list_tab_options_title_promotion")
            INBOX_MESSAGE -> ResUtil.getString("v3_notification_list_tab_options_title_admin")
        }
    }
}
