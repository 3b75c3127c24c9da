/*
 * Wraps a fragment as a Koin view-model owner, so view models are scoped to that fragment's store.
 */
package com.valmera.projectsea.key_app.accesskey

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class NeworkKeyActivationViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
