/*
 * Resolves the coupon details view model through Koin for a fragment, with the caller choosing
 * qualifier, owner and parameters.
 */
package com.valmera.projectsea.k11_coupon.detail

import androidx.fragment.app.Fragment
import com.valmera.projectsea.k11_coupon.detail.viewmodel.CouponDetailsFragmentViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.viewmodel.ViewModelOwner

/**
 * Koin calls the owner lambda to pick the store that keeps the model. Passing the same owner
 * returns the same instance across calls.
 */
internal fun Fragment.couponDetailsViewModel(
    qualifier: Qualifier?,
    owner: () -> ViewModelOwner,
    parameters: ParametersDefinition?,
): CouponDetailsFragmentViewModel =
    getViewModel(qualifier, owner, CouponDetailsFragmentViewModel::class, parameters)
