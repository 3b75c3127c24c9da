package com.valmera.projectsea.base.bundle.home

/** A category tab of the K11 home; jsonKey is the tab's key in links and in the home's category list. */
enum class HomeCategoriesK11(val jsonKey: String) {
    Editorial("editorial"),
    Happenings("happenings"),
    Promotions("promotions")
}
