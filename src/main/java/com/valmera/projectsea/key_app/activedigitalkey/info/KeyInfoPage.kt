/*
 * Carries a page title and body text that can be passed inside a Parcelable bundle.
 */
package com.valmera.projectsea.key_app.activedigitalkey.info

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyInfoPage(
    val title: String,
    val content: String,
) : Parcelable
