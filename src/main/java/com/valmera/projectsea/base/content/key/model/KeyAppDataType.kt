package com.valmera.projectsea.base.content.key.model

/**
 * The key data the app keeps the last server answer of; cacheKey is where its raw JSON is stored.
 */
enum class KeyAppDataType(val cacheKey: String) {
    AccessKeyInfo("AccessKeyInfo"),
    DigitalLock("DigitalLock"),
}
