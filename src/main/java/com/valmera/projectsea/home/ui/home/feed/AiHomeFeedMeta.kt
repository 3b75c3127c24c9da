/*
 * Parcelable home feed metadata whose single case pairs a phone number with an alert message.
 */
package com.valmera.projectsea.home.ui.home.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AiHomeFeedMeta : Parcelable {
    @Parcelize
    data class TelMetaInfo(
        val tel: String,
        val alertMessage: String,
    ) : AiHomeFeedMeta()
}
