/*
 * Wraps the fragment so each call builds a Koin ViewModelOwner from it through
 * ViewModelOwner.from.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

private class FragmentViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
