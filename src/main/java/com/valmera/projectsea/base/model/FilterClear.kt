package com.valmera.projectsea.base.model

/** What a filter sheet's clear button resets: everything, or the category choice only. */
sealed class FilterClear {
    object All : FilterClear()
    object Category : FilterClear()
}
