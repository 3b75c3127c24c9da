/*
 * Two Parcelable cases for the defect flow, passed through Android bundles and matched
 * exhaustively via the sealed parent.
 */
package com.valmera.projectsea.base.bundle.key_app

import android.os.Parcelable
import com.valmera.projectsea.base.content.user.model.ALUserCardAppAddressItem
import com.valmera.projectsea.base.content.user.model.ALUserCardAppMember
import kotlinx.parcelize.Parcelize

sealed class ALTakeDefectEndPoint : Parcelable {
    /**
     * The member is nullable, so this case can be built without one.
     */
    @Parcelize
    data class SDKPage(val member: ALUserCardAppMember?) : ALTakeDefectEndPoint()

    @Parcelize
    data class Selection(val memberList: List<ALUserCardAppAddressItem>) : ALTakeDefectEndPoint()
}
