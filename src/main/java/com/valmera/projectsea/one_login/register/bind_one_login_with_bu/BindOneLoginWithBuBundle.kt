/*
 * Carries the list of other BU login items as a Parcelable payload, so the element type must also
 * be parcelable.
 */
package com.valmera.projectsea.one_login.register.bind_one_login_with_bu

import android.os.Parcelable

import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class BindOneLoginWithBuBundle(
    val otherBuLoginList: List<OneLoginVerifyBuItemModel>
): Parcelable
