/*
 * Wraps an AppStyle as a Parcelable value, so it can be passed in Android Bundles.
 */
package com.valmera.projectsea.home.memberclub.guest

import android.os.Parcelable
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberClubGuestBundle(
    val appStyle: AppStyle
) : Parcelable
