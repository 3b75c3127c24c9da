/*
 * Watches a Boolean flow while the view lifecycle is in the given state and shows a general error
 * dialog whenever true arrives; false does nothing. The dialog's primary button runs a
 * DismissAndFinishAction built on the coupon fragment.
 */
package com.valmera.projectsea.al_coupon.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.common.manager.showGeneralError

class CouponWalletListFragmentObserveDefault5(
    private val fragment: BaseFragment<*>,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val couponFragment: CouponWalletListFragment
) {

    suspend fun observe() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            // Repeated true values are not deduplicated, so each one shows another dialog.
            flow.collectLatest {
                // Only the activity and the action are passed; all other arguments keep their defaults
                if (it) couponFragment.appDialogManager.showGeneralError(couponFragment.requireActivity(), primaryBtnAction = DismissAndFinishAction(couponFragment))
            }
        }
    }

}
