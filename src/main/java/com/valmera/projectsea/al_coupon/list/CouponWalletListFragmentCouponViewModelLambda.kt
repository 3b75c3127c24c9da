/*
 * Wraps a Koin getViewModel call in a Function0, so the CouponListViewModel is resolved when
 * invoke runs, not when the wrapper is built. The qualifier, owner supplier and parameter
 * definition are passed through unchanged. The owner supplier picks the ViewModelOwner whose store
 * holds the instance.
 */
package com.valmera.projectsea.al_coupon.list

import androidx.fragment.app.Fragment
import com.valmera.projectsea.al_coupon.list.viewmodel.CouponListViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [CouponListViewModel] for the `viewModel` delegate.
 */
private class CouponWalletListFragmentCouponViewModelLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : Function0<CouponListViewModel> {
    override fun invoke(): CouponListViewModel = fragment.getViewModel(qualifier, owner, CouponListViewModel::class, parameters)
}
