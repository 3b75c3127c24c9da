package com.valmera.projectsea.buyer.al.common.model

/**
 * A mortgage provider row's state: not applied yet (ADD) or the application's review status.
 */
enum class MortgageProviderStatus {
    ADD,
    SUBMITTED,
    APPROVED,
    REJECTED,
}
