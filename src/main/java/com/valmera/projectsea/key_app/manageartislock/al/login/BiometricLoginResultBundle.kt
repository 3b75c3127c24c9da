/*
 * Pairs an ArtisLockReader with one of three login outcomes, all of them Parcelable, so a finished
 * login can be handed back across Android components.
 */
package com.valmera.projectsea.key_app.manageartislock.al.login

import android.os.Parcelable
import com.valmera.projectsea.key_app.general.model.ArtisLockReader
import kotlinx.parcelize.Parcelize

@Parcelize
data class BiometricLoginResultBundle(
    val result: IsLoginResult,
    val reader: ArtisLockReader,
) : Parcelable {

    /**
     * Because the interface is sealed, a when expression over the result must handle Success,
     * FailWithTimeCheckNotPassed and Fail.
     */
    @Parcelize
    sealed interface IsLoginResult : Parcelable {
        @Parcelize
        data object Success : IsLoginResult

        @Parcelize
        data object FailWithTimeCheckNotPassed : IsLoginResult

        @Parcelize
        data object Fail : IsLoginResult
    }
}
