package com.valmera.projectsea.base.bundle.home.model

/** Which search the global search page is: the app-wide one or the e-shop's; key travels in the intent. */
enum class GlobalSearchFrom(val key: String) {
    GLOBAL("GLOBAL"),
    ESHOP("ESHOP"),
}
