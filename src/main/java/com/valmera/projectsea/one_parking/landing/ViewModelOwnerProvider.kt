/*
 * Builds a Koin ViewModelOwner from the wrapped fragment on each call. It matches the owner
 * function type that LandingViewModelProvider takes.
 */
package com.valmera.projectsea.one_parking.landing

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

internal class ViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
