/*
 * Fetches coupon details and sends the user either to the coupon details dialog or to an error
 * dialog. The view model is created with the destination data from the navigation args. onResume
 * starts a fetch unless a load is already running. observe collects the coupon detail states while
 * the view is at least STARTED and reacts to each one.
 */
package com.valmera.projectsea.kdp_coupon.preloading

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.kdp_coupon.detail.CouponDetailsDialogFragmentBundle
import com.valmera.projectsea.kdp_coupon.preloading.viewmodel.CouponPreloadingViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwd.kdp.shared.network.ResultState
import nwg.kdp.base.BasePreloadingFragment
import nwg.kdp.base.PageTransitionType
import nwg.kdp.base.common.manager.showGeneralError
import nwg.kdp.base.utils.safeNavigate
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CouponPreloadingFragment: BasePreloadingFragment() {

    private val args: CouponPreloadingFragmentArgs by navArgs()

    private val viewModel: CouponPreloadingViewModel by viewModel {
        // The view model is built from args.extraDestinationData, so the navigation args must be
        // available when viewModel is first accessed.
        parametersOf(args.extraDestinationData)
    }

    override fun observe() {
        viewModel.couponDetail.let {
            lifecycleScope.launch {
                // Collection starts each time the view reaches STARTED and is cancelled when it
                // drops below.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    it.collectLatest { state ->
                        if (state is ResultState.Success && state.data.hasActiveItems()) {
                            findNavController().safeNavigate(CouponPreloadingFragmentDirections.actionCouponPreloadingToDetails(
                                CouponDetailsDialogFragmentBundle(state.data)),
                                PageTransitionType.PRESENT)
                        } else {
                            appDialogManager.showGeneralError(
                                requireContext(),
                                primaryBtnAction = {dialog->
                                    dialog.dismiss()
                                    dismissDialog()
                                }, baseError = state.asError?.error
                            )
                        }
                    }
                }
            }
        }
    }


    override val appStyle = AppStyle.KDP

    override fun onResume() {
        super.onResume()
        // No fetch runs while mainLoading is true, so resuming during a load does not start a
        // second request.
        if (!viewModel.mainLoading.value) {
            viewModel.getCouponDetails()
        }
    }
}
