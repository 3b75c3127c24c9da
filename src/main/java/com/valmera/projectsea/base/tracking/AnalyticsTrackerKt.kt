/*
 * Bundle extension helpers that fill analytics event parameters and skip null values, so an absent
 * field adds no key. Strings are cut by truncate, cut at 100 characters, or spread over numbered
 * keys in 100-character pieces. buildBundle and the param overloads let a logEvent block add
 * parameters with the Bundle as its receiver.
 */
@file:JvmName("AnalyticsTrackerKt")

package com.valmera.projectsea.base.tracking

import android.os.Bundle
import com.valmera.projectsea.base.utils.truncate
import kotlin.text.take
import kotlin.text.drop
import kotlin.text.chunked

// 以下のBundle拡張関数は値が null の場合は何も設定しない。
fun Bundle.putParamInt(key: String, value: Int?) {
    if (value == null) return
    putInt(key, value)
}

fun Bundle.putParamString(key: String, value: String?) {
    if (value == null) return
    putString(key, value.truncate())
}

/** The call form putParamString(name = .., value = ..); the leading vararg keeps positional calls on the form above. */
fun Bundle.putParamString(vararg noPositional: Unit, name: String, value: String?) = putParamString(name, value)

fun Bundle.putParamInt(pairs: Pair<String, Int?>) {
    pairs.second?.let { putInt(pairs.first, it) }
}

fun Bundle.putParamString(pairs: Pair<String, String?>) {
    putParamString(pairs.first, pairs.second)
}
fun buildBundle(builderAction: Bundle.() -> Unit): Bundle =
    Bundle().apply { builderAction() }

/**
 * Copies every entry, then re-puts each string value under the copied keys through
 * AnalyticsTracker.putParamString, which cuts it to 100 characters; getString yields null for
 * non-string values, so those stay as copied.
 */
fun Bundle.putParamAll(bundle: Bundle?) {
    if (bundle == null) return
    putAll(bundle)
    bundle.keySet().forEach { key ->
        getString(key)?.let {
            AnalyticsTracker.putParamString(this, key, it)
        }
    }
}
fun Bundle.putParamBoolean(key: String, value: Boolean?) {
    if (value == null) return
    putBoolean(key, value)
}


fun Bundle.putParamFloat(key: String, value: Float?) {
    if (value == null) return
    putFloat(key, value)
}


fun Bundle.putParamLong(pairs: Pair<String, Long?>) {
    pairs.second?.let { putLong(pairs.first, it) }
}

/**
 * 100文字ごとに分割し、2つ目以降は[key]末尾に番号（2から）をつけて渡す
 * */
fun Bundle.putParamStringChunked(key: String, value: String?) {
    value ?: return
    // The first 100 characters keep the bare key; a 250-character value gives key (0–99), key2
    // (100–199) and key3 (200–249).
    val trimmedValue = value.take(100)
    putString(key, trimmedValue)
    if (value.length > 100) {
        value.drop(100)
            .chunked(100)
            .forEachIndexed { index, s ->
                putString(key + (index + 2).toString(), s)
            }
    }
}

fun Bundle.putParamStringErrorMessage(key: String, value: String?) {
    // Only the error_message key is chunked; any other key is truncated once, and a null value
    // sets nothing in either branch.
    if (key != "error_message") putParamString(key, value)
    else value?.apply {
        putString("error_message", take(100))
        if (length > 100)
            drop(100).chunked(100).forEachIndexed { index, s ->
                putString("error_message${index + 2}", s)
            }
    }
}

/**
 * The param(key, value) form of the logEvent blocks (the Bundle is the block's receiver): a string
 * as putParamString, a number as putParamLong/putDouble, an item list as a parcelable array.
 */
fun Bundle.param(key: String, value: String?) = putParamString(key, value)

/**
 * The Long goes through the Pair overload and, being non-null, is always put.
 */
fun Bundle.param(key: String, value: Long) = putParamLong(key to value)

fun Bundle.param(key: String, value: Double) = putDouble(key, value)

fun Bundle.param(key: String, value: Array<Bundle>) = putParcelableArray(key, value)
