/*
 * Resolves the add-card view model through Koin for a fragment, passing along the qualifier, owner
 * producer and parameter definition it was built with. Each invoke performs the lookup again, and
 * the store given by the owner producer decides whether an existing instance is reused.
 */
package com.valmera.projectsea.kdpinstantearn.addcard

import androidx.fragment.app.Fragment
import com.valmera.projectsea.kdpinstantearn.addcard.viewmodel.KdpInstantEarnAddCardViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FragmentViewModelLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> KdpInstantEarnAddCardViewModel {
    override fun invoke(): KdpInstantEarnAddCardViewModel = fragment.getViewModel<KdpInstantEarnAddCardViewModel>(
        qualifier,
        ownerProducer,
        KdpInstantEarnAddCardViewModel::class,
        parameters
    )
}
