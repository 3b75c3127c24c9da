/*
 * Supplies the suffix text that KDollarSection shows after the point balance.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.ui

interface KDollarSectionUiDataProvider {
    val headerPointSuffix: String
}
