/*
 * Defines a closed set of Parcelable targets where the feedback flow can start, and each case
 * carries its estate id plus whatever that view needs.
 */
package com.valmera.projectsea.base.bundle.feedback

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class ALFeedbackEndPoint : Parcelable {

    /**
     * Inside this sealed class, List refers to this case and not to kotlin.collections.List.
     */
    @Parcelize
    class List(
        val estateId: String
    ) : ALFeedbackEndPoint(), Parcelable

    @Parcelize
    class NewChat(
        val estateId: String
    ) : ALFeedbackEndPoint(), Parcelable

    /**
     * This is the only case that carries an image URL along with the estate id.
     */
    @Parcelize
    class ItemFromHome(
        val estateId: String,
        val imageUrl: String,
    ) : ALFeedbackEndPoint(), Parcelable

    @Parcelize
    class Chat(
        val estateId: String,
        val feedbackId: String
    ) : ALFeedbackEndPoint(), Parcelable

    @Parcelize
    class ItemFromAnyPage(
        val estateId: String,
    ) : ALFeedbackEndPoint(), Parcelable
}
