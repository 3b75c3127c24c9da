/*
 * A bottom-sheet dialog lets the shopper edit a free-text checkout remark and save it to the
 * shopping cart. When the view is created, the fragment builds a presenter bound to itself and an
 * interactor that shares the fragment's disposables. A save tap shows the loading view and passes
 * the trimmed text to the interactor. The interactor's results come back through the presenter to
 * onComplete, onFail or onAppUpdate here. On success the updated cart is posted on the default
 * EventBus and the sheet is dismissed.
 */
package com.valmera.projectsea.core.store.checkout.customerremark

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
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
import com.valmera.projectsea.common.event.StoreCheckoutCustomerRemarkEvent
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.SystemUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.StoreCheckoutCustomerRemarkBinding
import org.greenrobot.eventbus.EventBus
import org.koin.java.KoinJavaComponent

class StoreCheckoutCustomerRemarkFragment : BottomSheetDialogFragment(), StoreCheckoutCustomerRemarkView {
    private lateinit var binding: StoreCheckoutCustomerRemarkBinding
    private var customerRemark: String? = null
    private val disposables = DisposableManager()
    /**
     * Stays null until setupViews runs, which is why the save branch calls it with a safe call.
     */
    private var interactor: StoreCheckoutCustomerRemarkInteractor? = null
    private val analyticsTracker: AnalyticsTracker by KoinJavaComponent.inject(AnalyticsTracker::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so the value exists before setupViews fills the text field. It is null
        // when there are no arguments or the key is absent, and then the field starts empty.
        customerRemark = arguments?.getString(EXTRA_KEY_CUSTOMER_REMARK)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also { dialog ->
            // Let the bottom sheet open at full screen height
            dialog.setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                // The sheet container is looked up only once the dialog is shown, after the
                // fragment's view has been placed inside it.
                val bottomSheetView = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                // Setting the peek height to the whole screen height makes the first collapsed
                // position already the full sheet.
                BottomSheetBehavior.from(bottomSheetView).peekHeight = LayoutUtil.getScreenHeight(activity)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the dialog adds the returned root itself. The lateinit
        // binding is usable only from this point on.
        binding = StoreCheckoutCustomerRemarkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // A new presenter is made each time the view is created. The fragment keeps only the
        // interactor, which holds the presenter, and the presenter refers back to this fragment
        // weakly.
        StoreCheckoutCustomerRemarkPresenter().run {
            setView(this@StoreCheckoutCustomerRemarkFragment)
            interactor = StoreCheckoutCustomerRemarkInteractor(disposables, this)
        }
        // The content height is the screen height minus the action-bar dimension minus 81dp in
        // pixels. For example, a 2000px screen with a 168px bar at 3x density gives 2000 - 168 -
        // 243 = 1589px.
        binding.storeCheckoutContentLayout.layoutParams.height = LayoutUtil.getScreenHeight(activity) -
                ResUtil.getDimension(R.dimen.content_action_bar_height).toInt() -
                LayoutUtil.dpToPx(81f)
        binding.storeCheckoutCustomerRemarkCloseButton.setOnClickListener(singleClickListener)
        binding.storeCheckoutCustomerRemarkTitleView.text = ResUtil.getString("v3_k11_store_checkout_remarks_lbl_title")
        binding.storeCheckoutCustomerRemarkDescView.text = ResUtil.getString("v3_k11_store_checkout_remarks_lbl_hint")
        binding.storeCheckoutCustomerRemarkEditText.requestFocus()
        binding.storeCheckoutCustomerRemarkEditText.setText(customerRemark ?: "")
        binding.storeCheckoutCustomerRemarkEditText.hint = ResUtil.getString("v3_k11_store_checkout_remarks_ph_remarks")
        binding.storeCheckoutCustomerRemarkSaveButton.text = ResUtil.getString("v3_k11_store_checkout_remarks_btn_save")
        binding.storeCheckoutCustomerRemarkSaveButton.setOnClickListener(singleClickListener)
        // The keyboard is opened on a posted callback 150 ms later, so it runs after setupViews
        // returns and the dialog has had time to show. Handler() binds to the current thread's
        // looper, here the main thread.
        Handler().postDelayed({ SystemUtil.showKeyboard(binding.storeCheckoutCustomerRemarkEditText) }, 150)
    }

    /**
     * The presenter has already hidden the loading view by the time this runs. Listeners receive
     * the cart, which may be null, before the sheet closes.
     */
    override fun onComplete(shoppingCart: StoreShoppingCart?) {
        EventBus.getDefault().post(StoreCheckoutCustomerRemarkEvent(shoppingCart))
        dismiss()
    }

    override fun showLoading() {
        binding.storeCheckoutCustomerRemarkLoadingView.show()
    }

    override fun hideLoading() {
        binding.storeCheckoutCustomerRemarkLoadingView.dismiss()
    }

    /**
     * This requires the hosting activity to be a BaseAppCompatActivity, otherwise the cast throws.
     */
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        (activity as BaseAppCompatActivity).handleAppUpdate(activity, appUpdate)
    }

    override fun onFail(error: Error?) {
        (activity as BaseAppCompatActivity).handleBasicError(activity, error)
        // A null error or null message is logged as an empty string.
        analyticsTracker.logEvent("error_message_view") {
            putString("errorMessage", error?.message ?: "")
            putString("screen_location", AppStyle.K11.screenLocation)
            putString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the sheet from the background logs another
        // screen view.
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "k11-eshop")
            putString("screen_location", AppStyle.K11.screenLocation)
            putString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
            putString("screen_name", "k11-eshop-payment-remarks")
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // This disposes the manager the interactor hands to the worker for the update request.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * One listener serves both buttons and dispatches by view id; clicks from any other id do
     * nothing.
     */
    private val singleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                binding.storeCheckoutCustomerRemarkCloseButton.id -> {
                    dismiss()
                }
                binding.storeCheckoutCustomerRemarkSaveButton.id -> {
                    showLoading()
                    // The text is trimmed, so "  gift wrap " is sent as "gift wrap" and
                    // whitespace-only input is sent as an empty string.
                    interactor?.updateCustomerRemark(binding.storeCheckoutCustomerRemarkEditText.text.toString().trim())
                }
            }
        }
    }

    companion object {
        /**
         * Callers put the existing remark into the fragment arguments under this key.
         */
        const val EXTRA_KEY_CUSTOMER_REMARK = "customer_remark"
    }
}
