/*
 * Shows the payment-success screen after a store checkout. onCreate inflates the layout and reads
 * the masked email and earned points from the launching intent, then init fills in the texts and
 * shows or hides the two optional lines based on those values. onResume logs a screen_view
 * analytics event. System back is ignored, so the only ways out are the two buttons, which share
 * one click listener. Each button posts a sticky EShopCheckoutSuccessEvent with a flag for which
 * button was pressed, opens the store page for the current mall code and finishes this activity.
 */
package com.valmera.projectsea.core.store.checkout.success

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.event.EShopCheckoutSuccessEvent
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.StoreCheckoutSuccessBinding
import org.greenrobot.eventbus.EventBus

class StoreCheckoutSuccessActivity : BaseAppCompatActivity() {
    /**
     * Keys the launching code must use for the extras; both are read as strings, and a points
     * value, when present, must parse as a float.
     */
    companion object {
        const val EXTRA_KEY_MASKED_EMAIL = "masked_email"
        const val EXTRA_KEY_KLUB_POINT_EARNED = "klub_point_earned"
    }

    lateinit var binding: StoreCheckoutSuccessBinding

    private var maskedEmail: String? = null
    private var klubPointEarned: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StoreCheckoutSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These are read before init() because init decides visibility from them; a missing extra
        // leaves the field null.
        maskedEmail = intent.getStringExtra(EXTRA_KEY_MASKED_EMAIL)
        klubPointEarned = intent.getStringExtra(EXTRA_KEY_KLUB_POINT_EARNED)

        init()
    }

    /**
     * This does not call super, so the system back action does nothing and the user has to leave
     * through one of the buttons.
     */
    override fun onBackPressed() {
        // prevent auto back
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to this screen logs another screen view.
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "k11-eshop")

            putString("screen_location", AppStyle.K11.screenLocation)
            putString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
            putString("screen_name", "k11-eshop-payment-success")
        }

    }

    /**
     * Must run after binding and the extras are set. The tick icon's top margin is the screen
     * height scaled by dpToPx(144) over dpToPx(812), roughly 144/812 of the height, e.g. about 288
     * px on a 1624 px tall screen.
     */
    private fun init() {
        binding.storeCheckoutSuccessTitleView.setText(
            ResUtil.getString("v3_k11_store_checkout_success_lbl_title")
        )

        (binding.storeCheckoutSuccessTickIconView.layoutParams as LinearLayout.LayoutParams)
            .topMargin = (LayoutUtil.getScreenHeight(this) * LayoutUtil.dpToPx(144f)) / LayoutUtil.dpToPx(812f)

        binding.storeCheckoutSuccessConfirmTitleView.setText(
            ResUtil.getString("v3_k11_store_checkout_success_lbl_order_confirm_title")
        )

        // A null or blank email hides the line with INVISIBLE, which keeps its space in the
        // layout; otherwise the email fills the format string.
        if (maskedEmail.isNullOrBlank()) {
            binding.storeCheckoutSuccessConfirmDescView.visibility = View.INVISIBLE
        } else {
            binding.storeCheckoutSuccessConfirmDescView.visibility = View.VISIBLE
            binding.storeCheckoutSuccessConfirmDescView.text =
                ResUtil.getString("v3_k11_store_checkout_success_lbl_order_confirm_desc")
                    .format(
                        maskedEmail
                    )
        }

        // The points line is hidden when no value was passed, or when KDP mode is on and the user
        // is not a bound KDP user. In the else branch the value is non-blank, so the !! cannot
        // throw, but toFloat throws NumberFormatException for non-numeric text.
        if (klubPointEarned.isNullOrBlank() || (GlobalKDPData.getIsKDPMode() && !K11UserManager.isBindedKDPUser())) {
            binding.storeCheckoutSuccessKlubPointEarnedView.visibility = View.INVISIBLE
        } else {
            binding.storeCheckoutSuccessKlubPointEarnedView.visibility = View.VISIBLE
            binding.storeCheckoutSuccessKlubPointEarnedView.text =
                ResUtil.getString("v3_k11_store_checkout_success_lbl_klub_point_earned")
                    .format(
                        convertToCurrencyString(klubPointEarned!!.toFloat())
                    )
        }

        binding.storeCheckoutSuccessBackButton.setText(
            ResUtil.getString("v3_k11_store_checkout_success_btn_go_to_k11_store")
        )
        // Both buttons share the listener below, which tells them apart by view id.
        binding.storeCheckoutSuccessBackButton.setOnClickListener(onSingleClickListener)

        binding.storeCheckoutSuccessMyOrderButton.setText(
            ResUtil.getString("v3_k11_store_checkout_success_btn_go_to_my_order")
        )
        binding.storeCheckoutSuccessMyOrderButton.setOnClickListener(onSingleClickListener)
    }

    /**
     * The two branches differ only in the event flag: false for the store button, true for the
     * my-order button. Both open the same store page.
     */
    private val onSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                binding.storeCheckoutSuccessBackButton.id -> {
                    // Posted sticky, so EventBus keeps the event and a subscriber that registers
                    // later, such as on the page being opened, still receives it.
                    EventBus.getDefault().postSticky(EShopCheckoutSuccessEvent(false))
                    AppFlowController.openPage(
                        this@StoreCheckoutSuccessActivity,
                        Constants.PAGE_CODE_K11_STORE,
                        null,
                        MySharedPreferences.getCurrentMallCode()
                    )
                    // Finishing removes this screen, so going back from the store page does not
                    // return here.
                    finish()
                }
                binding.storeCheckoutSuccessMyOrderButton.id -> {
                    EventBus.getDefault().postSticky(EShopCheckoutSuccessEvent(true))
                    AppFlowController.openPage(
                        this@StoreCheckoutSuccessActivity,
                        Constants.PAGE_CODE_K11_STORE,
                        null,
                        MySharedPreferences.getCurrentMallCode()
                    )
                    finish()
                }
            }
        }
    }

}
