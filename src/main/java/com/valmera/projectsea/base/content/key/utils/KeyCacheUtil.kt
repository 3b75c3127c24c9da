/*
 * Persists raw key data strings in MySharedPreferences under each type's cacheKey; getKeyCache
 * hands the stored string to a caller-supplied parser.
 */
package com.valmera.projectsea.base.content.key.utils

import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.key.model.KeyAppDataType
import com.valmera.projectsea.base.content.key.model.KeyDataResponse

/**
 * 应用数据的缓存操作
 */
fun getKeyCache(type: KeyAppDataType, getCacheAction: (String)-> KeyDataResponse?): KeyDataResponse? {
    val rawData = MySharedPreferences.getString(type.cacheKey, "")
    return getCacheAction.invoke(rawData)
}
fun setKeyCache(rawData: String?, type: KeyAppDataType){
    // Null is stored as an empty string, the same value reads pass as their default.
    MySharedPreferences.setString(type.cacheKey, rawData?: "")
}

fun getKeyCacheRawData(type: KeyAppDataType): String {
    return MySharedPreferences.getString(type.cacheKey, "")
}
