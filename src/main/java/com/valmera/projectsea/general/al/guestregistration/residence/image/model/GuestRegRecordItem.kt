/*
 * A Parcelable record of one guest registration, with computed display strings for the guest count
 * title and the reformatted visit time.
 */
package com.valmera.projectsea.general.al.guestregistration.residence.image.model

import android.os.Parcelable
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuestRegRecordItem(
    val estateName: String,
    val numOfGuests: Int,
    val qrCode: String,
    val displayAddress: String,
    val visitDateTime: String,
    val guestNames: List<String>
) : Parcelable {
    /**
     * The localized title serves as the format string, and the count is passed as text, so 3 fills
     * its placeholder as "3".
     */
    val displayNumGuests: String
        get() = String.format(getAppString("v4_al_resi_guest_record_title"), "$numOfGuests")

    /**
     * Parses visitDateTime with a pattern ending in a literal 'Z', then reformats it with a
     * localized share-image pattern.
     */
    val displayVisitDateTime: String
        get() = visitDateTime.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'")?.toDateStr(getAppString("v4_al_resi_guest_record_share_image_time_format")).toString()
}
