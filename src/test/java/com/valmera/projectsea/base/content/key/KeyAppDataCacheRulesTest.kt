package com.valmera.projectsea.base.content.key

import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.content.key.model.ALACXKeyInfoItem
import com.valmera.projectsea.base.content.key.model.ALNeworkGallagherKeyInfoItem
import com.valmera.projectsea.base.content.key.model.K11ASTKeyInfoItem
import com.valmera.projectsea.base.content.key.model.K11GallagherInfoType
import com.valmera.projectsea.base.content.key.model.K11GallagherKeyInfoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * What the phone keeps of the keys it registered: a key registered again replaces the old one,
 * a K11 logout drops only the member's KLUB11 keys, untyped old keys become KLUB11, and the AL
 * activation codes and Nework credential are kept across reads.
 */
@RunWith(RobolectricTestRunner::class)
class KeyAppDataCacheRulesTest {

    @Before
    fun setUp() {
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
    }

    @Test
    fun k11GallagherKeysFollowRegistrationLogoutAndMigration() {
        K11KeyAppDataManager.addCachedGallagherKeyInfo(K11GallagherKeyInfoItem("KLUB11", "AAAA-1111-BBBB-2222", "cred-1"))
        K11KeyAppDataManager.addCachedGallagherKeyInfo(K11GallagherKeyInfoItem("ATELIER", "CCCC-3333-DDDD-4444", "cred-2"))
        K11KeyAppDataManager.addCachedGallagherKeyInfo(K11GallagherKeyInfoItem("KLUB11", "AAAA-1111-BBBB-2222", "cred-3"))

        assertEquals(listOf("cred-2", "cred-3"), K11KeyAppDataManager.cachedGallagherKeyInfo.map { it.credentialId })
        assertEquals(listOf("cred-3"), K11KeyAppDataManager.getCachedK11KeyList().map { it.credentialId })
        assertEquals(listOf("cred-2"), K11KeyAppDataManager.cachedAtelierKeyList.map { it.credentialId })

        K11KeyAppDataManager.removeCachedKLUB11GallagherKeyInfo()
        assertEquals(listOf("cred-2"), K11KeyAppDataManager.cachedGallagherKeyInfo.map { it.credentialId })

        K11KeyAppDataManager.addCachedGallagherKeyInfo(K11GallagherKeyInfoItem("UNDEFINED", "EEEE-5555-FFFF-6666", "cred-4"))
        K11KeyAppDataManager.migrateOldGallagherInvitationCode()
        assertEquals(K11GallagherInfoType.KLUB11, K11KeyAppDataManager.cachedGallagherKeyInfo.single { it.credentialId == "cred-4" }.getKeyType())

        K11KeyAppDataManager.removeGallagherKeyInfo("cred-2", K11GallagherInfoType.ATELIER)
        assertEquals(listOf("cred-4"), K11KeyAppDataManager.cachedGallagherKeyInfo.map { it.credentialId })
    }

    @Test
    fun astCardsAreKeptByInvitationCode() {
        K11KeyAppDataManager.addCachedASTKeyInfo(K11ASTKeyInfoItem("INV-1", "card-1"))
        K11KeyAppDataManager.addCachedASTKeyInfo(K11ASTKeyInfoItem(null, "card-x"))
        K11KeyAppDataManager.addCachedASTKeyInfo(K11ASTKeyInfoItem("INV-2", "card-2"))
        K11KeyAppDataManager.removeASTKeyInfo("INV-1")

        assertEquals(mapOf("INV-2" to K11ASTKeyInfoItem("INV-2", "card-2")), K11KeyAppDataManager.cachedASTKeyInfo)
    }

    @Test
    fun alActivationCodesAndNeworkCredentialSurviveReads() {
        ALKeyAppDataManager.addCachedACXKeyInfo(ALACXKeyInfoItem(7, "code-a"))
        ALKeyAppDataManager.addCachedACXKeyInfo(ALACXKeyInfoItem(8, "code-b"))
        ALKeyAppDataManager.addCachedACXKeyInfo(ALACXKeyInfoItem(7, "code-c"))
        assertEquals(listOf(8 to "code-b", 7 to "code-c"), ALKeyAppDataManager.getCachedACXKeyInfo().map { it.acx to it.activeCode })

        ALKeyAppDataManager.removeCachedACXKeyInfo(8)
        assertEquals(listOf(7), ALKeyAppDataManager.cachedACXKeyInfo.map { it.acx })
        ALKeyAppDataManager.removeAllACXKeyInfo()
        assertTrue(ALKeyAppDataManager.cachedACXKeyInfo.isEmpty())

        assertNull(ALKeyAppDataManager.cachedNeworkGallagherKeyInfo)
        ALKeyAppDataManager.setCachedNeworkGallagherKeyInfo(ALNeworkGallagherKeyInfoItem(3, "mobile-1", "backend-1"))
        assertEquals("mobile-1", ALKeyAppDataManager.cachedNeworkGallagherKeyInfo?.credentialIdMobile)
        assertTrue(KeyAppDataManager.hasNeworkGallagher())
        ALKeyAppDataManager.cachedNeworkGallagherKeyInfo = null
        assertFalse(KeyAppDataManager.hasNeworkGallagher())
    }
}
