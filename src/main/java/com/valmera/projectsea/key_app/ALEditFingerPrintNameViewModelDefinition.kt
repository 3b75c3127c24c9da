/*
 * Creates the fingerprint-name editing view model for Koin, resolving four dependencies by type
 * with get() and passing the caller-supplied bundle as the third constructor argument.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.ALEditFingerPrintNameBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.viewmodel.ALEditFingerPrintNameViewModel
import org.koin.core.definition.Definition

/**
 * The bundle comes from the first parameter given at injection, so callers must supply it.
 */
val ALEditFingerPrintNameViewModelDefinition: Definition<ALEditFingerPrintNameViewModel> = { (bundle: ALEditFingerPrintNameBundle) ->
    ALEditFingerPrintNameViewModel(
        get(),
        get(),
        bundle,
        get(),
        get()
    )
}
