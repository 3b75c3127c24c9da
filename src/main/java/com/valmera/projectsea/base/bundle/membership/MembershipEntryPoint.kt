/*
 * Marks how the membership flow was entered, normally or from editing one-login information, as
 * parcelable markers without data.
 */
package com.valmera.projectsea.base.bundle.membership

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MembershipEntryPoint : Parcelable {
    @Parcelize
    class Normal : MembershipEntryPoint()

    @Parcelize
    class OneLoginInformationEdit : MembershipEntryPoint()
}
