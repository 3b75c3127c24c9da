/*
 * Carries one AL member address as a Parcelable data class: @Parcelize generates the parcel code
 * from the constructor's fields, all nullable, and toModel copies a User.AddressResponse into it
 * field for field.
 */
package com.valmera.projectsea.base.content.user.model

import android.os.Parcelable
import com.valmera.projectsea.base.content.user.al.User
import kotlinx.parcelize.Parcelize

/** One of an AL member's addresses (a home or office unit), as the AL profile lists it. */
@Parcelize
data class ALUserProperty(
    val addressId: Int?,
    val displayAddress: String?,
    val displayName: String?,
    val estateCode: String?,
    val estateId: Int?,
    val isPrimary: Boolean?,
    val isRejected: Boolean?,
    val isUnderValidate: Boolean?,
    val propertyType: String?,
    val unitId: Int?,
    val xCoordinate: Double?,
    val yCoordinate: Double?,
    val filePath: String?,
    val isNonFunctional: Boolean?,
    val isUploadedDocument: Boolean?,
    val isHideNotification: Boolean? = null,
    val isHideNotice: Boolean? = null,
) : Parcelable {
    /** The property's image (its filePath), shown as the banner. */
    val displayBannerUrl: String?
        get() = filePath

    companion object {
        @JvmStatic
        fun toModel(address: User.AddressResponse): ALUserProperty = with(address) {
            // Arguments are positional, so their order must match the constructor's; inside
            // with(address) each name reads the response's property, including the two defaulted
            // flags.
            ALUserProperty(
                addressId, displayAddress, displayName, estateCode, estateId, isPrimary, isRejected,
                isUnderValidate, propertyType, unitId, xCoordinate, yCoordinate, filePath,
                isNonFunctional, isUploadedDocument, isHideNotification, isHideNotice,
            )
        }
    }
}
