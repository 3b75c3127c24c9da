/*
 * Returns a Koin ViewModelOwner built from the wrapped fragment on every call, scoping view models
 * to it.
 */
package com.valmera.projectsea.al_eshop.product.detail

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
