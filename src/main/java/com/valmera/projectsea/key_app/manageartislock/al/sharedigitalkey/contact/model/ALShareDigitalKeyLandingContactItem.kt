/*
 * One contact row: a display name paired with one phone number, parcelable via Parcelize.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.contact.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ALShareDigitalKeyLandingContactItem(
    val name: String,
    val phone: String
) : Parcelable
