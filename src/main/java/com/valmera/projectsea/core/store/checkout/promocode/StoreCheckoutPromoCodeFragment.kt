/*
 * Shows a full-height bottom sheet where the user enters a promo code, sends it for checking, and
 * shows the result. setupViews builds a presenter, gives it this sheet as its view, and wraps the
 * presenter in an interactor that shares this sheet's DisposableManager. The keyboard Done action
 * and the retry button both call showLoading and then applyPromoCode. The view methods
 * showLoading, hideLoading, onComplete and onFail switch the overlay, markers, error text and
 * close icon. onComplete posts the returned cart on EventBus and closes the sheet after a delay,
 * and dismissOnResume covers the case where the sheet is paused by then.
 */
package com.valmera.projectsea.core.store.checkout.promocode

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.event.StoreCheckoutPromoCodeEvent
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.SystemUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.StoreCheckoutPromoCodeBinding

import org.greenrobot.eventbus.EventBus
import org.koin.java.KoinJavaComponent

class StoreCheckoutPromoCodeFragment : BottomSheetDialogFragment(), StoreCheckoutPromoCodeView {
  /**
   * Handed to the interactor in setupViews and disposed in onDestroy, so the interactor's
   * subscriptions end with this fragment.
   */
  private val disposables = DisposableManager()

  /**
   * Koin resolves the tracker only when analyticsTracker is first read.
   */
  private val analyticsTrackerLazy: Lazy<AnalyticsTracker> =
    KoinJavaComponent.inject(AnalyticsTracker::class.java)
  private val analyticsTracker: AnalyticsTracker
    get() = analyticsTrackerLazy.value

  /**
   * Assigned in onCreateView, so any use before that throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: StoreCheckoutPromoCodeBinding

  /**
   * Stays null until setupViews runs, and calls go through ?., so an early call does nothing.
   */
  private var interactor: StoreCheckoutPromoCodeInteractor? = null
  /**
   * Built once in setupViews, started by showLoading, then cancelled and reset by hideLoading.
   */
  private var loadingAnimation: RotateAnimation? = null

  /**
   * Set when the delayed close of onComplete comes while the sheet is not resumed; onResume then
   * closes it.
   */
  private var dismissOnResume = false

  private fun setupViews() {
    val presenter = StoreCheckoutPromoCodePresenter()
    presenter.setView(this@StoreCheckoutPromoCodeFragment)
    interactor = StoreCheckoutPromoCodeInteractor(disposables, presenter)

    // The content height is the screen height minus the action bar height minus 81 dp. For
    // example, a 2000 px screen, a 168 px bar and 81 dp converting to 243 px give 1589 px.
    binding.storeCheckoutPromoCodeContentLayout.layoutParams.height =
      LayoutUtil.getScreenHeight(activity) -
        ResUtil.getDimension(R.dimen.content_action_bar_height).toInt() - LayoutUtil.dpToPx(81F)

    binding.storeCheckoutPromoCodeCloseButton.setImageDrawable(
      ResUtil.getDrawableWithColorChanged(
        R.drawable.ic_close_black,
        ResUtil.getColor(R.color.primary_dark100)
      )
    )
    // The close and retry buttons share one listener, which picks its branch by view id.
    binding.storeCheckoutPromoCodeCloseButton.setOnClickListener(singleClickListener)

    binding.storeCheckoutPromoCodeTitleView.text =
      ResUtil.getString("v3_k11_store_checkout_promo_code_lbl_title")
    binding.storeCheckoutPromoCodeDescView.text =
      ResUtil.getString("v3_k11_store_checkout_promo_code_lbl_enter_promo_code")

    // All status views start hidden. Only showLoading, onComplete and onFail make them visible.
    binding.storeCheckoutPromoCodeLoadingIconView.visibility = View.GONE
    binding.storeCheckoutPromoCodeValidView.visibility = View.GONE
    binding.storeCheckoutPromoCodeInvalidView.visibility = View.GONE
    binding.storeCheckoutPromoCodeRefreshButton.visibility = View.GONE
    binding.storeCheckoutPromoCodeRefreshButton.setOnClickListener(singleClickListener)

    // += adds AllCaps to any filters the layout already set, so typed codes arrive in upper case.
    binding.storeCheckoutPromoCodeEditText.filters += InputFilter.AllCaps()
    // Blank or whitespace-only input is ignored. Other input is sent trimmed, so " AB1 " becomes
    // "AB1".
    binding.storeCheckoutPromoCodeEditText.setOnEditorSubmit {
      if (binding.storeCheckoutPromoCodeEditText.text.toString().trim().isNotEmpty()) {
        showLoading()
        interactor?.applyPromoCode(binding.storeCheckoutPromoCodeEditText.text.toString().trim())
      }
    }

    // One full turn around the icon's centre every 1000 ms at constant speed, repeating until
    // hideLoading cancels it.
    loadingAnimation = RotateAnimation(
      0F, 360F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F
    )
    loadingAnimation?.interpolator = LinearInterpolator()
    loadingAnimation?.duration = 1000
    loadingAnimation?.repeatCount = Animation.INFINITE
  }

