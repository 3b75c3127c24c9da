/*
 * Gives the two forms of endpoint: a code string, or a JSON data string.
 */
package com.valmera.projectsea.base.bundle.generalcontent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over it can cover just these two subclasses.
 */
sealed class AlContentDetailEndPoint : Parcelable {
    @Parcelize
    class Normal(
        val code: String
    ) : AlContentDetailEndPoint()

    @Parcelize
    class HaveSource(
        val dataJson: String
    ) : AlContentDetailEndPoint()
}
