/*
 * Models the rows of an AL privileges landing list as a sealed, parcelable hierarchy with three
 * variants: a real entry, a loading placeholder and an empty-state placeholder. Item.toModel turns
 * a response list into Items one-to-one, keeping their order. Each variant gives text through
 * getComparableText for name-based comparison.
 */
package com.valmera.projectsea.privileges.al.landing.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.response.ALPrivilegeLandingResponse
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.ComparableName
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

sealed class ALPrivilegesLandingContentItem : Parcelable, ComparableName {

    @Parcelize
    data class Item(
        val id: Int,
        val title: String,
        val desc: String,
        val nameGA: String,
        val url: String,
        val isBookmarked: Boolean,
        val catId: String,
        val destinationId: String,
        val dataId: String,
        val openTo: String,
        val openWith: String
    ) : ALPrivilegesLandingContentItem() {

        companion object {

            // Missing response fields fall back to -1, false or an empty string.
            fun toModel(response: List<ALPrivilegeLandingResponse>): List<ALPrivilegesLandingContentItem> =
                response.map {
                    // Arguments are positional, so their order must match the constructor:
                    // merchantName becomes title, name becomes desc and photoPath becomes url.
                    Item(
                        it.id ?: -1,
                        it.merchantName.orEmpty(),
                        it.name.orEmpty(),
                        it.nameGA.orEmpty(),
                        it.photoPath.orEmpty(),
                        it.isBookmarked ?: false,
                        it.catCode ?: "",
                        it.destinationId.orEmpty(),
                        it.dataId.orEmpty(),
                        it.openTo.orEmpty(),
                        it.openWith.orEmpty()
                    )
                }
        }

        /**
         * Items compare by merchant name.
         */
        override fun getComparableText(): String = title
    }

    @Parcelize
    class Loading : ALPrivilegesLandingContentItem() {

        /**
         * Every Loading instance returns the same text, so loading rows all compare equal by text.
         */
        override fun getComparableText(): String = "loading"
    }

    @Parcelize
    class Empty(
        val image: AssetFile.Image = AssetFile.Image("K11oneapp_al_result_empty"),
        val msg: String = "v4_al_member_privileges_empty_placeholder".getAppString()
    ) : ALPrivilegesLandingContentItem() {

        /**
         * An empty row compares by its message text.
         */
        override fun getComparableText(): String = msg
    }
}
