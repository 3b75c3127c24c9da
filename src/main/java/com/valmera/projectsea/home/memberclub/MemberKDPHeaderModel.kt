/*
 * Models the member-club header as a guest or a KDP variant, each holding its click callbacks and
 * a content description, while both share the button labels.
 */
package com.valmera.projectsea.home.memberclub

import com.valmera.projectsea.base.utils.getAppString

sealed class MemberKDPHeaderModel {

    abstract val onKDPCardClick: () -> Unit

    abstract val onClickAreaClick: () -> Unit

    /**
     * No-op by default, so only KDPHeader supplies a real action for the use button.
     */
    open val onKdpUseClick: () -> Unit = {}

    /**
     * Looked up again through getAppString on every read rather than stored.
     */
    val joinKDollarProgramText: String
        get() = getAppString("v5_gen_home_header_about_kdp_button")
    val useKDollarText: String
        get() = getAppString("v4_gen_kdp_bu_member_home_useKDollar_btn")

    abstract val kdpCardContentDesc: String

    data class GuestHeader(
        override val onKDPCardClick: () -> Unit,
        override val onClickAreaClick: () -> Unit,
        override val kdpCardContentDesc: String = "button_memberCentre_aboutKdp",
    ) : MemberKDPHeaderModel()

    data class KDPHeader(
        override val onKDPCardClick: () -> Unit,
        override val onClickAreaClick: () -> Unit,
        override val onKdpUseClick: () -> Unit,
        override val kdpCardContentDesc: String = "button_memberCentre_kdpCentre",
    ) : MemberKDPHeaderModel()
}
