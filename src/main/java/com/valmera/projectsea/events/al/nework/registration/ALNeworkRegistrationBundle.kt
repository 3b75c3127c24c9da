/*
 * Bundles a tower id with the chosen event item so both travel as one Parcelable argument.
 */
package com.valmera.projectsea.events.al.nework.registration

import android.os.Parcelable
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkMyEventItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALNeworkRegistrationBundle(
    val towerId: String,
    val eventItem: ALNeworkMyEventItem,
) : Parcelable
