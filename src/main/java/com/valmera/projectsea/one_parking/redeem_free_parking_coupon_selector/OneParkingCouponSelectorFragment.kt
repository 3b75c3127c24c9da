/*
 * Shows a bottom sheet where the user picks parking coupons, then hands the chosen coupons back to
 * whoever opened it. A parcelable bundle in the arguments is read lazily and passed into the
 * Koin-built view model. The view model's list flow fills the adapter, and each tapped item goes
 * back to it as a select event keyed by coupon code. When the view model's button flow emits, the
 * fragment logs an analytics event, posts a fragment result with the selected coupons and
 * dismisses itself.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector

import com.valmera.projectsea.base.tracking.constants.AnalyticScreenViewEvent
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.tracking.one_parking.K11Parkingv3RedeemfreeparkingSelectCoupon
import com.valmera.projectsea.base.tracking.one_parking.RedeemCouponClick
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.one_parking.OneParkingActivityViewModel
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRedeemCouponSelectorBinding
import com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.adapter.CouponAdapter
import com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.adapter.CouponAdapterItem
import com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.viewmodel.OneParkingCouponSelectorEvent
import com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.viewmodel.OneParkingCouponSelectorViewModel

import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class OneParkingCouponSelectorFragment : BaseBottomFragment<FragmentOneParkingRedeemCouponSelectorBinding>() {

    /**
     * Scoped to the host activity, so its bundle is shared with the activity. Here it is read only
     * for the mall name sent to analytics.
     */
    val activityViewModel: OneParkingActivityViewModel by activityViewModels()

    override var analyticScreenViewEvent: AnalyticScreenViewEvent? =
        K11Parkingv3RedeemfreeparkingSelectCoupon()

    override val layout: Int = R.layout.fragment_one_parking_redeem_coupon_selector

    val bundle: OneParkingCouponSelectorFragmentBundle by lazy { arguments.toBundle() }
    /**
     * Built on first access with the parsed bundle as its parameter. toBundle throws if the
     * arguments lack the ARG_BUNDLE entry, so creation fails without it.
     */
    val viewModel: OneParkingCouponSelectorViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        getViewModel<OneParkingCouponSelectorViewModel> {
            parametersOf(
                bundle
            )
        }
    }

    val couponAdapter by lazy {
        CouponAdapter(object : CouponAdapter.ClickListener {
            override fun onClickItem(item: CouponAdapterItem.Item) {
                onCouponItemSelected(item)
            }
        })
    }

    override val bottomSheetHeight: Float
        get() = context?.let { GlobalOneAppData.getOneAppScreenHeight(it) * 0.0591133f } ?: 48f

    private fun setupRecyclerView() {
        binding.rvList.apply {
            adapter = this@OneParkingCouponSelectorFragment.couponAdapter
            // With the item animator removed, lists submitted from the view model redraw without
            // change animations.
            itemAnimator = null
        }
    }

    fun onCouponItemSelected(item: CouponAdapterItem.Item) {
        // Only the coupon code is sent, so the view model owns which items count as selected.
        viewModel.handleEvents(OneParkingCouponSelectorEvent.OnSelectItem(item.coupon.code))
    }

    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        // The sheet opens fully expanded. Because collapsing is skipped, dragging it down goes
        // straight from expanded to hidden.
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    override fun afterView() {
        super.afterView()
        setupRecyclerView()
        binding.closeBtn.onSingleClick {
            dismiss()
        }

        // The hyperlink string is styled with the emphasis typeface wherever it appears inside the
        // title string.
        binding.desc.text = getAppString("v5_k11_parkingv3_select_coupon_title").toHighlightedSpannableString(
            getAppString("v5_k11_parkingv3_select_coupon_title_hyperlink"),
            CustomTypefaceSpan(requireContext().getResTypeface(Style1.body1Emphasis.font))
        )
    }

    override fun observe() {
        super.observe()
        viewModel.couponAdapterItemListStateFlow
            .launchCollect(viewLifecycleOwner) { list ->
                couponAdapter.submitList(list)
            }
        viewModel.onButtonClickFlow
            .launchCollect(viewLifecycleOwner) {
                // The selection is read from the state flow at the moment of the click, not cached
                // in the fragment.
                val coupons = viewModel.selectedCouponItemListStateFlow.value.map { it.coupon }
                // Analytics records at most two coupon names. getOrNull gives null for a missing
                // slot, and any coupons past the second are left out.
                analyticsTracker.logEvent(
                    RedeemCouponClick(
                        activityViewModel.bundle.endPoint.parkingMall.firebaseMallName,
                        coupons.getOrNull(0)?.name,
                        coupons.getOrNull(1)?.name,
                    )
                )
                // Callers listen under this request key and read a success flag plus the selected
                // coupon list from the bundle.
                setFragmentResult(
                    ARG_RESULT_FROM_FREE_PARKING,
                    bundleOf(
                        ARG_RESULT_BUNDLE_RESULT to true,
                        ARG_RESULT_BUNDLE_NEW_LIST to coupons,
                    )
                )
                dismiss()
            }
        // InitData is sent only after both collectors are attached, so the first list and the
        // click stream are already being collected.
        viewModel.handleEvents(OneParkingCouponSelectorEvent.InitData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The view model is bound before the view is returned, so layout expressions can read it.
        binding.vm = viewModel
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun viewCreatedForFirebase() {
        super.viewCreatedForFirebase()
    }

    companion object {
        fun create(bundle: OneParkingCouponSelectorFragmentBundle): OneParkingCouponSelectorFragment =
            OneParkingCouponSelectorFragment().apply {
                // The key used here must match the one toBundle reads.
                arguments = bundleOf("ARG_BUNDLE" to bundle)
            }

        fun Bundle?.toBundle(): OneParkingCouponSelectorFragmentBundle =
            this?.getParcelable<OneParkingCouponSelectorFragmentBundle>("ARG_BUNDLE")
                ?: throw Exception("Argument is missing")

        const val ARG_RESULT_FROM_FREE_PARKING = "ARG_RESULT_FROM_FREE_PARKING"
        const val ARG_RESULT_BUNDLE_RESULT = "ARG_RESULT_BUNDLE_RESULT"
        const val ARG_RESULT_BUNDLE_NEW_LIST = "ARG_RESULT_BUNDLE_NEW_LIST"
    }
}
