/*
 * Immutable snapshot of the collection-slot and contact form. enableNext reports whether every
 * required field is filled and the email has passed validation.
 */
package com.valmera.projectsea.laundry.al.selectcollectiontime.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALLaundrySelectCollectionTimeForm(
    val collectionDate: AvailableDate? = null,
    val collectionTime: String? = null,
    val contactName: String,
    val contactPhone: String,
    val email: String,
    val address: ALLaundryAddress?,
    val isErrorEmail: Boolean = false,
) : Parcelable {
    /**
     * A date whose displayDate comes out empty counts as missing. Whitespace-only strings still
     * pass isNotEmpty.
     */
    fun enableNext() =
        !collectionDate?.displayDate.isNullOrEmpty() &&
                !collectionTime.isNullOrEmpty() &&
                contactName.isNotEmpty() && contactPhone.isNotEmpty() && email.isNotEmpty() && address != null &&
                !isErrorEmail
}
