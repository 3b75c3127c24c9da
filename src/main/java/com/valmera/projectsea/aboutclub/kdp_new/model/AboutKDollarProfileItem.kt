package com.valmera.projectsea.aboutclub.kdp_new.model

/**
 * Data class equality also compares onClick, and lambdas compare by reference, so two items
 * with the same title can still be unequal.
 */
data class AboutKDollarProfileItem(val title: String, val onClick: () -> Unit)
