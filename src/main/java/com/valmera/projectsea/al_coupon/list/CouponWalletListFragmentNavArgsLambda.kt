package com.valmera.projectsea.al_coupon.list

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments to the `navArgs` delegate, failing when none are set.
 *
 * @see [Fragment.getArguments]
 */
private class CouponWalletListFragmentNavArgsLambda(
    private val fragment: Fragment,
) : Function0<Bundle> {
    /**
     * Throws IllegalStateException when the fragment has no arguments. The arguments are read
     * again on every call.
     */
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
