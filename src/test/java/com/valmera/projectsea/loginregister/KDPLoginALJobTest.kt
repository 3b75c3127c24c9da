/*
 * Checks LoginALKDPUseCase as built from LoginRegisterConstants.modules. It must send
 * ALRepository.kdpLogin a request whose country code and phone number hold digits only, and give
 * back the user from the answer. An AL error code on the answer must make the returned Single fail
 * with ALApiResponseException. The repository proxy records each request in sent and answers with
 * whatever answer holds at the moment of the call, so the test can change the answer between its
 * two calls.
 */
package com.valmera.projectsea.loginregister

import com.valmera.projectsea.api.api.al.request.ALKDPLoginRequest
import com.valmera.projectsea.api.api.al.response.ALKDPUserResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.content.user.kdp.User
import com.valmera.projectsea.base.error.ALApiResponseException
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppApplicationDetail
import com.valmera.projectsea.loginregister.kdp.al.common.usecase.LoginALKDPUseCase
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The AL screens' KDP sign-in (mobile + password), from LoginRegisterConstants' modules, over a proxied ALRepository. */
@RunWith(RobolectricTestRunner::class)
class KDPLoginALJobTest {

    /**
     * Every kdpLogin request in call order; the first assertion takes single(), so it also proves
     * exactly one call was made.
     */
    private val sent = mutableListOf<ALKDPLoginRequest>()
    /**
     * Read on each kdpLogin call and not when the proxy is built, so reassigning it changes the
     * answers that follow.
     */
    private var answer: ALKDPUserResponse = ALKDPUserResponse(User(ageRange = "3"))

    private val alRepository = Proxy.newProxyInstance(
        ALRepository::class.java.classLoader, arrayOf(ALRepository::class.java)
    ) { _, method, args ->
        when (method.name) {
            "kdpLogin" -> { sent += args[0] as ALKDPLoginRequest; Single.just(answer) }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ALRepository

    @Before
    fun setUp() {
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
        startKoin {
            modules(listOf(module {
                single<ALRepository> { alRepository }
                // An application detail naming AppApplication.AL, supplied for module objects that
                // ask Koin for one.
                single { AppApplicationDetail("app", AppApplication.AL, "app", "UAT", "1", "1.0") }
            }) + LoginRegisterConstants.modules)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun signInSendsDigitsOnlyAndGivesTheKdpUser() {
        val useCase = KoinJavaComponent.get<LoginALKDPUseCase>(LoginALKDPUseCase::class.java)

        // The input carries a plus sign and a dash, and the request checked below must arrive
        // without them.
        val user = useCase.invoke("+852", "9123-4567", "secret").blockingGet()

        assertEquals(ALKDPLoginRequest(password = "secret", phoneNumber = "91234567", countryCode = "852"), sent.single())
        // The user object comes from the answer, so its ageRange "3" passes straight through.
        assertEquals("3", user.ageRange)

        // An AL error code in the answer fails the sign-in.
        answer = ALKDPUserResponse(null).apply { alErrorCode = "A0002" }
        // test() subscribes without blocking; the error must be an ALApiResponseException carrying
        // the answer's code, and not a success with the answer's null user.
        useCase.invoke("852", "91234567", "wrong").test()
            .assertError { it is ALApiResponseException && it.errorCode == "A0002" }
    }
}
