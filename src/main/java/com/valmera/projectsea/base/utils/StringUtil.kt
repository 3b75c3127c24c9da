/*
 * String extensions that strip whitespace, look up app strings and wrap text as spannable.
 */
package com.valmera.projectsea.base.utils

import android.text.SpannableString

fun String.noWhiteSpace() = this.replace("\\s".toRegex(), "")

fun String.toAppString() = getAppString(this)

fun String.toSpannable() = SpannableString(this)
