/*
 * Holds page-code string constants for deep-link handling; one is defined.
 */
package com.valmera.projectsea.base.deeplink

object DeepLinkPageCode {
    const val PAGE_CODE_HOME_MEMBER_ACTIVITY = "HOME_MEMBER_ACTIVITY"
}
