/*
 * Registers the Koin definitions for the feedback item, list and chat screens. Each view model
 * gets its screen's bundle as a parameter supplied where it is injected, and its other constructor
 * arguments are resolved by type with get(). Each use case interface is bound to its
 * implementation as a factory.
 */
package com.valmera.projectsea.feedback.al

import com.valmera.projectsea.feedback.al.chat.ALFeedbackChatBundle
import com.valmera.projectsea.feedback.al.chat.ALFeedbackChatUseCase
import com.valmera.projectsea.feedback.al.chat.ALFeedbackChatUseCaseImpl
import com.valmera.projectsea.feedback.al.chat.ALFeedbackChatViewModel
import com.valmera.projectsea.feedback.al.item.ALFeedbackItemBundle
import com.valmera.projectsea.feedback.al.item.ALFeedbackItemUseCase
import com.valmera.projectsea.feedback.al.item.ALFeedbackItemUseCaseImpl
import com.valmera.projectsea.feedback.al.item.ALFeedbackItemViewModel
import com.valmera.projectsea.feedback.al.list.ALFeedbackListBundle
import com.valmera.projectsea.feedback.al.list.ALFeedbackListUseCase
import com.valmera.projectsea.feedback.al.list.ALFeedbackListUseCaseImpl
import com.valmera.projectsea.feedback.al.list.ALFeedbackListViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val alFeedbackModule = module {
    // The bundle is read from the parameters given at the injection site, so callers must pass an
    // ALFeedbackItemBundle there.
    viewModel { (bundle: ALFeedbackItemBundle) ->
        ALFeedbackItemViewModel(
            get(),
            get(),
            get(),
            bundle
        )
    }

    // A factory, not a single, so every request builds a fresh ALFeedbackItemUseCaseImpl.
    factory<ALFeedbackItemUseCase> {
        ALFeedbackItemUseCaseImpl(get())
    }

    viewModel { (bundle: ALFeedbackListBundle) ->
        ALFeedbackListViewModel(
            get(),
            get(),
            get(),
            bundle
        )
    }

    factory<ALFeedbackListUseCase> {
        ALFeedbackListUseCaseImpl(get())
    }


    // Unlike the item and list definitions, the bundle here is the fourth argument and one more
    // dependency follows it, so the order must match the constructor.
    viewModel { (bundle: ALFeedbackChatBundle) ->
        ALFeedbackChatViewModel(
            get(),
            get(),
            get(),
            bundle,
            get()
        )
    }

    // androidContext() only resolves if an Android context was registered when Koin was started.
    factory<ALFeedbackChatUseCase> {
        ALFeedbackChatUseCaseImpl(
            androidContext(),
            get()
        )
    }
}
