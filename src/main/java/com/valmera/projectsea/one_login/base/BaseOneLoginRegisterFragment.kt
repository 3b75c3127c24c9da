/*
 * Extends the shared one-login fragment base with the register view model, which is
 * activity-scoped, so register fragments in one activity share it.
 */
package com.valmera.projectsea.one_login.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.one_login.OneLoginActivityViewModelRegister

/**
 * for REGISTER 관련 Fragment
 */
abstract class BaseOneLoginRegisterFragment<T : ViewDataBinding> : BaseOneLoginFragment<T>() {

    val registerActivityVM: OneLoginActivityViewModelRegister by activityViewModels()

}
