/*
 * Parcelable title and content pair for a page, with parceling generated by Parcelize.
 */
package com.valmera.projectsea.key_app.activedigitalkey_kls83.info.ui

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class KeyInfoKLS83Page(
    val title: String,
    val content: String,
) : Parcelable
