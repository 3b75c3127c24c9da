/*
 * Produces a Koin ViewModelOwner built from the given fragment each time it is invoked.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class ViewModelOwnerProvider(private val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment)
    }
}
