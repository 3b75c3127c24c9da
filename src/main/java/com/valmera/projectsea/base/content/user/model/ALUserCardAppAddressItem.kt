/*
 * Pairs a required member with a name; because of Parcelize, ALUserCardAppMember must also be
 * parcelable.
 */
package com.valmera.projectsea.base.content.user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALUserCardAppAddressItem(
    val member: ALUserCardAppMember,
    val name: String
) : Parcelable
