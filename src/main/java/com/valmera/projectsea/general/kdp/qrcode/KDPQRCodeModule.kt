/*
 * Registers three Koin view model factories. Each one takes its screen's bundle as a runtime
 * parameter, and the other two constructor arguments are resolved from the container with get().
 */
package com.valmera.projectsea.general.kdp.qrcode

import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeBundle
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.OneAppQRCodeSwitcherBundle
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.content.OneAppQRCodeSwitcherContentBundle
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.content.viewmodel.KDPQRCodeSwitcherContentViewModel
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.viewmodel.KDPQRCodeSwitcherViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val kdpQRCodeModule = module {

    // The bundle is destructured by position. The caller must pass a KDPQRCodeBundle first in
    // parametersOf, as KDPQRCodeActivity does.
    viewModel { (bundle: KDPQRCodeBundle) -> KDPQRCodeViewModel(get(), get(), bundle) }

    viewModel { (bundle: OneAppQRCodeSwitcherBundle) -> KDPQRCodeSwitcherViewModel(get(), get(), bundle) }

    viewModel { (bundle: OneAppQRCodeSwitcherContentBundle) -> KDPQRCodeSwitcherContentViewModel(get(), get(), bundle) }
}
