/*
 * Parcelable sealed set of edit bottom sheet targets. Mobile and Email carry no data; VerifyEmail
 * and VerifyMobile each carry an Int pinId.
 */
package com.valmera.projectsea.base.bundle.membership

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The subclasses are plain classes, so equality is by identity; use is-checks, not ==.
 */
sealed class EditBottomSheetEndPoint : Parcelable {
    @Parcelize
    class Mobile : EditBottomSheetEndPoint()

    @Parcelize
    class Email : EditBottomSheetEndPoint()

    @Parcelize
    class VerifyEmail(
        val pinId: Int
    ) : EditBottomSheetEndPoint()

    @Parcelize
    class VerifyMobile(
        val pinId: Int
    ) : EditBottomSheetEndPoint()
}
