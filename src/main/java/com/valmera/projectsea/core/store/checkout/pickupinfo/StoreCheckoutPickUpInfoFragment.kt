/*
 * Shows a bottom-sheet dialog where the user enters a pick-up contact name and number, then sends
 * them to update the store shopping cart. The edit mode and optional ShippingAddress read from the
 * arguments in onCreate go to an interactor created in setupViews, along with a presenter whose
 * view is this fragment. Typing in either field passes both values to the interactor, which
 * decides whether the save button is enabled, and saving shows loading and starts the update.
 * Results return as onComplete, onFail or onAppUpdate, and success posts a
 * StoreCheckoutPickUpInfoEvent on the default EventBus and closes the sheet.
 */
package com.valmera.projectsea.core.store.checkout.pickupinfo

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
import com.valmera.projectsea.common.event.StoreCheckoutPickUpInfoEvent
import com.valmera.projectsea.common.model.ShippingAddress
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.StoreCheckoutPickUpInfoBinding
import org.greenrobot.eventbus.EventBus
import org.koin.java.KoinJavaComponent

class StoreCheckoutPickUpInfoFragment : BottomSheetDialogFragment(), StoreCheckoutPickUpInfoView {

    companion object {
        const val EXTRA_KEY_EDIT_MODE = "edit_mode"
        const val EXTRA_KEY_SHIPPING_ADDRESS = "shipping_address"

        /**
         * Runs from the dialog's show listener, and the cast assumes the interface is the
         * BottomSheetDialog built in onCreateDialog. Setting peekHeight to the full screen height
         * makes the sheet open at its tallest collapsed height instead of a partial peek.
         */
        private fun expandBottomSheet(fragment: StoreCheckoutPickUpInfoFragment, di: DialogInterface) {
            val dialog = di as BottomSheetDialog
            // maximum size when opened
            val bottomSheet = dialog.findViewById<View>(com.valmera.projectsea.R.id.design_bottom_sheet) as FrameLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.peekHeight = LayoutUtil.getScreenHeight(fragment.activity)
        }
    }

    private var editMode: Boolean = false
    /**
     * Null when no address argument was passed, in which case the interactor builds one on the
     * first text change.
     */
    private var shippingAddress: ShippingAddress? = null
    private var interactor: StoreCheckoutPickUpInfoInteractor? = null
    private lateinit var binding: StoreCheckoutPickUpInfoBinding
    private val disposableManager = DisposableManager()
    private val analyticsTracker: AnalyticsTracker by KoinJavaComponent.inject(AnalyticsTracker::class.java)

