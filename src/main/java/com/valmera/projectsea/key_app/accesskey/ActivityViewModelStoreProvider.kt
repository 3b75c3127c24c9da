/*
 * Gives the host activity's view-model store, so view models resolved through it are shared across
 * that activity.
 */
package com.valmera.projectsea.key_app.accesskey

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
