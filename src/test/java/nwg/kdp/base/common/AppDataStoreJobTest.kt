package nwg.kdp.base.common

import com.newworld.start.ShadowDataUtil
import com.newworld.start.ShadowMySharedPreferences
import com.newworld.start.ShadowSecrets
import com.newworld.start.ShadowStartApplication
import com.newworld.start.StartApp
import com.newworld.start.StartTest
import com.valmera.projectsea.core.MyApplication
import kotlinx.coroutines.runBlocking
import nwd.kdp.shared.di.KMMVariablesHandler
import nwd.kdp.shared.di.VariablesStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.annotation.Config

/**
 * The KDP app's encrypted preferences (AppDataStore, over the encrypted DataStore stand-ins and the
 * runner's key store), in the started app: the system variables the app's VariablesStore saves are
 * read back, by the store and by the shared code's variables handler.
 */
@RunWith(StartApp.Runner::class)
@Config(
    application = MyApplication::class,
    shadows = [ShadowMySharedPreferences::class, ShadowSecrets::class, ShadowStartApplication::class, ShadowDataUtil::class],
    instrumentedPackages = ["com.valmera.projectsea.base.content", "com.valmera.encrypted_ndk", "com.valmera.projectsea.base.utils"],
)
class AppDataStoreJobTest {

    @After
    fun stopTheApp() = StartTest.stop()

    @Test
    fun savedSystemVariablesAreReadBack() = runBlocking {
        val store = KoinJavaComponent.get<VariablesStore>(VariablesStore::class.java)
        store.storeSystemVariablesJsonString("""{"show_api_request_id":"1"}""")
        assertEquals("""{"show_api_request_id":"1"}""", store.getSystemVariablesJsonString())
        assertTrue(KMMVariablesHandler.isSystemVariablesLoaded())
        assertTrue(KMMVariablesHandler.systemVariablesWithDefaults.showApiRequestId)
    }
}
