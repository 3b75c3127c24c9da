package com.valmera.projectsea.base.model

/** Where a K-Dollar deduction is made; key travels in the deduct page's arguments ("section"). */
enum class DeductKDollarSection(val key: String) {
    SECTION_FNB("SECTION_FNB"),
    SECTION_ESHOP("SECTION_ESHOP"),
    SECTION_MANAGEMENT_FEE("SECTION_MANAGEMENT_FEE")
}
