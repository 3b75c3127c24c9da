/*
 * Shows a bottom sheet that lists the spending offers passed in through navigation arguments, logs
 * an analytics popup view when it opens, and closes when its single button is tapped. onCreateView
 * lets the base class inflate the binding and then sets the button theme. afterView binds the
 * offer bundle to the layout, wires the button and feeds the bundle's offer list to the adapter.
 * The sheet opens expanded, and its height is scaled from the screen height.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_offer_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.one_parking.PopupView
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_parking.OneParkingActivityViewModel
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingSpendingOffersListBinding
import com.valmera.projectsea.one_parking.redeem_free_parking_offer_list.model.OneParkingExtraFreeParkingSpendingOfferBundle

class OneParkingExtraFreeParkingOffersFragment :
    BaseBottomFragment<FragmentOneParkingSpendingOffersListBinding>() {

    private val args by navArgs<OneParkingExtraFreeParkingOffersFragmentArgs>()
    private val activityViewModel by activityViewModels<OneParkingActivityViewModel>()

    private val offersAdapter by lazy { OneParkingRedeemSpendingOffersAdapter() }
    /**
     * Lazy, so the navigation arguments are read only on first use, when afterView logs the event
     * and binds the bundle.
     */
    private val offerBundle: OneParkingExtraFreeParkingSpendingOfferBundle by lazy { args.oneParkingExtraFreeParkingSpendingOfferBundle }

    private val buttonListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            // The button only dismisses the sheet; it passes nothing back to the caller.
            override fun onButtonClick() {
                dismiss()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call creates the binding, so the theme can only be set on it after this
        // returns.
        val result = super.onCreateView(inflater, container, savedInstanceState)
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
        return result
    }

    override val layout: Int = R.layout.fragment_one_parking_spending_offers_list

    override fun afterView() {
        super.afterView()

        // The mall name comes from the activity-scoped view model shared with the host activity,
        // and the title from the offer bundle.
        analyticsTracker.logEvent(
            PopupView(
                activityViewModel.bundle.endPoint.parkingMall.firebaseMallName,
                offerBundle.spendingOfferPageTitle()
            )
        )
        binding.apply {
            model = offerBundle
            btnOK.setListener(buttonListener)
            btnOK.model = (
                OneAppButtonDisplayModel(
                    getAppString("v5_k11_parkingV3_redeemFreeParking_betterOffer_popup_ok_button"),
                    OneAppButtonStatus.ENABLE,
                    "button_rdmFreeParking_betterOffer_ok"
                )
            )

            rvOfferLists.run {
                adapter = offersAdapter
                // The list is shown as the bundle holds it, with no filtering or sorting here.
                offersAdapter.submitList(offerBundle.spendingOfferList)
                layoutManager = LinearLayoutManager(activity)
            }
        }
    }

    /**
     * Scales the height from the screen height in a 48/812 ratio, so a 1624-pixel screen gives 96;
     * with no attached context it falls back to 380.
     */
    override val bottomSheetHeight: Float get() {
        return context?.let {
            (GlobalOneAppData.getOneAppScreenHeight(it) * 48f) / 812f
        } ?: 380f
    }

    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        // Opening expanded and skipping the collapsed state means a downward drag never stops at a
        // half-open position.
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }
}