  private val singleClickListener: OnSingleClickListener = object : OnSingleClickListener() {
    override fun onSingleClick(v: View?) {
      when (v?.id) {
        binding.storeCheckoutPromoCodeCloseButton.id -> {
          dismiss()
        }
        // Retry sends the field's current trimmed text again, without the non-empty check that the
        // Done path applies.
        binding.storeCheckoutPromoCodeRefreshButton.id -> {
          showLoading()
          interactor?.applyPromoCode(binding.storeCheckoutPromoCodeEditText.text.toString().trim())
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()

    // After 150 ms on the current thread's looper, focus moves to the field and the keyboard
    // opens.
    Handler().postDelayed({
      binding.storeCheckoutPromoCodeEditText.requestFocus()
      SystemUtil.showKeyboard(binding.storeCheckoutPromoCodeEditText)
    }, 150)
  }

  override fun onCreateView(
    layoutInflater: LayoutInflater, viewGroup: ViewGroup?,
    bundle: Bundle?
  ): View {
    super.onCreateView(layoutInflater, viewGroup, bundle)
    // The view from super is discarded. The binding is inflated without attaching to the parent,
    // and its root becomes the sheet content.
    binding = StoreCheckoutPromoCodeBinding.inflate(layoutInflater, viewGroup, false)
    return binding.root
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    // When shown, the peek height is set to the full screen height so the sheet opens fully.
    // Dragging is turned off so a swipe cannot collapse it.
    dialog.setOnShowListener { di ->
      val d = di as BottomSheetDialog
      val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
      BottomSheetBehavior.from(bottomSheet).setPeekHeight(
        LayoutUtil.getScreenHeight(activity)
      )
      BottomSheetBehavior.from(bottomSheet).isDraggable = false
    }
    return dialog
  }

  // Runs the callback when the keyboard's Done action is pressed
  private fun EditText.setOnEditorSubmit(callback: () -> Unit) {
    // Returning false leaves the action unconsumed, so the editor's default handling for it still
    // runs after the callback.
    this.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) callback()
      false
    }
  }

  /**
   * The host activity must be a BaseAppCompatActivity, because the cast throws otherwise.
   */
  override fun onAppUpdate(
    appUpdate: Constants.APP_UPDATE?
  ) {
    (activity as BaseAppCompatActivity).handleAppUpdate(activity, appUpdate)
  }

  /**
   * The loading overlay stays visible and the valid marker shows. The event carries the returned
   * cart to subscribers, and the sheet closes 2000 ms later, or on its next resume if it is no
   * longer resumed by then.
   */
  override fun onComplete(shoppingCart: StoreShoppingCart?) {
    binding.storeCheckoutPromoCodeLoadingView.visibility = View.VISIBLE
    binding.storeCheckoutPromoCodeValidView.visibility = View.VISIBLE
    // The cart event is posted at once, before the delayed close.
    EventBus.getDefault().post(StoreCheckoutPromoCodeEvent(shoppingCart))

    Handler().postDelayed({
      // Dismissing after the state is saved throws, so a sheet that is not resumed waits.
      if (isResumed) {
        dismiss()
      } else {
        dismissOnResume = true
      }
    }, 2000)
  }

  override fun onFail(error: Error?) {
    // A null error leaves every view unchanged. The loading views are not touched here either way.
    if (error != null) {
      SystemUtil.showKeyboard(binding.storeCheckoutPromoCodeEditText)
      binding.storeCheckoutPromoCodeErrorMessage.text = error.message ?: ""
      // Custom error codes containing "ESCOP" mark the entered code as invalid
      if (error.type is ErrorType.Custom &&
        (error.type as ErrorType.Custom).code.contains("ESCOP")
      ) {
        binding.storeCheckoutPromoCodeInvalidView.visibility = View.VISIBLE
      } else {
        binding.storeCheckoutPromoCodeRefreshButton.visibility = View.VISIBLE
      }
      // Logged once per non-null failure with its message, the style's screen location and the
      // current mall sub-location.
      analyticsTracker.logEvent("error_message_view") {
        putString("errorMessage", error.message ?: "")
        putString("screen_location", AppStyle.K11.screenLocation)
        putString(
          "current_app_location", GlobalOneAppData.curLocationMallCode.subLocation
        )
      }
    }
  }

  override fun showLoading() {
    // Showing the overlay and spinner while dimming the close icon to primary_dark20 signals that
    // a request is in progress.
    binding.storeCheckoutPromoCodeLoadingView.visibility = View.VISIBLE
    binding.storeCheckoutPromoCodeLoadingIconView.visibility = View.VISIBLE
    if (loadingAnimation != null) {
      binding.storeCheckoutPromoCodeLoadingIconView.startAnimation(loadingAnimation)
    }
    SystemUtil.hideKeyboard(binding.storeCheckoutPromoCodeEditText)
    binding.storeCheckoutPromoCodeCloseButton.setImageDrawable(
      ResUtil.getDrawableWithColorChanged(
        R.drawable.ic_close_black,
        ResUtil.getColor(R.color.primary_dark20)
      )
    )
    // Clearing the last attempt's error text, markers and retry button keeps an old outcome from
    // showing next to the new request.
    binding.storeCheckoutPromoCodeErrorMessage.text = ""
    binding.storeCheckoutPromoCodeValidView.visibility = View.GONE
    binding.storeCheckoutPromoCodeInvalidView.visibility = View.GONE
    binding.storeCheckoutPromoCodeRefreshButton.visibility = View.GONE
  }

  override fun hideLoading() {
    // Cancel stops the spin, and reset clears its state so the next startAnimation begins from
    // zero degrees.
    if (loadingAnimation != null) {
      loadingAnimation?.cancel()
      loadingAnimation?.reset()
    }
    // Only the overlay, spinner and close-icon colour are restored. The markers and error text set
    // by onComplete or onFail stay visible.
    binding.storeCheckoutPromoCodeLoadingView.visibility = View.GONE
    binding.storeCheckoutPromoCodeLoadingIconView.visibility = View.GONE

    binding.storeCheckoutPromoCodeCloseButton.setImageDrawable(
      ResUtil.getDrawableWithColorChanged(
        R.drawable.ic_close_black,
        ResUtil.getColor(R.color.primary_dark100)
      )
    )
  }

  override fun onResume() {
    super.onResume()
    // A close deferred by onComplete happens here, before the screen_view event, so a closing
    // sheet logs no view.
    if (dismissOnResume) {
      dismiss()
      return
    }
    analyticsTracker.logEvent("screen_view") {
      putString("screen_category_pageid", "k11-eshop")
      putString("screen_location", AppStyle.K11.screenLocation)
      putString(
        "current_app_location", GlobalOneAppData.curLocationMallCode.subLocation
      )
      putString("screen_name", "k11-eshop-payment-promo-code")
    }
  }

  override fun onDestroy() {
    // Subscriptions are disposed before super.onDestroy so that interactor work ends while the
    // fragment still exists.
    disposables.dispose()
    super.onDestroy()
  }
}
