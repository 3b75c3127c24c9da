package com.valmera.projectsea.home.al.home

/** What a crazy ad's details item does when tapped, by the key the back end sends. */
enum class DetailsItemType(val key: String) {
    OS_DIAL("OS_DIAL"),
    WEBVIEW_TARGET_CONTENT("WEBVIEW_TARGET_CONTENT");

    companion object {
        /** An unknown or missing key gives null. */
        fun getDetailsItemTypeByKey(key: String?): DetailsItemType? = values().firstOrNull { it.key == key }
    }
}
