package com.valmera.projectsea.buyer.al.localdata

import com.newworld.start.ShadowDataUtil
import com.newworld.start.ShadowMySharedPreferences
import com.newworld.start.ShadowSecrets
import com.newworld.start.ShadowStartApplication
import com.newworld.start.StartApp
import com.newworld.start.StartTest
import com.valmera.projectsea.base.utils.getCachePicsDir
import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageHelper
import com.valmera.projectsea.core.MyApplication
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A mortgage application's draft, kept in encrypted files (the runner's key store holds the master
 * key) in the started app: what is saved is read back, and reading leaves no plain copy behind.
 */
@RunWith(StartApp.Runner::class)
@Config(
    application = MyApplication::class,
    shadows = [ShadowMySharedPreferences::class, ShadowSecrets::class, ShadowStartApplication::class, ShadowDataUtil::class],
    instrumentedPackages = ["com.valmera.projectsea.base.content", "com.valmera.encrypted_ndk", "com.valmera.projectsea.base.utils"],
)
class MortgageLocalStorageJobTest {

    @After
    fun stopTheApp() = StartTest.stop()

    @Test
    fun theSavedDraftIsReadBackWithNoPlainCopyLeftInTheCache() {
        MortgageLocalStorageHelper.setIsAgreedTnc(7, true)
        assertEquals(true, MortgageLocalStorageHelper.getCacheContent(7).isAgreedTnc)
        assertFalse(File(getCachePicsDir(RuntimeEnvironment.getApplication()), "content.json").exists())
    }
}
