/*
 * Wraps Koin's getViewModel in a Function0, so the RedeemableListViewModel is looked up only when
 * invoke runs. The stored qualifier, owner supplier and parameters are passed through as given.
 * The owner supplier decides which ViewModelOwner's store keeps the resolved instance.
 */
package com.valmera.projectsea.al_coupon.list

import androidx.fragment.app.Fragment
import com.valmera.projectsea.al_coupon.redeemable.list.viewmodel.RedeemableListViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [RedeemableListViewModel] for the `viewModel` delegate.
 */
private class CouponWalletListFragmentRedeemableViewModelLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : Function0<RedeemableListViewModel> {
    override fun invoke(): RedeemableListViewModel = fragment.getViewModel(qualifier, owner, RedeemableListViewModel::class, parameters)
}
