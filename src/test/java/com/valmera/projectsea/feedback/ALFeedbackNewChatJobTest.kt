/*
 * Tests the new-chat case of ALFeedbackChatViewModel with a proxy ALRepository that records only
 * postFeedBackItemFirstText arguments. The view model is resolved from Koin with a NewChat bundle
 * for estate "7" and initialised, and the main looper is idled. Then a blank message and a real
 * one are sent, and the test checks that only the second was posted, with its arguments.
 */
package com.valmera.projectsea.feedback

import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.feedback.al.chat.ALFeedbackChatBundle
import com.valmera.projectsea.feedback.al.chat.ALFeedbackChatType
import com.valmera.projectsea.feedback.al.chat.ALFeedbackChatViewModel
import android.os.Looper
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Residence feedback, a new chat: a blank message is not sent; a message posts the chat's first text to the estate. */
@RunWith(RobolectricTestRunner::class)
class ALFeedbackNewChatJobTest {

    /**
     * Each posted call's full argument list, in order.
     */
    private val posted = mutableListOf<List<Any?>>()

    @Before
    fun setUp() {
        // Every repository call returns Single.never, so no request completes and only the
        // arguments the view model passes are observed.
        val repository = Proxy.newProxyInstance(ALRepository::class.java.classLoader, arrayOf(ALRepository::class.java)) { _, method, args ->
            if (method.name == "postFeedBackItemFirstText") posted += args.toList()
            Single.never<Any>()
        } as ALRepository
        ServicesScreenFixture.start(FeedbackConstants.modules, module(override = true) { single { repository } })
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aBlankMessageIsNotSentAndAMessageStartsTheChat() {
        val bundle = ALFeedbackChatBundle(ALFeedbackChatType.NewChat, estateId = "7", feedbackId = null)
        // The bundle is handed to the view model's Koin definition as a parameter.
        val viewModel = KoinJavaComponent.get<ALFeedbackChatViewModel>(ALFeedbackChatViewModel::class.java, null) { parametersOf(bundle) }
        // An empty forever-observer keeps feedbackButton active during the test.
        viewModel.feedbackButton.observeForever { }
        viewModel.init()
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.onClickSendBtn("   ")
        assertEquals(0, posted.size)

        viewModel.onClickSendBtn("The lift in block 2 is noisy")
        // The bundle's estateId "7" reaches the repository as the Int 7, followed by the message
        // text.
        assertEquals(listOf<Any?>(7, "The lift in block 2 is noisy"), posted.single())
    }
}
