/*
 * Answers which kinds of keys the user has by reading lists held in ALKeyAppDataManager and
 * K11KeyAppDataManager, and exposes a combined access-right flag. The has checks read current
 * values at each call. The access-right flag comes from AccessRightCombiner applied to five live
 * sources through combine. It also reads and writes the first-time key tutorial flag in shared
 * preferences.
 */
package com.valmera.projectsea.base.content.key

import androidx.lifecycle.LiveData
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.utils.combine

object KeyAppDataManager {
//<editor-fold desc="General">

    fun hasK11Gallagher() = K11KeyAppDataManager.run {
        k11MemberGallagherKeys.isNotEmpty() || gallagherKeys.isNotEmpty() || cachedGallagherKeyInfo.isNotEmpty()
    }

    fun hasNeworkGallagher() = ALKeyAppDataManager.run {
        neworkLocks.isNotEmpty() || cachedNeworkGallagherKeyInfo != null
    }

    fun hasGallagher() = hasK11Gallagher() || hasNeworkGallagher()

    fun hasAcx() = ALKeyAppDataManager.ALAcxLocks.isNotEmpty()

    fun hasArtisLock() = ALKeyAppDataManager.run {
        artisLockOwners.isNotEmpty() || artisLockReceivers.isNotEmpty()
    }

    fun hasAst() = ALKeyAppDataManager.ALASTLocks.isNotEmpty() || K11KeyAppDataManager.ASTKeys.isNotEmpty()

    fun hasCardApp() = ALKeyAppDataManager.cardAppMembers.isNotEmpty()

    /**
     * The Only checks leave card app out of the exclusions, so a user with K11 Gallagher plus card
     * app still counts as K11 Gallagher only.
     */
    fun hasK11GallagherOnly() = hasK11Gallagher() && !hasNeworkGallagher() && !hasAcx() && !hasAst() && !hasArtisLock()

    fun hasCardAppOnly() =
        hasCardApp() && !hasK11Gallagher() && !hasNeworkGallagher() && !hasAcx() && !hasAst() && !hasArtisLock()

    /**
     * Fast BLE covers ACX, Artis and AST locks. Gallagher and card app keys do not count.
     */
    fun hasFastBle() = hasAcx() || hasArtisLock() || hasAst()
//</editor-fold>

//<editor-fold desc="Access Right">
    // ############## Access Right ##############

    private val accessRightLiveData = ALKeyAppDataManager.digitalLock.combine(
        K11UserManager.userLiveData,
        K11KeyAppDataManager.itemK11GallagherKeyInfo,
        K11KeyAppDataManager.itemK11ASTKeyInfo,
        ALKeyAppDataManager.itemALNeworkGallagherKeyInfo,
        AccessRightCombiner
    )

    /**
     * Observers of this LiveData get the combined result each time it is recomputed.
     */
    val hasKeyAccessRight: LiveData<Boolean> get() = accessRightLiveData

    /**
     * Gives false while the combined LiveData holds no value yet.
     */
    fun hasKeyAccessRight() = accessRightLiveData.value ?: false

//</editor-fold>


    fun isFirstTimeOpenKeyTutorial() = MySharedPreferences.firstTimeOpenKeyTutorial

    fun setIsFirstTimeOpenKeyTutorial(isFirstTime: Boolean) {
        MySharedPreferences.firstTimeOpenKeyTutorial = isFirstTime
    }
}
