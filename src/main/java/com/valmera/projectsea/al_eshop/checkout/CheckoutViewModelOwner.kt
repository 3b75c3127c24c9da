/*
 * Builds a Koin ViewModelOwner from the held fragment, which scopes the resolved view models to
 * that fragment.
 */
package com.valmera.projectsea.al_eshop.checkout

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

internal class CheckoutViewModelOwner(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(fragment)
}
