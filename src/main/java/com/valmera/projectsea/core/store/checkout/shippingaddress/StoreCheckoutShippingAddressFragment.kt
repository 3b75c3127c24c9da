/*
 * Shows a bottom-sheet form for entering or editing a store checkout shipping address, and acts as
 * the view half of a presenter/interactor pair. onCreate reads the edit flag, existing address and
 * district list from the arguments, setupViews builds the presenter and interactor from them, and
 * interactor.setData fills the form back through setData. Every edit to the four text fields and
 * every district picked through the OptionEvent bus is forwarded to the interactor. Save calls
 * updateShippingAddress, and results come back through the overridden view callbacks. onComplete
 * posts the updated cart on EventBus and closes the sheet.
 */
package com.valmera.projectsea.core.store.checkout.shippingaddress

import android.app.Dialog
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
import com.valmera.projectsea.common.dialog.OptionBottomSheetDialog
import com.valmera.projectsea.common.event.OptionEvent
import com.valmera.projectsea.common.event.StoreCheckoutShippingAddressEvent
import com.valmera.projectsea.common.model.ShippingAddress
import com.valmera.projectsea.common.model.StoreShippingAddressOption
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.StoreCheckoutShippingAddressBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.java.KoinJavaComponent

/**
 * The overrides of StoreCheckoutShippingAddressView are the entry points through which results
 * reach the UI: form data, the loading state, save enablement, the outcome and errors.
 */
class StoreCheckoutShippingAddressFragment : BottomSheetDialogFragment(), StoreCheckoutShippingAddressView {

    companion object {
        /**
         * Argument keys read in onCreate, so a caller must put its values under these exact names
         * for them to reach the interactor.
         */
        const val EXTRA_KEY_EDIT_MODE = "edit_mode"
        const val EXTRA_KEY_SHIPPING_ADDRESS = "shipping_address"
        const val EXTRA_KEY_DISTRICTS = "districts"
    }

    /**
     * These stay at false and null when the fragment has no arguments, and are handed unchanged to
     * the interactor in setupViews.
     */
    private var editMode = false
    private var shippingAddress: ShippingAddress? = null
    private var districts: ArrayList<StoreShippingAddressOption>? = null

    /**
     * Null until setupViews runs, and every use goes through a safe call, so calls made earlier do
     * nothing.
     */
    private var interactor: StoreCheckoutShippingAddressInteractor? = null

    /**
     * Shared with the interactor so that its subscriptions are disposed together in onDestroy.
     */
    private val disposableManager = DisposableManager()

    /**
     * Assigned in onCreateView; the listeners and view callbacks below read it, so they must not
     * run before the view exists.
     */
    private lateinit var binding: StoreCheckoutShippingAddressBinding

    /**
     * Resolved through Koin on first access, which happens in onResume or onFail, not at
     * construction.
     */
    private val analyticsTrackerLazy: Lazy<AnalyticsTracker> = KoinJavaComponent.inject(AnalyticsTracker::class.java)
    private val analyticsTracker: AnalyticsTracker get() = analyticsTrackerLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, the defaults above are kept; the fragment also registers on the
        // default EventBus here so that it receives OptionEvent.
        val bundle = arguments
        if (bundle != null) {
            editMode = bundle.getBoolean(EXTRA_KEY_EDIT_MODE)
            shippingAddress = bundle.getParcelable(EXTRA_KEY_SHIPPING_ADDRESS)
            districts = bundle.getParcelableArrayList(EXTRA_KEY_DISTRICTS)
        }

