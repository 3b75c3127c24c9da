package com.valmera.projectsea.partners.kdp.model

/**
 * The filter tabs of the partner list: every partner, those where K Dollars can be earned, and
 * those where they can be spent.
 */
enum class PartnerType {
    ALL,
    Earn,
    Spend
}
