/*
 * Shows a loading screen while one coupon's details are fetched, then either opens the details
 * dialog or shows a general error. The view model is created with the extra destination data from
 * the navigation arguments. onResume starts a fetch unless one is already running, and observe
 * reacts to each result the view model emits.
 */
package com.valmera.projectsea.al_coupon.preloading

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.al_coupon.detail.CouponDetailsDialogFragmentBundle
import com.valmera.projectsea.al_coupon.preloading.viewmodel.CouponPreloadingViewModel
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwd.kdp.shared.network.ResultState
import nwg.kdp.base.BasePreloadingFragment
import nwg.kdp.base.PageTransitionType
import nwg.kdp.base.common.manager.showGeneralError
import nwg.kdp.base.utils.safeNavigate
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CouponPreloadingFragment : BasePreloadingFragment() {

    override val appStyle: AppStyle = AppStyle.AL
    override val loadingImageSrc: String
        get() = "K11oneapp_gen_loader_large_light.webp"

    private val args by navArgs<CouponPreloadingFragmentArgs>()

    /**
     * Koin resolves this lazily on first access, passing the navigation argument's extra
     * destination data to the view model.
     */
    private val viewModel by viewModel<CouponPreloadingViewModel> {

        parametersOf(args.extraDestinationData)
    }

    override fun observe() {
        val couponDetail = viewModel.couponDetail
        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled below that
            // state and restarted on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                couponDetail.collectLatest {

                    // Open the details only when there is something active to show; otherwise report an error.
                    if (it is ResultState.Success && it.data.hasActiveItems()) {

                        // The loaded data is wrapped in the bundle that the details destination
                        // takes as its argument.
                        val extraDestinationData = CouponDetailsDialogFragmentBundle(it.data)

                        findNavController().safeNavigate(

                            CouponPreloadingFragmentDirections.actionCouponPreloadingToDetails(
                                extraDestinationData
                            ),
                            PageTransitionType.PRESENT
                        )
                    } else {

                        // When the result is not an error, asError is null, so baseError is null.
                        // The primary button closes this dialog and then calls dismissDialog.
                        appDialogManager.showGeneralError(
                            requireContext(),
                            primaryBtnAction = { dialog ->

                                dialog.dismiss()

                                dismissDialog()
                            },
                            baseError = it.asError?.error
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Skips the request while a main load is in progress, so resuming does not start a
        // duplicate fetch.
        if (!viewModel.mainLoading.value) {
            viewModel.getCouponDetails()
        }
    }
}
