/*
 * Collects a card number, expiry date, CVV and cardholder name in a bottom sheet, and reformats
 * the expiry field while the user types. Every edit in any of the four fields sends all four
 * values to the interactor's validateCreditCard. onValidateCreditCard marks each field red or
 * normal, swaps the brand icon and decides whether Save is enabled. Save passes the name and the
 * saveCardChecked flag to addCreditCard, and onSaveCreditCardSuccess then posts the new source on
 * EventBus and closes the sheet. The steps must run in order: onCreate reads the payment sources,
 * onCreateView creates the binding, and only then does onViewCreated build the presenter and
 * interactor and wire the views.
 */
package com.valmera.projectsea.core.payment.creditcard

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.event.PaymentAddCreditCardEvent
import com.valmera.projectsea.common.model.PaymentSource
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.PaymentAddCreditCardBinding
import com.stripe.android.model.CardBrand
import org.greenrobot.eventbus.EventBus
import org.koin.java.KoinJavaComponent
import java.util.ArrayList

/**
 * The fragment implements the view callbacks that the presenter is given through setView. The
 * interactor receives that presenter, the shared disposables and the payment sources.
 */
class PaymentAddCreditCardFragment: BottomSheetDialogFragment(),
    PaymentAddCreditCardView {

    companion object {
        const val EXTRA_KEY_PAYMENT_SOURCES = "payment_sources"
    }

    /**
     * This stays null when the fragment has no arguments, and it is handed to the interactor as it
     * is.
     */
    private var paymentSources: ArrayList<PaymentSource>? = null
    private lateinit var presenter : PaymentAddCreditCardPresenter
    private var interactor : PaymentAddCreditCardInteractor? = null
    private lateinit var binding : PaymentAddCreditCardBinding
    private val disposables = DisposableManager()
    /**
     * The flag starts as true and is flipped only by toggleSaveCard. Its value is sent along with
     * the add request.
     */
    private var saveCardChecked = true
    private val analyticsTracker : AnalyticsTracker by KoinJavaComponent.inject(AnalyticsTracker::class.java)

    /**
     * One instance is attached to all four fields, but it always measures the expiry field. An
     * edit in another field leaves the expiry length unchanged, so no branch matches and only
     * revalidation runs.
     */
    private val formattingTextWatcher = object : TextWatcher { // inserts "/" into the expiry date and revalidates the card on every change
        private var previousLength : Int = 0
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // The expiry length before the edit is stored here, so afterTextChanged can tell which
            // one-character step just happened.
            previousLength = binding.paymentAddCreditCardExpiryDateEditText.text.length
        }
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        // The watcher is detached first because each setText below would otherwise call
        // afterTextChanged again on this same watcher.
        override fun afterTextChanged(p0: Editable?) {
            // disable text watcher to avoid it affecting next statement
            binding.paymentAddCreditCardExpiryDateEditText.removeTextChangedListener(this)

            // Example: typing "1" then "2" goes from length 1 to 2 and becomes "12/". Typing a
            // third digit straight after "12" becomes "12/3". Deleting the "3" from "12/3" leaves
            // "12/", which is then cut to "12", so the slash goes with the digit.
            when {
                // adding "/" after 2 digits and length is changing from 1 to 2
                previousLength == 1 && binding.paymentAddCreditCardExpiryDateEditText.text.length == 2 -> {
                    // append "/" to indicate new format
                    binding.paymentAddCreditCardExpiryDateEditText.setText("${binding.paymentAddCreditCardExpiryDateEditText.text}/")
                    // setText puts the cursor at the start, so it is moved to the end to let
                    // typing continue after the inserted slash.
                    binding.paymentAddCreditCardExpiryDateEditText.setSelection(binding.paymentAddCreditCardExpiryDateEditText.text.length)
                }
                // adding "/" after 2 digits and length changing from 2 to 3
                previousLength == 2 && binding.paymentAddCreditCardExpiryDateEditText.text.length == 3 -> {
                    // get the first two numbers and add "/" before the next digit
                    val firstNumber = binding.paymentAddCreditCardExpiryDateEditText.text.toString()
                        .substring(0, 2)
                    // This step assumes the third character is the digit just typed, because the
                    // text had no slash at length 2.
                    val secondNumber = binding.paymentAddCreditCardExpiryDateEditText.text.toString()
                        .substring(2, 3)
                    binding.paymentAddCreditCardExpiryDateEditText.setText("$firstNumber/$secondNumber")
                    binding.paymentAddCreditCardExpiryDateEditText.setSelection(binding.paymentAddCreditCardExpiryDateEditText.text.length) //set cursor at the end
                }
                // removing "/" on delete, length changing from 4 to 3
                previousLength == 4 && binding.paymentAddCreditCardExpiryDateEditText.text.length == 3 -> {
                    // keep only the first two characters
                    val firstNumber = binding.paymentAddCreditCardExpiryDateEditText.text.toString()
                        .substring(0, 2)
                    // Deleting a slash on its own, from "12/" to "12" (3 to 4 is not involved),
                    // matches no branch and is left as the user made it.
                    binding.paymentAddCreditCardExpiryDateEditText.setText(firstNumber)
                    binding.paymentAddCreditCardExpiryDateEditText.setSelection(binding.paymentAddCreditCardExpiryDateEditText.text.length) //set cursor at the end
                }
            }

            // re-enable text watcher
            binding.paymentAddCreditCardExpiryDateEditText.addTextChangedListener(this)

            // Validation runs after the formatting, so the interactor always sees the reformatted
            // expiry text. The null-safe call skips it if the interactor has not been built yet.
            interactor?.validateCreditCard(binding.paymentAddCreditCardNumberEditText.text.toString(), binding.paymentAddCreditCardExpiryDateEditText.text.toString(), binding.paymentAddCreditCardCvvEditText.text.toString(), binding.paymentAddCreditCardNameEditText.text.toString())
        }
    }

    /**
     * Clicks are routed by view id, so only the close and save buttons in the header act. Any
     * other id falls through without effect.
     */
    private val singleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                binding.paymentAddCreditCardCloseButton.id -> dismiss()
                binding.paymentAddCreditCardSaveButton.id -> {
                    // The loading view is shown before the request starts. hideLoading is the
                    // matching callback that removes it.
                    showLoading()
                    interactor?.addCreditCard(binding.paymentAddCreditCardNameEditText.text.toString(), saveCardChecked)
                }
            }
        }
    }
    
    private fun setUpViews() {
        // The presenter gets its view before the interactor that will call it is created.
        presenter = PaymentAddCreditCardPresenter()
        presenter.setView(this)
        interactor = PaymentAddCreditCardInteractor(disposables, presenter, paymentSources)

        // The sheet content is sized to the screen height minus the action bar dimension minus
        // 30dp, converted to pixels. For example, 2000px minus 168px minus 90px gives 1742px.
        binding.paymentAddCreditCardContentLayout.layoutParams.height = LayoutUtil.getScreenHeight(activity) - ResUtil.getDimension(R.dimen.content_action_bar_height).toInt() - LayoutUtil.dpToPx(30f)

        // header
        binding.paymentAddCreditCardCloseButton.setOnClickListener(singleClickListener)
        binding.paymentAddCreditCardSaveButton.setOnClickListener(singleClickListener)
        binding.paymentAddCreditCardTitleView.text = ResUtil.getString("v3_add_payment_card_lbl_title")

        // number
        binding.paymentAddCreditCardNumberTitleView.text = ResUtil.getString("v3_add_payment_card_lbl_card_number")
        // The unknown brand icon is shown until the first validation result supplies a brand code.
        binding.paymentAddCreditCardBrandIconView.setImageResource(CardBrand.Unknown.icon.toInt())
        binding.paymentAddCreditCardNumberEditText.hint = ResUtil.getString("v3_add_payment_card_ph_card_number")
        binding.paymentAddCreditCardNumberEditText.addTextChangedListener(formattingTextWatcher)
        binding.paymentAddCreditCardNumberErrorView.text = ResUtil.getString("v3_add_payment_card_lbl_card_number_invalid")
        binding.paymentAddCreditCardNumberErrorView.visibility = View.INVISIBLE

        // expiry date
        binding.paymentAddCreditCardExpiryDateTitleView.text = ResUtil.getString("v3_add_payment_card_lbl_expiry_date")
        binding.paymentAddCreditCardExpiryDateEditText.hint = ResUtil.getString("v3_add_payment_card_ph_expiry_date")
        binding.paymentAddCreditCardExpiryDateEditText.addTextChangedListener(formattingTextWatcher)
        binding.paymentAddCreditCardExpiryDateErrorView.text = ResUtil.getString("v3_add_payment_card_lbl_expiry_date_invalid")
        binding.paymentAddCreditCardExpiryDateErrorView.visibility = View.INVISIBLE

        // cvv
        binding.paymentAddCreditCardCvvTitleView.text = ResUtil.getString("v3_add_payment_card_lbl_cvv")
        binding.paymentAddCreditCardCvvEditText.hint = ResUtil.getString("v3_add_payment_card_ph_cvv")
        binding.paymentAddCreditCardCvvEditText.addTextChangedListener(formattingTextWatcher)
        binding.paymentAddCreditCardCvvErrorView.text = ResUtil.getString("v3_add_payment_card_lbl_cvv_invalid")
        binding.paymentAddCreditCardCvvErrorView.visibility = View.INVISIBLE

        // name
        binding.paymentAddCreditCardNameTitleView.text = ResUtil.getString("v3_add_payment_card_lbl_name")
        binding.paymentAddCreditCardNameEditText.hint = ResUtil.getString("v3_add_payment_card_ph_name")
        // The name field has no error label. Only its text feeds validation and the add request.
        binding.paymentAddCreditCardNameEditText.addTextChangedListener(formattingTextWatcher)

        // save button
        binding.paymentAddCreditCardSaveButton.text = ResUtil.getString("v3_add_payment_card_btn_save")
        // Save starts disabled. Only onValidateCreditCard can turn it on, once the interactor
        // reports the form as acceptable.
        binding.paymentAddCreditCardSaveButton.isEnabled = false

        // others
        binding.paymentAddCreditCardSaveCardImageButton.setOnClickListener { toggleSaveCard(it) }
        binding.paymentAddCreditCardSaveCardTextView.text = ResUtil.getString("v3_add_payment_card_lbl_save_card")
    }

    /**
     * The checkbox image is swapped on each tap so it matches the new flag value.
     */
    private fun toggleSaveCard(view: View) {
        saveCardChecked = !saveCardChecked
        if (saveCardChecked) binding.paymentAddCreditCardSaveCardImageButton.setImageResource(R.drawable.ic_checkbox_ticked)
        else binding.paymentAddCreditCardSaveCardImageButton.setImageResource(R.drawable.ic_checkbox)
    }

    /**
     * The peek height is set to the full screen height so the sheet opens at its whole content
     * height rather than partly collapsed. The non-null cast requires the standard
     * design_bottom_sheet container to be present.
     */
    private fun onDialogShow(dialog: DialogInterface) {
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.peekHeight = LayoutUtil.getScreenHeight(activity)
    }

    override fun hideLoading() {
        binding.paymentAddCreditCardLoadingView?.dismiss()
    }
    /**
     * The host activity must be a BaseAppCompatActivity, otherwise this cast throws. The same
     * applies in onFail.
     */
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) { (activity as BaseAppCompatActivity).handleAppUpdate(getActivity(), appUpdate) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is read in onCreate, so it is ready before onViewCreated passes it to the
        // interactor.
        paymentSources = arguments?.getParcelableArrayList(EXTRA_KEY_PAYMENT_SOURCES)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A show listener is used because the bottom sheet container can only be found after the
        // dialog is shown.
        dialog.setOnShowListener { onDialogShow(it) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding is lateinit. Every use of it, including setUpViews and the watcher, must come
        // after this line.
        binding = PaymentAddCreditCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Pending work tracked by the shared DisposableManager is disposed when the fragment is
        // destroyed, not when its view is.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onFail(error: Error?) { (activity as BaseAppCompatActivity).handleBasicError(getActivity(), error) }
    
    override fun onResume() {
        super.onResume()
        // The parameters are rebuilt on every resume, so the current mall location is read fresh
        // each time the screen comes back.
        analyticsTracker.logEvent("screen_view", ScreenViewParams)
    }

    override fun onSaveCreditCardSuccess(source: PaymentSource) {
        // The event carries the saved source to any EventBus subscriber before the sheet is
        // dismissed.
        EventBus.getDefault().post(PaymentAddCreditCardEvent(source))
        dismiss()
    }

    /**
     * Each error flag sets its title red and shows its label, or restores the normal color.
     * INVISIBLE, rather than GONE, keeps the label's space, so the layout does not shift while
     * typing.
     */
    override fun onValidateCreditCard(numberError: Boolean, brand: String, expiryDateError: Boolean, cvvError: Boolean, enableSaveButton: Boolean) {
        if (numberError) {
            binding.paymentAddCreditCardNumberTitleView.setTextColor(ResUtil.getColor(R.color.utility_red))
            binding.paymentAddCreditCardNumberErrorView.visibility = View.VISIBLE
        } else {
            binding.paymentAddCreditCardNumberTitleView.setTextColor(ResUtil.getColor(R.color.primary_brown100))
            binding.paymentAddCreditCardNumberErrorView.visibility = View.INVISIBLE
        }
        // The brand code from validation is turned into a Stripe CardBrand, and that brand's
        // drawable is shown next to the number.
        binding.paymentAddCreditCardBrandIconView.setImageResource(CardBrand.fromCode(brand).icon.toInt())

        if (expiryDateError) {
            binding.paymentAddCreditCardExpiryDateTitleView.setTextColor(ResUtil.getColor(R.color.utility_red))
            binding.paymentAddCreditCardExpiryDateErrorView.visibility = View.VISIBLE
        } else {
            binding.paymentAddCreditCardExpiryDateTitleView.setTextColor(ResUtil.getColor(R.color.primary_brown100))
            binding.paymentAddCreditCardExpiryDateErrorView.visibility = View.INVISIBLE
        }

        if (cvvError) {
            binding.paymentAddCreditCardCvvTitleView.setTextColor(ResUtil.getColor(R.color.utility_red))
            binding.paymentAddCreditCardCvvErrorView.visibility = View.VISIBLE
        } else {
            binding.paymentAddCreditCardCvvTitleView.setTextColor(ResUtil.getColor(R.color.primary_brown100))
            binding.paymentAddCreditCardCvvErrorView.visibility = View.INVISIBLE
        }

        // The interactor decides whether Save is enabled. This method only applies that decision.
        binding.paymentAddCreditCardSaveButton.isEnabled = enableSaveButton
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are wired here, after onCreateView has set binding and the view exists.
        setUpViews()
    }
    
    override fun showLoading() {
        binding.paymentAddCreditCardLoadingView?.show()
    }

    /**
     * ScreenViewParams is a function object that fills the analytics bundle in place. It reads the
     * app style location and the current mall sub-location each time it is invoked.
     */
    object ScreenViewParams : ((Bundle) -> Unit) {
        override fun invoke(bundle: Bundle) {
            bundle.putString("screen_category_pageid", "k11-eshop")
            bundle.putString("screen_location", AppStyle.K11.screenLocation)
            bundle.putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            bundle.putString("screen_name", "k11-eshop-payment-add-card")
        }
    }

}
