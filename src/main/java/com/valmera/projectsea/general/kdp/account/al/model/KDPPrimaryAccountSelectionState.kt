package com.valmera.projectsea.general.kdp.account.al.model

/**
 * The primary account row's state on the K Dollar account page: INVALID when the balance is not
 * enough, else SELECTED or UNSELECTED.
 */
enum class KDPPrimaryAccountSelectionState {
    SELECTED,
    UNSELECTED,
    INVALID
}
