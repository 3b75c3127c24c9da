/*
 * Shows the saved credit cards for a store checkout, lets the user pick, add or remove one, and
 * pays the order with the chosen card. Intent extras feed an interactor, which reports back
 * through a presenter that calls this activity's view methods, such as setTotalAmount,
 * setCreditCards, onFail and the loading toggles. Card rows carry their source id as a view tag,
 * and selecting or removing a card reads that tag back. Paying calls confirmOrder on the
 * interactor, and any 3DS step runs through the interactor's PaymentManager, whose result returns
 * in onActivityResult. Newly added cards arrive as EventBus events from the add-card fragment.
 */
package com.valmera.projectsea.core.store.checkout.otherpayment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.ToastType
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.event.PaymentAddCreditCardEvent
import com.valmera.projectsea.common.event.StoreCheckoutShoppingCartUpdateEvent
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.layout.ToastView
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.payment.PaymentManager
import com.valmera.projectsea.core.payment.creditcard.PaymentAddCreditCardFragment
import com.valmera.projectsea.databinding.StoreCheckoutOtherPaymentBinding
import com.stripe.android.PaymentIntentResult
import com.stripe.android.model.CardBrand
import com.stripe.android.model.StripeIntent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class StoreCheckoutOtherPaymentActivity : BaseAppCompatActivity(), StoreCheckoutOtherPaymentView {

    companion object {

        /**
         * Read in onCreate as a Float with a 0f default and handed to the interactor constructor,
         * so it must be in the intent when the activity starts.
         */
        const val EXTRA_KEY_TOTAL_AMOUNT = "total_amount"

        /**
         * Read as an Int with a default of 0; in onFail, a value above zero switches the ESHP002
         * reminder to the "adjust anything" title and message instead of the "adjust order" ones.
         */
        const val EXTRA_KEY_DEDUCT_K_DOLLAR_AMOUNT = "deduct_k_dollar_amount"

        const val EXTRA_KEY_CONTAIN_ALCOHOL_PRODUCT = "contain_alcohol_product"

        /**
         * Optional; when absent, getStringExtra gives null and the interactor starts with a null
         * source id.
         */
        const val EXTRA_KEY_PAYMENT_SOURCE_ID = "payment_source_id"
    }

    /**
     * Both are nullable and assigned in init(); every use goes through ?., so a call made before
     * init() is skipped rather than crashing.
     */
    private var router: StoreCheckoutOtherPaymentRouter? = null
    private var interactor: StoreCheckoutOtherPaymentInteractor? = null

    private lateinit var binding: StoreCheckoutOtherPaymentBinding

    private var totalAmount: Float = 0f
    private var deductKDollarAmount: Int = 0
    private var paymentSourceId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StoreCheckoutOtherPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Extras must be read before init(), because the interactor is built from totalAmount and
        // paymentSourceId; swapping the order would give it 0f and null.
        intent.apply {
            totalAmount = getFloatExtra(EXTRA_KEY_TOTAL_AMOUNT, 0f)
            deductKDollarAmount = getIntExtra(EXTRA_KEY_DEDUCT_K_DOLLAR_AMOUNT, 0)
            paymentSourceId = getStringExtra(EXTRA_KEY_PAYMENT_SOURCE_ID)
        }

        init()

        // The spinner is shown before the interactor's requests start; hiding it is left to
        // hideLoading, which the presenter calls back.
        showLoading()
        interactor?.apply {
            getCreditCards()
            setTotalAmount()
        }
        // Registered after the requests start and unregistered in onDestroy before super, so
        // add-card events are delivered only while this activity is alive.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on creation, so coming back from another activity
        // records another screen view.
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "k11-eshop")
            putString("screen_location", AppStyle.K11.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putString("screen_name", "k11-eshop-payment-confirmation")
        }
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    override fun onFail(error: Error) {
        // Only custom errors are matched by code; any other error type, and any code not listed,
        // falls through to handleBasicError.
        if (error.type is ErrorType.Custom) {
            when ((error.type as ErrorType.Custom).code) {
                "ESHP002" -> {
                    // ESHP002 opens a reminder with request code 1069; its title and message pair
                    // is chosen by deductKDollarAmount > 0.
                    AppFlowController.openReminderDialog(
                        this,
                        1069,
                        if (deductKDollarAmount > 0) ResUtil.getString("v3_k11_store_checkout_fail_lbl_adjust_anything_reminder_title") else ResUtil.getString(
                            "v3_k11_store_checkout_fail_lbl_adjust_order_reminder_title"
                        ),
                        if (deductKDollarAmount > 0) ResUtil.getString("v3_k11_store_checkout_fail_lbl_adjust_anything_reminder_message") else ResUtil.getString(
                            "v3_k11_store_checkout_fail_lbl_adjust_order_reminder_message"
                        ),
                        ResUtil.getString("v3_common_ok"),
                        null
                    )
                }
                "STR002" -> {
                    // STR002 and USR007 share request code 9977 and the common title, and differ
                    // only in the message.
                    AppFlowController.openReminderDialog(
                        this,
                        9977,
                        ResUtil.getString("v3_common_reminder_title"),
                        ResUtil.getString("v3_common_payment_lbl_payment_gateway_error_reminder_message"),
                        ResUtil.getString("v3_common_ok"),
                        null
                    )
                }
                "USR007" -> {
                    AppFlowController.openReminderDialog(
                        this,
                        9977,
                        ResUtil.getString("v3_common_reminder_title"),
                        ResUtil.getString("v3_common_payment_lbl_pending_payment_reminder_message"),
                        ResUtil.getString("v3_common_ok"),
                        null
                    )
                }
                else -> {
                    handleBasicError(this, error)
                }
            }
        } else {
            handleBasicError(this, error)
        }
    }

    private fun init() {
        router = StoreCheckoutOtherPaymentRouter(this)
        val presenter = StoreCheckoutOtherPaymentPresenter().also {
            it.setView(this)
        }
        // The presenter holds this view, so results flow from the interactor to the presenter to
        // this activity; disposableManager comes from the base activity.
        interactor = StoreCheckoutOtherPaymentInteractor(disposableManager, presenter, totalAmount, paymentSourceId)

        binding.storeCheckoutOtherPaymentBackButton.setOnClickListener(singleClickListener)

        binding.storeCheckoutOtherPaymentTitleView.text =
            ResUtil.getString("v3_k11_store_checkout_other_payment_lbl_title")

        binding.storeCheckoutOtherPaymentTotalTitleView.text =
            ResUtil.getString("v3_k11_store_checkout_other_payment_lbl_total")

        binding.storeCheckoutOtherPaymentCreditCardTitleView.text =
            ResUtil.getString("v3_k11_store_checkout_other_payment_lbl_credit_card_title")

        binding.storeCheckoutOtherPaymentCreditCardAddButton.apply {
            text = ResUtil.getString("v3_k11_store_checkout_other_payment_btn_credit_card_add")
            setOnClickListener(singleClickListener)
        }

        binding.storeCheckoutOtherPaymentPayButton.apply {
            text = ResUtil.getString("v3_k11_store_checkout_other_payment_btn_pay")
            setOnClickListener(singleClickListener)
            // Pay starts disabled and is only enabled by setCreditCards once at least one card is
            // listed.
            isEnabled = false
        }
    }

    override fun onBackPressed() {
        // Back is ignored below STARTED, for example after onStop; otherwise the activity finishes
        // with a slide-right animation.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    override fun setTotalAmount(totalAmount: String) {
        binding.storeCheckoutOtherPaymentTotalAmountView.text = totalAmount
    }

    override fun setCreditCards(viewModels: ArrayList<StoreCheckoutOtherPaymentCreditCardViewModel>) {
        // The list is rebuilt on every call. Pay is enabled only when the list is non-empty, so
        // removing the last card disables it again.
        binding.storeCheckoutOtherPaymentPayButton.isEnabled = (viewModels.size > 0)
        binding.storeCheckoutOtherPaymentCreditCardLayout.removeAllViews()
        for (viewModel in viewModels) {
            val c = LayoutInflater.from(this).inflate(
                R.layout.store_checkout_other_payment_credit_card,
                binding.storeCheckoutOtherPaymentCreditCardLayout,
                false
            )

            // 1. CardView
            c.tag = viewModel.sourceId

            // 2. CardSelectButton
            val cardSelectButtonView = c.findViewById<ImageView>(R.id.storeCheckoutOtherPaymentCreditCardSelectButton)
            // A selected row writes its source id and brand into the interactor. If several models
            // are flagged, the last one wins; if none is flagged, the interactor keeps its earlier
            // values.
            if (viewModel.selected) {
                interactor?.paymentSourceId = viewModel.sourceId
                interactor?.paymentType = viewModel.brand
                c.setBackgroundResource(R.drawable.bg_option_list_item_selected)
                cardSelectButtonView.setImageResource(R.drawable.ic_radio_checked)
            } else {
                c.setBackgroundResource(R.drawable.bg_option_list_item_unselected)
                cardSelectButtonView.setImageResource(R.drawable.ic_radio_unchecked)
            }

            // 3. CardActionButton
            val cardActionButtonView =
                c.findViewById<ImageButton>(R.id.storeCheckoutOtherPaymentCreditCardActionButton)
            cardActionButtonView.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    // Wrapping the context applies the PopupMenu style to the remove menu.
                    val contextThemeWrapper = ContextThemeWrapper(this@StoreCheckoutOtherPaymentActivity, R.style.PopupMenu)
                    val popupMenu = PopupMenu(contextThemeWrapper, v).apply {
                        inflate(R.menu.menu_item_remove)
                        menu.findItem(R.id.menuItemRemove)
                            .setTitle(ResUtil.getString("v3_k11_store_checkout_other_payment_btn_remove"))
                        // Delegates to onRemoveMenuItemClick, which returns true only for the
                        // remove item and so consumes only that click.
                        setOnMenuItemClickListener { item ->
                            return@setOnMenuItemClickListener onRemoveMenuItemClick(this@StoreCheckoutOtherPaymentActivity, c, item)
                        }
                    }
                    popupMenu.show()
                }
            })

            // 4. CardBrandIcon
            val cardBrandIconView =
                c.findViewById<ImageView>(R.id.storeCheckoutOtherPaymentCreditCardBrandIconView)
            // The brand string is mapped through Stripe's CardBrand.fromCode; a code it does not
            // recognise falls back to the Unknown brand icon.
            cardBrandIconView.setImageResource(CardBrand.fromCode(viewModel.brand).icon)

            // 5. CardNumber
            val cardNumberView = c.findViewById<TextView>(R.id.storeCheckoutOtherPaymentCreditCardNumberView)
            cardNumberView.text = viewModel.number

            // 6. CardName
            val cardNameView =
                c.findViewById<TextView>(R.id.storeCheckoutOtherPaymentCreditCardNameView)
            // A blank name hides the view with GONE, so the row collapses instead of leaving an
            // empty line.
            if (viewModel.name.isNotBlank()) {
                cardNameView.visibility = View.VISIBLE
                cardNameView.text = viewModel.name
            } else {
                cardNameView.visibility = View.GONE
            }

            // 7. Click to selectCreditCard
            c.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View?) {
                    showLoading()
                    // The row's tag is read back as the source id, and a missing tag sends "" to
                    // selectCreditCard. The interactor's answer re-renders the list through
                    // setCreditCards.
                    interactor?.selectCreditCard(v?.tag as String? ?: "")
                }
            })

            binding.storeCheckoutOtherPaymentCreditCardLayout.addView(c)
        }
    }

    override fun handle3dsPayment(paymentIntent: PaymentIntent) {
        // Passes this activity to the payment manager, so the 3DS outcome comes back through
        // onActivityResult below.
        interactor?.paymentManager?.handle3dsPayment(this, paymentIntent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        interactor?.paymentManager?.apply {
            // Payment results are handled first and return early, so they never reach the
            // card-removal check.
            if (isPaymentResult(requestCode, data)) {
                handle3dsPaymentResult(
                    requestCode,
                    data,
                    object : PaymentManager._3dsPaymentResultCallback {
                        override fun onFail() {
                            showLoading()
                            interactor?.handle3dsPaymentFail()
                        }

                        override fun onSuccess(paymentIntentResult: PaymentIntentResult) {
                            Timber.d("Stripe 3ds Payment: " + paymentIntentResult.intent.status)

                            showLoading()
                            // Only Succeeded or RequiresCapture count as success. Any other
                            // status, for example RequiresPaymentMethod, goes to
                            // handle3dsPaymentFail, the same path as a failed callback.
                            if (paymentIntentResult.intent.status != StripeIntent.Status.Succeeded && paymentIntentResult.intent.status != StripeIntent.Status.RequiresCapture) {
                                interactor?.handle3dsPaymentFail()
                            } else {
                                interactor?.handle3dsPaymentSuccess(paymentIntentResult.intent.id)
                            }
                        }
                    })
                return
            }
        }
        // This is the result of the removal confirmation dialog; only RESULT_OK (the remove
        // button) starts the removal.
        if (requestCode == Constants.REMINDER_STORE_CHECKOUT_PAYMENT_REMOVE_CREDIT_CARD_CONFIRMATION && resultCode == Activity.RESULT_OK) {
            showLoading()
            interactor?.apply {
                // The id was stored by onRemoveMenuItemClick before the dialog opened; !! throws
                // if it is still null here.
                removeCreditCard(pendingToRemoveCreditCardSourceId!!)
            }
        }
    }

    override fun showLoading() {
        binding.storeCheckoutOtherPaymentLoadingView?.show()
    }

    override fun hideLoading() {
        binding.storeCheckoutOtherPaymentLoadingView?.dismiss()
    }

    override fun onConfirmOrderSuccess(maskedEmail: String?, klubPointEarned: String?) {
        router?.openCheckoutSuccessPage(maskedEmail, klubPointEarned)
    }

    /**
     * The returned cart, which may be null, is broadcast so that
     * StoreCheckoutShoppingCartUpdateEvent subscribers can refresh.
     */
    override fun onConfirmOrderFail(shoppingCart: StoreShoppingCart?) {
        EventBus.getDefault().post(StoreCheckoutShoppingCartUpdateEvent(shoppingCart))
    }

    /**
     * Runs on the main thread because it touches views. Each event adds a new success toast to the
     * toast layout, then forwards the event's source to the interactor; a null event forwards
     * null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaymentAddCreditCardEvent(paymentAddCreditCardEvent: PaymentAddCreditCardEvent?) {
        val toastView = ToastView(this)
        toastView.apply {
            set(ToastType.SUCCESS, ResUtil.getString("v3_k11_store_checkout_other_payment_lbl_success"))
            show()
        }
        binding.storeCheckoutOtherPaymentToastLayout.addView(toastView)
        interactor?.addCreditCard(paymentAddCreditCardEvent?.source)
    }

    /**
     * One listener serves all three buttons and dispatches by view id. It is built at
     * construction, before binding exists, but binding is only read when a click happens.
     */
    private val singleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                binding.storeCheckoutOtherPaymentBackButton.id -> {
                    onBackPressed()
                    return
                }
                binding.storeCheckoutOtherPaymentCreditCardAddButton.id -> {
                    val paymentAddCreditCardFragment = PaymentAddCreditCardFragment().also {
                        val bundle = Bundle()
                        // The interactor's current sources go to the fragment as a parcelable list
                        // under "payment_sources"; if the interactor is null, the list is null.
                        bundle.putParcelableArrayList("payment_sources", interactor?.sources)
                        it.arguments = bundle
                        it.show(supportFragmentManager, "payment_add_credit_card")
                    }
                    return
                }
                binding.storeCheckoutOtherPaymentPayButton.id -> {
                    // Loading is shown before confirmOrder; success routes through
                    // onConfirmOrderSuccess and failure through onConfirmOrderFail or onFail.
                    showLoading()
                    interactor?.apply {
                        confirmOrder()
                    }
                    return
                }
                else -> {
                    return
                }
            }
        }
    }

    /**
     * Stores the row's tag as the pending id (or "" if the tag is missing), then opens the
     * confirmation dialog with the removal request code, whose result is handled in
     * onActivityResult.
     */
    private fun onRemoveMenuItemClick(context: StoreCheckoutOtherPaymentActivity, c: View, item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuItemRemove -> {
                context.interactor?.pendingToRemoveCreditCardSourceId = c.tag as String? ?: ""
                AppFlowController.openReminderDialog(context, Constants.REMINDER_STORE_CHECKOUT_PAYMENT_REMOVE_CREDIT_CARD_CONFIRMATION, ResUtil.getString("v3_k11_store_checkout_other_payment_lbl_reminder_remove_title"), ResUtil.getString("v3_k11_store_checkout_other_payment_lbl_reminder_remove_message"), ResUtil.getString("v3_k11_store_checkout_other_payment_bttn_reminder_remove"), ResUtil.getString("v3_common_cancel"))
                true
            }
            else -> false
        }
    }
}
