/*
 * Extends the shared one-login fragment base with the login view model, scoped to the host
 * activity like activityVM.
 */
package com.valmera.projectsea.one_login.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.one_login.OneLoginActivityViewModelLogin

/**
 * for LOGIN 관련 Fragment
 */
abstract class BaseOneLoginLoginFragment<T : ViewDataBinding> : BaseOneLoginFragment<T>() {

    val loginActivityVM: OneLoginActivityViewModelLogin by activityViewModels()

}
