/*
 * Carries the app style of the success screen through fragment arguments. It writes only the enum
 * constant's name and restores it with AppStyle.valueOf.
 */
package com.valmera.projectsea.membership.ui.common.accountdeletionsuccessful

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.valmera.projectsea.base.model.AppStyle

@StabilityInferred(parameters = 1)
data class AccountDeletionSuccessfulBundle(
    val appStyle: AppStyle,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the enum by name rather than by ordinal, so reading it back needs that constant
        // name to still exist in AppStyle.
        parcel.writeString(appStyle.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountDeletionSuccessfulBundle> =
            object : Parcelable.Creator<AccountDeletionSuccessfulBundle> {
                // readString is asserted non-null, and valueOf throws IllegalArgumentException
                // when the name matches no AppStyle constant.
                override fun createFromParcel(parcel: Parcel): AccountDeletionSuccessfulBundle {
                    return AccountDeletionSuccessfulBundle(
                        appStyle = AppStyle.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<AccountDeletionSuccessfulBundle?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
