/*
 * Registers Koin factories for the two account view models. Each one takes its bundle as a runtime
 * parameter and resolves its other constructor arguments with get().
 */
package com.valmera.projectsea.general.kdp.account

import com.valmera.projectsea.base.bundle.account.AccountBundle
import com.valmera.projectsea.general.kdp.account.al.KDPALAccountBundle
import com.valmera.projectsea.general.kdp.account.al.viewmodel.KDPALAccountViewModel
import com.valmera.projectsea.general.kdp.account.viewmodel.KDPAccountViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val kdpAccountModule = module {

    viewModel { (bundle: AccountBundle) ->
        KDPAccountViewModel(
            get(),
            get(),
            bundle
        )
    }

    viewModel { (bundle: KDPALAccountBundle) ->
        KDPALAccountViewModel(
            get(),
            get(),
            bundle,
            get(),
            get(),
            get()
        )
    }
}
