/*
 * Two stateless Parcelable destinations for ManagePropertyALBundle.
 */
package com.valmera.projectsea.base.bundle.general.manageproperty

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Plain classes compare by reference, so match with is, not ==.
 */
sealed class ManagePropertyALEndPoint : Parcelable {
    @Parcelize
    class GoHome : ManagePropertyALEndPoint()

    @Parcelize
    class GoHomeAutoGoBlackScreen : ManagePropertyALEndPoint()
}
