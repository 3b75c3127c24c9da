/*
 * Hands Koin the fragment as the view model owner each time it is invoked, so it can serve as an
 * owner factory.
 */
package com.valmera.projectsea.one_login.common.information_edit

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
