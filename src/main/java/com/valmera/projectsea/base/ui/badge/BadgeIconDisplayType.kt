package com.valmera.projectsea.base.ui.badge

/** Which badge layout BadgeIconView inflates. */
enum class BadgeIconDisplayType {
    Home,
    HomeEShop,
    MemberClub,
    Filter,
    Earn,
}
