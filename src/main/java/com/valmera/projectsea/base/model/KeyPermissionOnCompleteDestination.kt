package com.valmera.projectsea.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Holds a destination in the app to go to on completion. It also
 * holds any extra arguments to pass to the destination route.
 */
sealed class KeyPermissionOnCompleteDestination: Parcelable {
    /**
     * Objects carry no arguments, and parcelize restores them as the same singleton instance, so
     * identity checks still hold.
     */
    @Parcelize
    object HOME_PAGE: KeyPermissionOnCompleteDestination()

    @Parcelize
    data class KEY_ACCESS(val appStyle: AppStyle): KeyPermissionOnCompleteDestination()

    @Parcelize
    object KEY_ACCESS_FROM_KEY_ACTIVE_SUCCESS : KeyPermissionOnCompleteDestination()

    @Parcelize
    object KEY_ACCESS_FROM_KEY_ACCESS : KeyPermissionOnCompleteDestination()

    @Parcelize
    class CARDAPP(val estateCode: String): KeyPermissionOnCompleteDestination()

    @Parcelize
    class CARDAPP_ECARD(val estateCode: String): KeyPermissionOnCompleteDestination()

    @Parcelize
    object ARTISLOCK_MANAGEMENT_LANDING : KeyPermissionOnCompleteDestination()

    @Parcelize
    object ARTISLOCK_PAIRING : KeyPermissionOnCompleteDestination()

    @Parcelize
    object NONE: KeyPermissionOnCompleteDestination()
}
