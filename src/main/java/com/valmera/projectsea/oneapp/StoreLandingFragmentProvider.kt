/*
 * Singleton no-argument factory that calls StoreLandingFragment.create on each invocation;
 * HomeRoutineActionFactory passes it to HomeRoutineAction.
 */
package com.valmera.projectsea.oneapp

import androidx.fragment.app.Fragment

import com.valmera.projectsea.core.store.landing.StoreLandingFragment

object StoreLandingFragmentProvider : () -> Fragment {

    override fun invoke(): Fragment {
        return StoreLandingFragment.create()
    }
}
