/*
 * Acts as a deferred factory for HomeALPrivilegePromotionMoMaViewModel, resolving it through Koin
 * on the held fragment only when invoked.
 */
package com.valmera.projectsea.home.al.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeALPrivilegePromotionLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : Function0<ViewModel> {

    /**
     * Qualifier, owner supplier and parameters are forwarded untouched, so an owner built from
     * another fragment makes Koin store the view model there.
     */
    override fun invoke(): ViewModel =
        fragment.getViewModel(qualifier, owner, HomeALPrivilegePromotionMoMaViewModel::class, parameters)
}
