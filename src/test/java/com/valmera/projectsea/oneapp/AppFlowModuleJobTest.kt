/*
 * Starts Koin with appFlowModule and a OneLoginRepository that is a dynamic proxy. The proxy
 * records the name and arguments of each call into calls and answers every call with a failing
 * Single. The tests then check which repository calls the test deep-link buttons make, and that
 * the app flow's actions resolve.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.base.appflow.onelogin.banner.OneLoginBannerAction
import com.valmera.projectsea.base.appflow.onelogin.commonflow.OneLoginAllMembershipsMobileCheckResponseCacheAction
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.onelogin.OneLoginTriggerUpdateProfilesAPIScope
import com.valmera.projectsea.base.ui.test.TestDeepLinkAction
import com.valmera.projectsea.oneapp.general.usecase.OneLoginBannerActionUseCase
import com.valmera.projectsea.oneapp.general.usecase.OneLoginBannerActionUseCaseImpl
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

/** The app flow module with AppFlowModuleDefinitions: loads beside its own five entries and resolves the app flow's actions. */
class AppFlowModuleJobTest {

    /**
     * A JUnit test instance is created per test, so each test starts with an empty list.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    @Before
    fun setUp() {
        // The proxy handles every method of the interface; args is null for methods without
        // parameters, hence the empty-list fallback.
        val repository = Proxy.newProxyInstance(
            OneLoginRepository::class.java.classLoader, arrayOf(OneLoginRepository::class.java)
        ) { _, method, args ->
            calls.add(method.name to (args?.toList() ?: emptyList()))
            // Every call returns an error Single, so the callers run without a network.
            Single.error<Any>(IllegalStateException("offline"))
        } as OneLoginRepository
        // The repository module is listed after appFlowModule.
        startKoin { modules(listOf(appFlowModule, module { single { repository } })) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun testDeepLinkButtonsCallOneLogin() {
        val action = KoinJavaComponent.get(TestDeepLinkAction::class.java)
        action.postRegAndBind()
        action.postProfile()
        // postProfile reaches the repository's getProfiles, in order after postRegAndBind.
        assertEquals(listOf("postRegAndBind", "getProfiles"), calls.map { it.first })
        // postRegAndBind is passed the set of all purposes as its first argument.
        assertEquals(OneLoginPurpose.values().toSet(), calls[0].second[0])
        // getProfiles gets null and then the OneOff scope.
        assertEquals(listOf(null, OneLoginTriggerUpdateProfilesAPIScope.OneOff), calls[1].second)
    }

    @Test
    fun appFlowActionsResolve() {
        // The banner use case interface resolves to its implementation class.
        assertTrue(KoinJavaComponent.get(OneLoginBannerActionUseCase::class.java) is OneLoginBannerActionUseCaseImpl)
        assertNotNull(KoinJavaComponent.get(OneLoginBannerAction::class.java))
        assertNotNull(KoinJavaComponent.get(OneLoginAllMembershipsMobileCheckResponseCacheAction::class.java))
    }
}
