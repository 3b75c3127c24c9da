package com.valmera.projectsea.one_login.manager.banner

import android.app.Application
import android.os.Looper
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesKDollarInfoResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesOptionalGetResponse
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.one_login.manager.banner.usecase.OneLoginBannerUseCase
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The member center's optional-form banner checks, over a profile call that answers after a second. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneLoginBannerManagerTest {

    private val useCase = object : OneLoginBannerUseCase {
        override fun getProfilesKDollarInfo(): Single<OneLoginProfilesKDollarInfoResponse> = Single.never()
        override fun getProfilesOptional(): Single<OneLoginProfilesOptionalGetResponse> =
            Single.just(OneLoginProfilesOptionalGetResponse()).delay(1, TimeUnit.SECONDS)
    }

    @Before
    fun setUp() {
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
        startKoin { modules(listOf(module { single<OneLoginBannerUseCase> { useCase } })) }
        // The manager keeps the use case of the first Koin that it met; it is bound to this test's Koin.
        ServicesScreenFixture.forgetKoinLazy(OneLoginBannerManager::class.java, "useCaseLazy", OneLoginBannerUseCase::class.java)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theProfileCheckLeavesTheMainThreadFreeWhileItWaits() {
        var notYetFilled: Boolean? = null
        val check = CoroutineScope(Dispatchers.Main).launch(start = CoroutineStart.UNDISPATCHED) {
            notYetFilled = OneLoginBannerManager.isNotYetFilledAllOptionalFieldsByOptionalApiResponse()
        }
        // The main thread is back at once, while the answer is still on its way.
        assertFalse(check.isCompleted)
        repeat(100) {
            if (!check.isCompleted) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // An answer with no profile counts as not filled.
        assertEquals(true, notYetFilled)
    }
}
