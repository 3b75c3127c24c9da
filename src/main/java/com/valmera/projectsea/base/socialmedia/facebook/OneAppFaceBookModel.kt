/*
 * Parcelable sealed outcome type: either OneAppFaceBookItem, with a Facebook id, a token and
 * optional profile fields, or Fail, which has no fields.
 */
package com.valmera.projectsea.base.socialmedia.facebook

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
sealed class OneAppFaceBookModel : Parcelable {
    @StabilityInferred(parameters = 1)
    @Parcelize
    data class OneAppFaceBookItem(
        val facebookId: String?,
        val token: String?,
        val email: String? = null,
        val firstName: String? = null,
        val lastName: String? = null
    ) : OneAppFaceBookModel()
    /**
     * Fail is a plain class, so two instances are never equal; match it with is.
     */
    @StabilityInferred(parameters = 1)
    @Parcelize
    class Fail : OneAppFaceBookModel()
}
