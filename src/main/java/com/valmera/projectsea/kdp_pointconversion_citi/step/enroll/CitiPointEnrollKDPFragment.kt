/*
 * Runs the enrollment step of the card point conversion flow: it shows the user's masked mobile
 * number and their credit cards, and lets them select a card, remove one from a popup menu, open
 * the add-card sheet, or request an OTP. The enroll view model supplies the card list, loading and
 * button state, and OTP results. The fragment mirrors loading, button loading and the transaction
 * id into the step view model it shares with its parent fragment. After an OTP request succeeds,
 * for the selected card or for a newly added card, it builds an OTP bundle from the displayed
 * country code and masked phone and asks the parent step fragment to navigate. Back presses are
 * always consumed, and they only pop the screen when no request is running.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.enroll

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.api.api.kdp.request.KDPCitiPointOTPRequest
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getMaskedPhoneNumber
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.kdp_pointconversion_citi.KDPPointConversionCitiActivity
import com.valmera.projectsea.kdp_pointconversion_citi.KDPPointConversionCitiRoutine
import com.valmera.projectsea.kdp_pointconversion_citi.R
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentCitiPointEnrollKdpBinding
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.ViewCitiPointEnrollKdpCardMoreItemBinding
import com.valmera.projectsea.kdp_pointconversion_citi.step.CitiPointStepMainKDPFragment
import com.valmera.projectsea.kdp_pointconversion_citi.step.CitiPointStepRoute
import com.valmera.projectsea.kdp_pointconversion_citi.step.CitiPointStepRoutine
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.adapter.CitiPointEnrollKDPCreditCardAdapter
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.model.CitiPointEnrollKDPCreditCard
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.viewmodel.CitiPointEnrollKDPViewModel
import com.valmera.projectsea.kdp_pointconversion_citi.step.otp.CitiPointOTPKDPBundle
import com.valmera.projectsea.kdp_pointconversion_citi.step.viewmodel.CitiPointStepMainKDPViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class CitiPointEnrollKDPFragment :
    BaseFragment<FragmentCitiPointEnrollKdpBinding>() {
    companion object {
        fun create() = CitiPointEnrollKDPFragment()
    }

    // Shared with the parent step fragment
    private val stepMainViewModel: CitiPointStepMainKDPViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )

    private val enrollViewModel: CitiPointEnrollKDPViewModel by viewModel()
    /**
     * Holds selectedId, the one place that records which card is chosen; the OTP button and the
     * OTP success handler both read it from here.
     */
    private val adapter by lazy {
        CitiPointEnrollKDPCreditCardAdapter()
    }
    /**
     * Lazy because requireContext only works once the fragment is attached; it is first read while
     * drawing dividers.
     */
    private val dividerPaint by lazy {
        Paint().apply {
            this.color = getResColor(requireContext(), R.color.common_black_5)
        }
    }

    override fun layout() = R.layout.fragment_citi_point_enroll_kdp

    override fun observe() {
        super.observe()
        // Errors are handed to resolve with the KDP style and a callback that does nothing.
        enrollViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.KDP) { })
        enrollViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            stepMainViewModel.loadingLiveData.value = isLoading
        }
        // Only the LOADING status counts as loading; every other status shows the parent button as
        // idle.
        enrollViewModel.btnLiveData.observe(viewLifecycleOwner) { displayModel: OneAppButtonDisplayModel ->
            stepMainViewModel.buttonLoadingLiveData.value =
                displayModel.status == OneAppButtonStatus.LOADING
        }

        // Each new list resets the selection to its first card Item and drops any earlier choice.
        // For example, Item "a" then Item "b" gives selectedId "a". A null list, or a list with no
        // Item, gives an empty id.
        enrollViewModel.getCardListLiveData.observe(viewLifecycleOwner) { list ->
            val selectedItem =
                list.orEmpty().filterIsInstance(CitiPointEnrollKDPCreditCard.Item::class.java).firstOrNull()
            adapter.selectedId = selectedItem?.id.orEmpty()

            adapter.submitList(list)
            // Forces every row to rebind with payload 0 so the selection mark matches selectedId,
            // which lives on the adapter rather than in the submitted items.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, 0)
        }
        enrollViewModel.updateTransactionIdLiveData.observe(viewLifecycleOwner) { transactionId ->
            stepMainViewModel.transactionId = transactionId
        }
        // Finds the selected card in the adapter's current list to get its last four digits; if no
        // Item matches, an empty string is passed on.
        enrollViewModel.requestOTPSuccess.observe(viewLifecycleOwner) {
            val requestBody = it
            val selectedCard = adapter.currentList.firstOrNull { item ->
                item is CitiPointEnrollKDPCreditCard.Item && item.isSelected(adapter.selectedId)
            } as? CitiPointEnrollKDPCreditCard.Item

            goToOtp(selectedCard?.lastFourNumber.orEmpty(), requestBody)
        }

        // For a newly added card, the last four digits come from the card information in the
        // request itself, and are empty when that is null.
        enrollViewModel.addCardRequestOTPSuccess.observe(viewLifecycleOwner) {
            val requestBody = it
            val lastFourNumber = it.cardInformation?.lastFourNumber

            goToOtp(lastFourNumber.orEmpty(), requestBody)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // The binding is only usable after super.onCreateView has inflated it, so the view
            // model and theme are set inside apply on its result.
            binding.vm = this@CitiPointEnrollKDPFragment.enrollViewModel
            binding.buttonThemeModel =
                OneAppButtonThemeModel.getThemeModel(AppStyle.KDP)

        }
    }

    @SuppressLint("SetTextI18n")
    override fun afterView() {
        super.afterView()
        // Cleared on every view creation so an id from an earlier pass is not reused;
        // updateTransactionIdLiveData sets it again.
        stepMainViewModel.transactionId = null
        stepMainViewModel.updateProgressBar(CitiPointStepRoute.ENROLL)
        enrollViewModel.getCardList()

        // Normalises the prefix to exactly one leading plus: "852" and "+852" both become "+852",
        // and a missing code becomes "".
        val countryCode =
            KDPUserManager.getKDPUserCountryCode()?.let { "+" + it.replace("+", "") }.orEmpty()
        binding.tvCountryCode.text = countryCode
        // These two texts are read back later in goToOtp to fill the OTP bundle, so they must be
        // set before any OTP result arrives.
        binding.tvMobile.text = OneAppUtil.formatMobileNumber(
            countryCode,
            getMaskedPhoneNumber(KDPUserManager.getKDPUserPhoneNumber().orEmpty()),
        )
        binding.ivInfo.onSingleClick {
            showMobileNumberReminder()
        }
        binding.rvCreditCard.adapter = adapter
        binding.rvCreditCard.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDrawOver(
                canvas: android.graphics.Canvas,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Draws a line along the bottom edge of every visible child except the last. With
                // three children, lines are drawn under the first and second only.
                for (i in 0 until parent.childCount) {
                    if (i != parent.childCount - 1) {
                        val view = parent.getChildAt(i)
                        val left = view.left.toFloat()
                        val top = view.bottom.toFloat()
                        val right = view.right.toFloat()

                        canvas.drawLine(left, top, right, top, dividerPaint)
                    }

                }
            }

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Only the add-card row gets extra space, 24dp above and 37dp below. If no view
                // holder is found for the position, no offset is set.
                val viewHolder =
                    parent.findViewHolderForLayoutPosition(parent.getChildLayoutPosition(view))
                if (viewHolder is CitiPointEnrollKDPCreditCardAdapter.CitiPointEnrollKDPCreditCardAddCardItemViewHolder) {
                    outRect.top = 24f.dpToPx(requireContext())
                    outRect.bottom = 37f.dpToPx(requireContext())
                }
            }
        })
        adapter.setOnItemClickListener { viewHolder ->
            // 1001: a card item was tapped, 1002: the add card row was tapped
            when (viewHolder.id) {
                // This cast assumes id 1001 only comes from card Item rows.
                1001 -> {
                    val item =
                        adapter.getItem(viewHolder.position) as CitiPointEnrollKDPCreditCard.Item
                    // Single selection: the tapped id replaces the previous one, then all rows
                    // rebind to move the mark.
                    adapter.selectedId = item.id
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, 0)
                }
                1002 -> {
                    KDPPointConversionCitiRoutine.goToAddCreditCardBottom(this)
                }
            }
        }

        // Builds a one-entry popup menu for a card row; tapping that entry removes the card.
        adapter.onMoreItemClickListener = { view, position ->
            val item =
                adapter.getItem(position) as? CitiPointEnrollKDPCreditCard.Item
            val itemBinding = ViewCitiPointEnrollKdpCardMoreItemBinding.inflate(
                LayoutInflater.from(context), null, false
            )

            itemBinding.executePendingBindings()

            val popup = PopupWindow(itemBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

            itemBinding.root.onSingleClick {
                popup.dismiss()
                // The popup is dismissed before the confirm dialog opens. If the row at this
                // position is not an Item, an empty id is passed.
                showRemoveCardDialog(item?.id.orEmpty())
            }

            val container = popup.contentView
            container.measure(popup.width.toMeasureSpec(), popup.height.toMeasureSpec())


            popup.showAsDropDown(view, view.width - container.measuredWidth + 10, 0, Gravity.START)
        }



        binding.clAddCard.onSingleClick {
            KDPPointConversionCitiRoutine.goToAddCreditCardBottom(this)
        }

        binding.btnGetOTP.setListener(object :
            OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // Sends the currently selected id; the result comes back through
                // requestOTPSuccess.
                enrollViewModel.requestOTP(adapter.selectedId)
            }
        })
    }

    override fun onFragmentBackPressed(): Boolean {
        // Navigation is blocked while either the screen or the button is loading, so the user
        // cannot leave mid-request.
        if (enrollViewModel.loadingLiveData.value != true
            && enrollViewModel.btnLiveData.value?.status != OneAppButtonStatus.LOADING) {
            (requireActivity() as? KDPPointConversionCitiActivity)?.let {
                with(KDPPointConversionCitiRoutine) { it.popBackOrClose(NavigationEnterStyle.LeftInLeftOut) }
            }
        }
        // Always returns true, so the host never handles the back press itself, even while it is
        // blocked.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from the add-card sheet or a dialog.
        analyticsTracker.logEvent(
            "screen_view"
        ) {
            putString(
                "screen_category_pageid",
                "kdp-conversion-citi"
            )
            putString(
                "screen_location",
                AppStyle.KDP.screenLocation
            )
            putString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )
            putString(
                "partner_name",
                "citi"
            )
            putString(
                "screen_name",
                "kdp-conversion-citi-enrollment"
            )
        }
    }



    private fun showMobileNumberReminder() {
        dialogManager?.showSingleButtonDialog(
            messageStyle = AppStyle.KDP,
            title = getAppString("v4_kdp_conversion_citi_enrollment_mobile_number_reminder_popup_header"),
            message = getAppString("v4_kdp_conversion_citi_enrollment_mobile_number_reminder_popup_content_lavel"),
            buttonLabel = getAppString("v4_kdp_conversion_citi_enrollment_mobile_number_reminder_popup_ok_button"),
            callback = {}
        )
    }

    /**
     * The card is only deleted after the user confirms; cancel does nothing.
     */
    private fun showRemoveCardDialog(cardId: String) {
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.KDP,
            title = getAppString("v4_kdp_conversion_citi_enrollment_remove_card_popup_header"),
            message = getAppString("v4_kdp_conversion_citi_enrollment_remove_card_popup_content"),
            primaryButtonText = getAppString("v4_kdp_conversion_citi_enrollment_remove_card_popup_remove_button"),
            negativeButtonText = getAppString("v4_kdp_conversion_citi_enrollment_remove_card_popup_cancel_button"),
            primaryButtonAction = {
                enrollViewModel.deleteCard(cardId)
            },
            negativeButtonAction = {},
        )
    }

    /**
     * Navigates only when the parent is the step main fragment; with any other parent the OTP
     * result is dropped silently.
     */
    private fun goToOtp(lastFourNumber: String, requestBody: KDPCitiPointOTPRequest) {
        val parentFragment = parentFragment
        val stepMainFragment =
            parentFragment as? CitiPointStepMainKDPFragment
        if (stepMainFragment != null) {
            with(CitiPointStepRoutine) { stepMainFragment.goToOTP(
                CitiPointOTPKDPBundle(
                    countryCode = binding.tvCountryCode.text.toString(),
                    maskedPhone = binding.tvMobile.text.toString(),
                    otpRequest = requestBody,
                    lastFourNumber = lastFourNumber
                )
            ) }
        }
    }

    /**
     * WRAP_CONTENT maps to UNSPECIFIED so the content picks its own size; any other value is
     * treated as an exact pixel size.
     */
    private fun Int.toMeasureSpec(): Int {
        val mode = if (this == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        val size = View.MeasureSpec.getSize(this)
        return View.MeasureSpec.makeMeasureSpec(size, mode)
    }
}
