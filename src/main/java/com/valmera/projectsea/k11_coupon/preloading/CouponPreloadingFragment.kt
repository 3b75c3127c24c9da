/*
 * Shows a loading screen while coupon details are fetched, then opens the details dialog or shows
 * a general error. The view model is built from the navigation argument's extraDestinationData.
 * onResume starts a fetch unless one is already running, and observe routes each emitted result.
 */
package com.valmera.projectsea.k11_coupon.preloading

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.k11_coupon.detail.CouponDetailsDialogFragmentBundle
import com.valmera.projectsea.k11_coupon.preloading.viewmodel.CouponPreloadingViewModel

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

  private val args: CouponPreloadingFragmentArgs by navArgs()
  private val viewModel: CouponPreloadingViewModel by viewModel { parametersOf(args.extraDestinationData) }

  override val loadingImageSrc = "K11oneapp_gen_loader_large_light.webp"

  override val appStyle: AppStyle = AppStyle.K11

  override fun observe() {
    val couponDetail = viewModel.couponDetail
    lifecycleScope.launch {
      // Collection runs only while the view is at least STARTED and restarts on each return to
      // that state.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        couponDetail.collectLatest { result ->

          if (result is ResultState.Success && result.data.hasActiveItems()) {
            findNavController().safeNavigate(
              direction = CouponPreloadingFragmentDirections.actionCouponPreloadingToDetails(
                CouponDetailsDialogFragmentBundle(result.data)
              ),
              pageTransitionType = PageTransitionType.PRESENT
            )
          } else {

            // The button closes the error dialog and then this screen; baseError is null when the
            // result is not an error.
            appDialogManager.showGeneralError(
              requireContext(),
              primaryBtnAction = {
                it.dismiss()
                dismissDialog()
              },
              baseError = result.asError?.error
            )
          }
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()

    // Skips the fetch while one is in progress, so repeated resumes don't start duplicate
    // requests.
    if (!viewModel.mainLoading.value) {
      viewModel.getCouponDetails()
    }
  }
}
