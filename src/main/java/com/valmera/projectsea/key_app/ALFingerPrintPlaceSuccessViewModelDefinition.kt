/*
 * Creates the view model for the fingerprint-placement success screen, letting Koin fill both
 * constructor arguments with get(), each resolved from its parameter's declared type.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.success.viewmodel.ALFingerPrintPlaceSuccessViewModel
import org.koin.core.definition.Definition

val ALFingerPrintPlaceSuccessViewModelDefinition: Definition<ALFingerPrintPlaceSuccessViewModel> =
    {
        ALFingerPrintPlaceSuccessViewModel(
            get(),
            get()
        )
    }
