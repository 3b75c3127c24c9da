/*
 * Declares a single operation that takes a Context and a data string.
 */
package com.valmera.projectsea.base.helper

import android.content.Context

interface AppsFlyerHelper {
    fun performOnAppAttribution(context : Context, data: String)
}
