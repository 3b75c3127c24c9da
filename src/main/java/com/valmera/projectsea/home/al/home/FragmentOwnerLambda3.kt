/*
 * Supplies a Koin ViewModelOwner built from the held fragment on each call, tying resolved view
 * models to that fragment's store.
 */
package com.valmera.projectsea.home.al.home

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class FragmentOwnerLambda3(private val fragment: Fragment) :
    Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