    /**
     * Both edit texts share this watcher, so a change in either sends the current text of both
     * fields. setText in setData also fires it, which keeps the interactor's address and the save
     * button in step with prefilled values. It does nothing until setupViews has created the
     * interactor.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            interactor?.let {
                val contactName = binding.storeCheckoutPickUpInfoContactNameEditText.text.toString()
                val contactNumber = binding.storeCheckoutPickUpInfoContactNumberEditText.text.toString()
                it.setInputtedValues(
                    contactName,
                    contactNumber
                )
            }
        }
    }

    /**
     * Chooses the action by comparing the clicked view's id with the ids of the two buttons, and
     * ignores any other id.
     */
    private val clickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            val id = v?.id
            when (id) {
                binding.storeCheckoutPickUpInfoCloseButton.id -> {
                    dismiss()
                }
                binding.storeCheckoutPickUpInfoSaveButton.id -> {
                    // Loading is shown first, and no field values are passed because the
                    // interactor sends the address it already holds.
                    showLoading()
                    interactor?.updateShippingAddress()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, editMode stays false and shippingAddress stays null.
        arguments?.let {
            editMode = it.getBoolean(EXTRA_KEY_EDIT_MODE, false)

            shippingAddress = it.getParcelable(EXTRA_KEY_SHIPPING_ADDRESS)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expansion is applied each time the dialog is shown, through expandBottomSheet.
        dialog.setOnShowListener { di ->
            expandBottomSheet(this, di)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = StoreCheckoutPickUpInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // setupViews must run first because it creates the interactor, and setData is called only
        // when that field is non-null.
        interactor?.setData()
    }

    override fun onDestroy() {
        // The same DisposableManager is handed to the interactor and on to each store worker
        // request, so disposing it here covers the work started from this sheet.
        disposableManager.dispose()
        super.onDestroy()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        (activity as BaseAppCompatActivity).handleAppUpdate(activity, appUpdate)
    }

    override fun onFail(error: Error?) {
        (activity as BaseAppCompatActivity).handleBasicError(activity, error)

        // A null error message is logged as an empty string.
        analyticsTracker.logEvent("error_message_view") {
            putString("errorMessage", error?.message ?: "")
            putString("screen_location", AppStyle.K11.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }

    override fun onComplete(shoppingCart: StoreShoppingCart?) {
        // Listeners on the default EventBus receive the updated cart, which may be null, before
        // the sheet is dismissed.
        EventBus.getDefault().post(StoreCheckoutPickUpInfoEvent(shoppingCart))

        dismiss()
    }

    private fun setupViews() {
        val presenter = StoreCheckoutPickUpInfoPresenter()
        presenter.setView(this)
        // The interactor keeps the address being edited, and results come back through the
        // presenter, which holds this fragment as its view.
        interactor = StoreCheckoutPickUpInfoInteractor(disposableManager, presenter, editMode, shippingAddress)

        // Height is the screen height minus the action bar height minus 30dp in pixels; for
        // example, a 2000px screen, a 168px action bar and 90px for 30dp at density 3 give 1742px.
        val bottomSheetHeight = LayoutUtil.getScreenHeight(activity) - ResUtil.getDimension(R.dimen.content_action_bar_height).toInt() - LayoutUtil.dpToPx(30F)
        binding.storeCheckoutContentLayout.layoutParams.height = bottomSheetHeight
        binding.storeCheckoutPickUpInfoCloseButton.setOnClickListener(clickListener)
        binding.storeCheckoutPickUpInfoContactNameView.text = ResUtil.getString("v3_k11_store_checkout_pick_up_info_lbl_name")
        binding.storeCheckoutPickUpInfoContactNameEditText.hint = ResUtil.getString("v3_k11_store_checkout_pick_up_info_ph_name")
        binding.storeCheckoutPickUpInfoContactNameEditText.addTextChangedListener(textWatcher)
        binding.storeCheckoutPickUpInfoContactNumberView.text = ResUtil.getString("v3_k11_store_checkout_pick_up_info_lbl_contact_number")
        binding.storeCheckoutPickUpInfoContactNumberEditText.hint = ResUtil.getString("v3_k11_store_checkout_pick_up_info_ph_contact_number")
        binding.storeCheckoutPickUpInfoContactNumberEditText.addTextChangedListener(textWatcher)
        binding.storeCheckoutPickUpInfoSaveButton.text = ResUtil.getString("v3_k11_store_checkout_pick_up_info_btn_update")
        // Starts disabled, and only enableSaveButton turns it on, following the interactor's check
        // that both fields are non-blank.
        binding.storeCheckoutPickUpInfoSaveButton.isEnabled = false
        binding.storeCheckoutPickUpInfoSaveButton.setOnClickListener(clickListener)
    }

    override fun setData(viewModel: StoreCheckoutPickUpInfoViewModel) {
        binding.storeCheckoutPickUpInfoTitleView.text = viewModel.title
        binding.storeCheckoutPickUpInfoContactNameEditText.setText(viewModel.name)
        binding.storeCheckoutPickUpInfoContactNumberEditText.setText(viewModel.contactNumber)
    }

    override fun enableSaveButton(enable: Boolean) {
        binding.storeCheckoutPickUpInfoSaveButton.isEnabled = enable
    }

    override fun showLoading() {
        // The loading view is nullable in the binding, so both show and dismiss are skipped when
        // the layout lacks it.
        binding.storeCheckoutPickUpInfoLoadingView?.show()
    }

    override fun hideLoading() {
        binding.storeCheckoutPickUpInfoLoadingView?.let {
            it.dismiss()
        }
    }
}
