/*
 * Holds one details entry as five strings: a from/to time pair, a type, a description and target
 * content.
 */
package com.valmera.projectsea.home.al.home.model

data class DetailsItem (
    val timeFrom: String,
    val timeTo: String,
    val detailsItemType: String,
    val description: String,
    val targetContent: String
)
