/*
 * Adds the KDP-binding view model to the shared one-login fragment base, scoped to the host
 * activity like activityVM.
 */
package com.valmera.projectsea.one_login.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.one_login.OneLoginActivityViewModelKDPBinding

abstract class BaseOneLoginKDPBindingFragment<T : ViewDataBinding> : BaseOneLoginFragment<T>() {

    val kdpBindingActivityVM: OneLoginActivityViewModelKDPBinding by activityViewModels()
}
