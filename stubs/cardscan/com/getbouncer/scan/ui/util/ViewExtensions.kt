// Stand-in for Bouncer's scan UI helpers (com.getbouncer:scan-ui, not served by Maven Central):
// a colour from its resource id.
package com.getbouncer.scan.ui.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.getColorByRes(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

@JvmName("getColorByResOf")
fun getColorByRes(context: Context, @ColorRes colorRes: Int): Int = context.getColorByRes(colorRes)
