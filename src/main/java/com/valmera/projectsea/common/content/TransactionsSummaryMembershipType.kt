/*
 * Seven membership tiers as plain enum constants without extra data.
 */
package com.valmera.projectsea.common.content

enum class TransactionsSummaryMembershipType {
    NORMAL_GOLD,
    DOWNGRADED_GOLD,
    PRE,
    GENERAL,
    BLACK,
    BV,
    PLATINUM,
}
