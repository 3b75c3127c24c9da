/*
 * On each call, builds a Koin view model owner from the given fragment, as a no-argument function.
 */
package com.valmera.projectsea.home.k11.home

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

internal class HomeK11FragmentViewModelOwnerProvider(
    private val fragment: Fragment,
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
