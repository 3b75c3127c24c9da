/*
 * A single-method contract that lets a fragment answer a back press with a Boolean.
 */
package com.valmera.projectsea.base.general

interface FragmentCallbackInterface {
    fun onFragmentBackPressed(): Boolean
}
