package com.valmera.projectsea.base.model

/**
 * What an AL home feed story opens: a PDF, a web page (B, BA), an advertisement, an image, an app
 * link (SCHEME), or nothing (NO). getTypeByValue reads the type the feed sends.
 */
enum class ALHomeFeedStoryType(val value: String) {
    PDF("PDF"),
    BA("BA"),
    B("B"),
    NO("NO"),
    ADV("ADV"),
    IMAGE("IMAGE"),
    SCHEME("SCHEME");

    companion object {
        /** Case is ignored; an unknown type gives null. */
        fun getTypeByValue(value: String): ALHomeFeedStoryType? =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
