/*
 * A closed set of Parcelable notice destinations, each carrying an estate id.
 */
package com.valmera.projectsea.base.bundle.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class NoticeEndPoint : Parcelable {
    abstract val estateId: String

    /**
     * Here noticeId is optional and defaults to null, while Detail requires one.
     */
    @Parcelize
    data class Landing(
        override val estateId: String,
        val noticeId: String? = null
    ) : NoticeEndPoint()

    @Parcelize
    data class Detail(
        override val estateId: String,
        val noticeId: String
    ) : NoticeEndPoint()
}