        // register event bus
        EventBus.getDefault().register(this)
    }

    /**
     * Sets peekHeight to the full screen height when the sheet is shown, so it opens at full
     * height instead of a partial peek.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { it ->
                val view = ((it as BottomSheetDialog).findViewById<View>(com.valmera.projectsea.R.id.design_bottom_sheet) as FrameLayout)
                val behavior = BottomSheetBehavior.from(view)
                behavior.peekHeight = LayoutUtil.getScreenHeight(activity)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the dialog attaches the returned root itself.
        binding = StoreCheckoutShippingAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        // Runs after setupViews because the interactor is created there; before that the safe call
        // would skip it and the form would stay empty.
        interactor?.setData()
    }

    /**
     * Logs a screen view on every resume, including each return to this sheet.
     */
    override fun onResume() {
        super.onResume()

        // analytics
        analyticsTracker.logEvent("screen_view") { val bundle = this
            bundle.putString("screen_name", "k11-eshop-payment-address")
            bundle.putString("screen_category_pageid", "k11-eshop")
            bundle.putString("screen_location", AppStyle.K11.screenLocation)
            bundle.putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }

    override fun onDestroy() {
        // Unregisters in onDestroy to pair with the registration in onCreate; otherwise the bus
        // would keep delivering to a destroyed fragment.
        EventBus.getDefault().unregister(this)
        disposableManager.dispose()

        super.onDestroy()
    }

    /**
     * Also sizes the content area to the screen height minus the action bar dimension minus 30dp.
     * For example, a 2000px screen with a 168px bar and 30dp = 90px gives 1742px.
     */
    private fun setupViews() {
        val presenter = StoreCheckoutShippingAddressPresenter()
        presenter.setView(this)
        // The presenter gets this fragment as its view, so the interactor's results reach the
        // callbacks below.
        interactor = StoreCheckoutShippingAddressInteractor(disposableManager, presenter, editMode, shippingAddress, districts)

        // content
        binding.storeCheckoutContentLayout.layoutParams.height = LayoutUtil.getScreenHeight(activity) - ResUtil.getDimension(R.dimen.content_action_bar_height).toInt() - LayoutUtil.dpToPx(30f)

        binding.storeCheckoutShippingAddressCloseButton.setOnClickListener(singleClickListener)

        // contact name
        binding.storeCheckoutShippingAddressContactNameView.text = ResUtil.getString("v3_k11_store_checkout_shipping_address_lbl_name")
        binding.storeCheckoutShippingAddressContactNameEditText.hint = ResUtil.getString("v3_k11_store_checkout_shipping_address_ph_name")
        // All four edit texts share one watcher, so a change in any field resends the whole form.
        binding.storeCheckoutShippingAddressContactNameEditText.addTextChangedListener(textWatcher)

        // contact number
        binding.storeCheckoutShippingAddressContactNumberView.text = ResUtil.getString("v3_k11_store_checkout_shipping_address_lbl_contact_number")
        binding.storeCheckoutShippingAddressContactNumberEditText.hint = ResUtil.getString("v3_k11_store_checkout_shipping_address_ph_contact_number")
        binding.storeCheckoutShippingAddressContactNumberEditText.addTextChangedListener(textWatcher)

        // address line 1
        binding.storeCheckoutShippingAddressAddressLine1View.text = ResUtil.getString("v3_k11_store_checkout_shipping_address_lbl_address_line1")
        binding.storeCheckoutShippingAddressAddressLine1EditText.hint = ResUtil.getString("v3_k11_store_checkout_shipping_address_ph_address_line1")
        binding.storeCheckoutShippingAddressAddressLine1EditText.addTextChangedListener(textWatcher)

        // address line 2
        binding.storeCheckoutShippingAddressAddressLine2View.text = ResUtil.getString("v3_k11_store_checkout_shipping_address_lbl_address_line2")
        binding.storeCheckoutShippingAddressAddressLine2EditText.hint = ResUtil.getString("v3_k11_store_checkout_shipping_address_ph_address_line2")
        binding.storeCheckoutShippingAddressAddressLine2EditText.addTextChangedListener(textWatcher)

        // district
        binding.storeCheckoutShippingAddressDistrictView.text = ResUtil.getString("v3_k11_store_checkout_shipping_address_lbl_district")
        // The district value and its arrow open the same picker.
        binding.storeCheckoutShippingAddressDistrictValueView.setOnClickListener(singleClickListener)
        binding.storeCheckoutShippingAddressDistrictArrowView.setOnClickListener(singleClickListener)

        // remark
        binding.storeCheckoutShippingAddressRemarkView.text = ResUtil.getString("v3_k11_store_checkout_shipping_address_lbl_remark")

        // save button
        binding.storeCheckoutShippingAddressSaveButton.text = ResUtil.getString("v3_k11_store_checkout_shipping_address_btn_save")
        // Starts disabled and is only switched through enableSaveButton.
        binding.storeCheckoutShippingAddressSaveButton.setEnabled(false)
        binding.storeCheckoutShippingAddressSaveButton.setOnClickListener(singleClickListener)
    }

    override fun setData(viewModel: StoreCheckoutShippingAddressViewModel) {
        binding.storeCheckoutShippingAddressTitleView.text = viewModel.title

        // setText fires the shared textWatcher, so filling the form also pushes these values back
        // into the interactor.
        binding.storeCheckoutShippingAddressContactNameEditText.setText(viewModel.name)
        binding.storeCheckoutShippingAddressContactNumberEditText.setText(viewModel.contactNumber)
        binding.storeCheckoutShippingAddressAddressLine1EditText.setText(viewModel.addressLine1)
        binding.storeCheckoutShippingAddressAddressLine2EditText.setText(viewModel.addressLine2)

        // A blank district shows the placeholder text in the lighter colour; a chosen one shows
        // its name in the full colour.
        if (viewModel.district.isBlank()) {
            binding.storeCheckoutShippingAddressDistrictValueView.text = ResUtil.getString("v3_k11_store_checkout_shipping_address_ph_district")
            binding.storeCheckoutShippingAddressDistrictValueView.setTextColor(ResUtil.getColor(R.color.primary_dark40))
        } else {
            binding.storeCheckoutShippingAddressDistrictValueView.text = viewModel.district
            binding.storeCheckoutShippingAddressDistrictValueView.setTextColor(ResUtil.getColor(R.color.primary_dark100))
        }
    }

    override fun showLoading() {
        // Declared nullable in the binding, so the safe call skips it when the layout has no
        // loading view.
        binding.storeCheckoutShippingAddressLoadingView?.show()
    }

    override fun hideLoading() {
        binding.storeCheckoutShippingAddressLoadingView?.dismiss()
    }

    override fun enableSaveButton(enable: Boolean) {
        binding.storeCheckoutShippingAddressSaveButton.setEnabled(enable)
    }

    /**
     * Delegates update handling to the hosting activity, which is cast to BaseAppCompatActivity.
     */
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        (activity as BaseAppCompatActivity).handleAppUpdate(activity, appUpdate)
    }

    /**
     * Posts the cart before dismissing, so subscribers get the updated cart as the sheet closes.
     */
    override fun onComplete(shoppingCart: StoreShoppingCart?) {
        EventBus.getDefault().post(StoreCheckoutShippingAddressEvent().apply {
            this.shoppingCart = shoppingCart
        })
        dismiss()
    }

    /**
     * Shows the error through the activity and logs it; a null error or message is logged as an
     * empty string.
     */
    override fun onFail(error: Error?) {
        (activity as BaseAppCompatActivity).handleBasicError(activity, error)

        analyticsTracker.logEvent("error_message_view") { val bundle = this
            val errorMessage = error?.message ?: ""
            bundle.putString("errorMessage", errorMessage)
            bundle.putString("screen_location", AppStyle.K11.screenLocation)
            bundle.putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }

    /**
     * Delivered on the main thread, so the interactor and views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionEvent(optionEvent: OptionEvent?) {
        // Only events tagged "district", the same tag used when the picker is shown, change the
        // district. Events that are null, untagged or carry another tag are ignored.
        if (optionEvent != null && !optionEvent.tag.isNullOrBlank()) {
            if (optionEvent.tag == "district") {
                interactor?.setDistrict(optionEvent.index)
            }
        }
    }

    /**
     * Initialised at construction, so it is already set when setupViews attaches it, even though
     * it is declared further down.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // ignore this
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // ignore this
        }

        override fun afterTextChanged(s: Editable?) {
            // Sends the current text of all four fields on every change, not just the field that
            // changed, so the interactor always holds the full form.
            interactor?.setInputtedValues(
                binding.storeCheckoutShippingAddressContactNameEditText.text.toString(),
                binding.storeCheckoutShippingAddressContactNumberEditText.text.toString(),
                binding.storeCheckoutShippingAddressAddressLine1EditText.text.toString(),
                binding.storeCheckoutShippingAddressAddressLine2EditText.text.toString()
            )
        }
    }

    /**
     * Routes clicks by view id to close, open the district picker or save.
     */
    private val singleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                binding.storeCheckoutShippingAddressCloseButton.id -> {
                    dismiss()
                }
                binding.storeCheckoutShippingAddressDistrictValueView.id,
                binding.storeCheckoutShippingAddressDistrictArrowView.id -> {
                    val optionBottomSheetDialog = OptionBottomSheetDialog().apply {
                        val bundle = Bundle().apply {
                            putString("title", ResUtil.getString("v3_k11_store_checkout_shipping_address_lbl_district_picker_title"))
                            // The options and selected index come from the interactor; without
                            // one, the list is null and the index falls back to 0.
                            putStringArrayList("options", interactor?.getDistrictStrs())
                            putInt("index", interactor?.getSelectedDistrictIndex() ?: 0)
                        }
                        arguments = bundle
                    }
                    // Shown with the tag "district", which matches the check in onOptionEvent.
                    optionBottomSheetDialog.show(requireActivity().supportFragmentManager, "district")
                }
                binding.storeCheckoutShippingAddressSaveButton.id -> {
                    // Shows loading before the request starts.
                    showLoading()
                    interactor?.updateShippingAddress()
                }
            }
        }
    }
}
