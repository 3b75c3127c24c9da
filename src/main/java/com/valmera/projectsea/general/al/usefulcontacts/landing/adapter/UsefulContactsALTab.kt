/*
 * A Parcelable tab with a display name and the code handed to its page.
 */
package com.valmera.projectsea.general.al.usefulcontacts.landing.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsefulContactsALTab(
    val tabName: String,
    val tabCode: String
): Parcelable
