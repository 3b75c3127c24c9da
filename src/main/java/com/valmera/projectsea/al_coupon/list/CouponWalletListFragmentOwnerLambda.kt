package com.valmera.projectsea.al_coupon.list

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

/**
 * Lambda implementation of a ViewModelOwner passed into the `viewModel` delegate.
 */
private class CouponWalletListFragmentOwnerLambda(
    private val fragment: Fragment,
) : Function0<ViewModelOwner> {
    /**
     * Passes the fragment as the owner, so the view model is scoped to this fragment.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment)
}
