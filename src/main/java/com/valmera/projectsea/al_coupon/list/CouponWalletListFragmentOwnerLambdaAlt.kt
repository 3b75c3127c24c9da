package com.valmera.projectsea.al_coupon.list

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

/**
 * Lambda implementation of a ViewModelOwner passed into the `viewModel` delegate.
 */
private class CouponWalletListFragmentOwnerLambdaAlt(
    private val fragment: Fragment,
) : Function0<ViewModelOwner> {
    /**
     * Same scoping as the other owner lambda: the fragment owns the view model store.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
