/*
 * Builds DeepLinkProcessViewModel from a Koin graph made of the real DeepLinkConstants.modules
 * plus stubs, and checks which LiveData event getALQRCodeItem fills for a given content response.
 * The repository stub parses the mutable content field on every call, so changing content between
 * calls changes what the next request returns. The test reads the events right after each call, so
 * the scheduler provider must run the request synchronously. tearDown stops Koin so the next test
 * can start its own graph.
 */
package com.valmera.projectsea.deeplink

import com.valmera.projectsea.ServicesScreenFixture
import android.app.Application
import com.google.gson.Gson
import com.valmera.projectsea.api.api.al.response.ALContentDetailResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkEntryPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkProcessBundle
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkSource
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.deeplink.model.GeneralDeepLinkActionType
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.helper.DeepLinkHelper
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.deeplink.viewmodel.DeepLinkProcessViewModel
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The deep-link screen's view model, from DeepLinkConstants' module, over the AL QR code use case. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkALQRCodeJobTest {

    /**
     * Parsed each time getALContent is answered; a blockChain object is expected to fill
     * alBlockChainEvent, and a website field is expected to fill webSiteEvent.
     */
    private var content = """{"blockChain":{"passCode":"P-1"}}"""

    /**
     * Makes a dynamic-proxy implementation of interface T that answers each method by its name
     * alone and ignores the arguments; the answer is returned as it is, so it must match the
     * method's return type.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        PlainSharedPreferences.install(app)
        startKoin {
            modules(listOf(module {
                single<Application> { app }
                single<SchedulerProvider> { ServicesScreenFixture.TrampolineSchedulers() }
                single<DeepLinkHelper> {
                    object : DeepLinkHelper {
                        /**
                         * Every link resolves to None carrying the raw text, so no deep-link route
                         * is taken.
                         */
                        override fun handleDeepLink(rawText: String, source: DeepLinkSource, entryPoint: DeepLinkEntryPoint) =
                            GeneralDeepLinkActionType.None(rawText)
                    }
                }
                single<ErrorHandler> { ErrorHandler { Error.defaultError } }
                single<ALRepository> {
                    // Only getALContent is served; any other call throws
                    // UnsupportedOperationException with the method name, which surfaces if the
                    // view model reaches further.
                    proxy { name ->
                        if (name == "getALContent") Single.just(Gson().fromJson(content, ALContentDetailResponse::class.java))
                        else throw UnsupportedOperationException(name)
                    }
                }
                // These repositories answer nothing; any call into either of them throws.
                single<K11Repository> { proxy { throw UnsupportedOperationException(it) } }
                single<KDPRepository> { proxy { throw UnsupportedOperationException(it) } }
            }) + DeepLinkConstants.modules)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun alQRCodeItemGoesToBlockChainOrWebSite() {
        val bundle = DeepLinkProcessBundle(AppStyle.AL, MallCode.Empty, source = DeepLinkSource.QR_CODE, entryPoint = DeepLinkEntryPoint.INAPP_CAMERA)
        // The bundle is passed as a Koin parameter, so the view model definition in
        // DeepLinkConstants.modules receives it at construction.
        val vm = KoinJavaComponent.get(DeepLinkProcessViewModel::class.java, null) { parametersOf(bundle) }

        vm.getALQRCodeItem("code-1")
        assertEquals("P-1", vm.alBlockChainEvent.value!!.blockChain!!.passCode)

        content = """{"website":"https://site.example/a"}"""
        vm.getALQRCodeItem("code-2")
        assertEquals("https://site.example/a", vm.webSiteEvent.value)
        // A response that carries only a website leaves the general content event unset.
        assertNull(vm.alGeneralContentEvent.value)
    }
}
