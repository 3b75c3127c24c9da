/*
 * Builds a Koin ViewModelOwner from the fragment on each call, so view models are scoped to that
 * fragment.
 */
package com.valmera.projectsea.kdpinstantearn.addcard

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

internal class FragmentViewModelOwnerLambda(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
