package com.valmera.projectsea.privileges.al.filter.model

/** The privilege list orders the filter sheet offers. */
enum class Sorting {
    RECOMMENDED,
    ALPHABETICAL
}
