/*
 * Carries the address items into the address-selection screen as one parcelable fragment argument.
 */
package com.valmera.projectsea.key_app.handover

import android.os.Parcelable
import com.valmera.projectsea.base.content.user.model.ALUserCardAppAddressItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALHandoverAddressSelectionBundle(
    val memberList: List<ALUserCardAppAddressItem>
) : Parcelable
