/*
 * Models the destinations of the key area as a closed set of Parcelable types, so a destination
 * and its arguments can be carried in an Android Bundle or Intent. Each subtype reports, through
 * initSdkList, which KeySdkType values go with that destination, and several report an empty list.
 * Arguments such as estate codes, lock ids or nested endpoint objects are constructor properties,
 * which @Parcelize writes into the parcel and restores from it. Because the class is sealed, a
 * when over KeyEndPoint can cover every subtype listed here without an else branch, so adding a
 * subtype changes what such matches must handle.
 */
package com.valmera.projectsea.base.bundle.key_app

import android.os.Parcelable
import com.valmera.projectsea.base.model.KeySdkType
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.MultiFlatLockAstMember
import com.valmera.projectsea.base.model.api.al.model.OneAppAcx
import kotlinx.parcelize.Parcelize

sealed class KeyEndPoint : Parcelable {
    /**
     * Every subtype computes this in a getter rather than storing it, so the list is not written
     * to the parcel and a new list is built on each read.
     */
    abstract val initSdkList: List<KeySdkType>

    @Parcelize
    class AccessKeyPageFromHomePage : KeyEndPoint() {
        override val initSdkList: List<KeySdkType>
            get() = emptyList()
    }

    @Parcelize
    class AccessKeyPageFromKeyActiveSuccessPage : KeyEndPoint() {
        override val initSdkList: List<KeySdkType>
            get() = emptyList()
    }

    @Parcelize
    class AccessKeyPageFromManageArtisLockLanding : KeyEndPoint() {
        override val initSdkList: List<KeySdkType>
            get() = emptyList()
    }

    @Parcelize
    class AccessKeyPage(
        val stateK11KeyActivation: KeyActivationState = KeyActivationState.isSuccessState(false),
        val stateNeworkKeyActivation: KeyActivationState = KeyActivationState.isSuccessState(false),
        val stateACXKeyActivation: KeyActivationState = KeyActivationState.isSuccessState(false)
    ) : KeyEndPoint() {
        /**
         * This is the only subtype that lists four SDK types at once.
         */
        override val initSdkList: List<KeySdkType>
            get() = listOf(
                KeySdkType.Gallagher,
                KeySdkType.ACX,
                KeySdkType.ArtisLock,
                KeySdkType.CardApp
            )
    }

    @Parcelize
    class AccessKeyPageFromAccessKeyPage : KeyEndPoint() {
        override val initSdkList: List<KeySdkType>
            get() = emptyList()
    }

    @Parcelize
    data class CardAppHandOverPage(val endPoint: ALHandoverEndPoint) : KeyEndPoint() {
        override val initSdkList: List<KeySdkType>
            get() = listOf(KeySdkType.CardApp)
    }

    @Parcelize
    data class CardAppTakeDefectPage(val endPoint: ALTakeDefectEndPoint) : KeyEndPoint() {
        override val initSdkList: List<KeySdkType>
            get() = listOf(KeySdkType.CardApp)

    }

    @Parcelize
    class OfflineKey : KeyEndPoint() {
        override val initSdkList: List<KeySdkType>
            get() = listOf(KeySdkType.ACX)
    }

    @Parcelize
    class OfflineKeyMultiFlat : KeyEndPoint() {
        override val initSdkList: List<KeySdkType>
            get() = listOf(KeySdkType.ACX)
    }

    @Parcelize
    class OfflineKeyQRCode(
        val estateName: String,
        val flatName: String?,
        val acx: OneAppAcx?,
        val astMember: MultiFlatLockAstMember?
    ) : KeyEndPoint() {
        override val initSdkList: List<KeySdkType>
            get() = listOf(KeySdkType.ACX)
    }

    @Parcelize
    class ShareKeyActiveDetail(
        val lockId: String,
        val id: String
    ) : KeyEndPoint() {
        override val initSdkList: List<KeySdkType>
            get() = listOf(KeySdkType.ArtisLock)
    }

    @Parcelize
    class ManageArtisLockLogin(val endPoint: ALKeyBiometricLoginEndPoint) : KeyEndPoint() {
        override val initSdkList: List<KeySdkType>
            get() = listOf(KeySdkType.ArtisLock)
    }

    @Parcelize
    data class CardAppECardPage(val estateCode: String) : KeyEndPoint() {
        override val initSdkList: List<KeySdkType>
            get() = listOf(KeySdkType.CardApp)
    }

    @Parcelize
    data class CardAppGeneric(val cardAppValue: String) : KeyEndPoint() {
        override val initSdkList: List<KeySdkType>
            get() = listOf(KeySdkType.CardApp)
    }

    @Parcelize
    data class CardAppHandOverPageFromBuyer(val propertyCode: String) : KeyEndPoint() {
        override val initSdkList: List<KeySdkType>
            get() = listOf(KeySdkType.CardApp)
    }


    @Parcelize
    data class ActiveDigitalKeyK11(val activeCode: String, val mallCode: MallCode) : KeyEndPoint() {
        override val initSdkList: List<KeySdkType>
            get() = mallCode.let {
                if (it == MallCode.KLS83) listOf(KeySdkType.AST)
                else listOf(KeySdkType.Gallagher)
            }
    }

    @Parcelize
    data class CardAppAccess(val estateCode: String, val isCheckedBLE: Boolean = false, val isECard: Boolean = false) : KeyEndPoint() {
        override val initSdkList: List<KeySdkType>
            get() = if (isCheckedBLE) listOf(KeySdkType.CardApp)
            else emptyList()
    }

    @Parcelize
    data class PairingArtisLockAL(val alArtisLockPairingEndPoint: ALArtisLockPairingEndPoint) :
        KeyEndPoint() {
        override val initSdkList: List<KeySdkType>
            get() = listOf(KeySdkType.ArtisLock)
    }
}
