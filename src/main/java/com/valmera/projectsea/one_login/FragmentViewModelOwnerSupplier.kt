/*
 * Gives Koin the fragment itself as the ViewModel owner, so the ViewModel is scoped to that
 * fragment.
 */
package com.valmera.projectsea.one_login

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class FragmentViewModelOwnerSupplier(private val fragment: Fragment): () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
