/*
 * Declares a Koin module that creates ScanQRCodeViewModel, resolving both of its constructor
 * arguments from the container.
 */
package com.valmera.projectsea.scanqrcode

import com.valmera.projectsea.scanqrcode.scan.viewmodel.ScanQRCodeViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val scanQRCodeModule = module {
    viewModel {
        ScanQRCodeViewModel(
            get(),
            get()
        )
    }
}
