/*
 * Registers with Koin a WebViewViewModel and a WebViewUseCase, each built from three dependencies
 * that Koin resolves by type.
 */
package com.valmera.projectsea.webview

import com.valmera.projectsea.webview.usecase.WebViewUseCase
import com.valmera.projectsea.webview.usecase.WebViewUseCaseImpl
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val webViewModule = module {
    viewModel<WebViewViewModel> {
        WebViewViewModel(
            get(),
            get(),
            get()
        )

    }
    // As a factory, this gives a new WebViewUseCaseImpl on every injection.
    factory<WebViewUseCase> {
        WebViewUseCaseImpl(
            get(),
            get(),
            get()
        )
    }
}
