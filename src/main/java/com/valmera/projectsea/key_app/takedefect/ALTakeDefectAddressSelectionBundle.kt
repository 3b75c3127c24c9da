/*
 * Carries the card-app address members into the address selection screen as one parcelable
 * fragment argument.
 */
package com.valmera.projectsea.key_app.takedefect

import android.os.Parcelable
import com.valmera.projectsea.base.content.user.model.ALUserCardAppAddressItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALTakeDefectAddressSelectionBundle(
    val memberList: List<ALUserCardAppAddressItem>
) : Parcelable
