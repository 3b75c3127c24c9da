/*
 * Models static pages as a sealed Parcelable type whose variants each bundle a page id, screen
 * name and static page path, all with defaults.
 */
package com.valmera.projectsea.base.bundle.kls

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface KLS83StaticPageEndPoint : Parcelable {
    val pageId: String
    val screenName: String
    val staticPagePath: String

    /**
     * PrivilegeGuest() yields the standard values, and any argument overrides just that field.
     */
    @Parcelize
    data class PrivilegeGuest(
        override val pageId: String = "kls-privilege",
        override val screenName: String = "kls-privilege-general",
        override val staticPagePath: String = "kls_privilege_intro"
    ) : KLS83StaticPageEndPoint

    @Parcelize
    data class AboutKLS83(
        override val pageId: String = "kls-me",
        override val screenName: String = "kls-me-about-kls",
        override val staticPagePath: String = "about_kls"
    ) : KLS83StaticPageEndPoint
}
