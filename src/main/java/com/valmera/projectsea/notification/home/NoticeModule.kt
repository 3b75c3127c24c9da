/*
 * Koin module building NoticeViewModel from two injected dependencies plus a NoticeBundle passed
 * at runtime.
 */
package com.valmera.projectsea.notification.home

import com.valmera.projectsea.base.bundle.notification.NoticeBundle
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val noticeModule = module {
    viewModel { (bundle: NoticeBundle) ->
        NoticeViewModel(get(), get(), bundle)
    }
}
