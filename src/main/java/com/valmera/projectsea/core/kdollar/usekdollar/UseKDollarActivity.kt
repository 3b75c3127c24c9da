/*
 * Screen where the member keys in an amount on a number pad and pays with it, either by getting a
 * payment QR code or, when GlobalOneAppData.nDollarEnabled is set, by scanning a QR code in a
 * second tab hosted by ScanToPayFragment. afterView builds the router, an interactor whose
 * presenter reports back to this activity, and a view model, then styles the screen and starts the
 * balance request. Results return through the UseKDollarView callbacks, chiefly setKDollarInfo,
 * which redraws amounts, colours and button states from one data model. Paying leads to the QR
 * code dialog under request code 1011, whose result onActivityResult turns into a success dialog
 * under request code 1012 or an error reminder. GlobalKDPData.getIsKDPMode() is checked throughout
 * and picks texts, styles, dialogs, analytics names and which backend call runs.
 */
package com.valmera.projectsea.core.kdollar.usekdollar

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Handler
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.R
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkEntryPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkProcessBundle
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkSource
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.rx.RxSchedulerProvider
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.hide
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.setFontFamily
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.databinding.UseKDollarBinding
import nwg.kdp.base.utils.dpToPx
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Acts as the view of the screen: the presenter built in initDependencies calls the UseKDollarView
 * overrides below, while user input goes out to the interactor, the view model or the router.
 */
class UseKDollarActivity : BaseBindingActivity<UseKDollarBinding>(), UseKDollarView {

    companion object {
    }

    override fun layout(): Int = R.layout.use_k_dollar

    /**
     * These three stay null until initDependencies runs from afterView, so every use goes through
     * a safe call and does nothing before then.
     */
    private var router: UseKDollarRouter? = null
    private var interactor: UseKDollarInteractor? = null
    private var viewModel: UseKDollarViewModel? = null

    /**
     * Resolved lazily through Koin on first access, which happens when initDependencies builds the
     * use case for the view model.
     */
    private val kdpRepository: KDPRepository by KoinJavaComponent.inject(KDPRepository::class.java)

    /**
     * Maps each number pad key to the interactor: a digit key passes its own value, delete passes
     * -1 and Max calls a separate method. A null view or any other id does nothing.
     */
    private fun onNumPadClick(view: View?) {
        when (view?.id) {
            R.id.useKDollarNumPad1 -> {
                interactor?.changeCurrentKDollar(1)
            }
            R.id.useKDollarNumPad2 -> {
                interactor?.changeCurrentKDollar(2)
            }
            R.id.useKDollarNumPad3 -> {
                interactor?.changeCurrentKDollar(3)
            }
            R.id.useKDollarNumPad4 -> {
                interactor?.changeCurrentKDollar(4)
            }
            R.id.useKDollarNumPad5 -> {
                interactor?.changeCurrentKDollar(5)
            }
            R.id.useKDollarNumPad6 -> {
                interactor?.changeCurrentKDollar(6)
            }
            R.id.useKDollarNumPad7 -> {
                interactor?.changeCurrentKDollar(7)
            }
            R.id.useKDollarNumPad8 -> {
                interactor?.changeCurrentKDollar(8)
            }
            R.id.useKDollarNumPad9 -> {
                interactor?.changeCurrentKDollar(9)
            }
            R.id.useKDollarNumPad0 -> {
                interactor?.changeCurrentKDollar(0)
            }
            // -1 is the delete signal, so the interactor has to tell it apart from the digits 0 to
            // 9.
            R.id.useKDollarNumPadDelete -> {
                interactor?.changeCurrentKDollar(-1)
            }
            R.id.useKDollarNumPadMax -> {
                interactor?.changeCurrentKDollarToMax()
            }
        }
    }

    /**
     * Shared by all twelve number pad keys, which are wired to it in initDependencies; the key is
     * told apart by its view id.
     */
    private val numPadClickListener: View.OnClickListener = View.OnClickListener { view ->
        onNumPadClick(view)
    }

    /**
     * Handles the back, info, pay and invisible pay buttons, again told apart by view id.
     */
    private val singleClickListener: OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(view: View?) {
            when (view?.id) {
                R.id.useKDollarBackButton -> {
                    onBackPressed()
                }
                R.id.useKDollarInfoButton -> {
                    // Regular mode opens the router's info dialog with v3 texts, while KDP mode
                    // shows a KDP-styled single-button dialog with no checkbox, unlike the
                    // automatic dialog in openInfoDialog.
                    if (!GlobalKDPData.getIsKDPMode()) {
                        router?.openUseKDollarInfoDialog(
                            ResUtil.getString("v3_k_dollar_payment_input_lbl_info_title"),
                            ResUtil.getString("v3_k_dollar_payment_input_lbl_info_message"),
                            ResUtil.getString("v3_k_dollar_payment_input_btn_dismiss")
                        )
                    } else {
                        dialogManager()?.showSingleButtonDialog(
                            appStyle = AppStyle.KDP,
                            htmlTitle = getAppString("v4_kdp_member_kd_use_popup_info_title"),
                            htmlMessage = getAppString("v4_kdp_member_kd_use_popup_info_msg"),
                            confirmButtonText = getAppString("v4_kdp_member_kd_use_popup_info_opt_dismiss"),
                            onDismiss = {}
                        )
                    }
                }
                R.id.useKDollarPayButton -> {
                    // The loading view is shown before either request starts; nothing in this
                    // activity hides it on the pay path except the hideLoading callback.
                    showLoading()
                    if (!GlobalKDPData.getIsKDPMode()) {
                        interactor?.getPaymentCode()
                    } else {
                        // In KDP mode a missing member number falls back to an empty string and a
                        // missing interactor gives an amount of 0.
                        viewModel?.getKdpKDollarPaymentCode(KDPUserManager.getKDPMemberNumber() ?: "", interactor?.kdpKDollarAmount ?: 0)
                    }
                }
                // Runs when the data model sets displayPayInvisibleButton: it shakes the amount
                // being spent and turns it the error colour of the current mode, and it requests
                // no payment.
                R.id.useKDollarPayInvisibleButton -> {
                    // The shake is two chained 100 ms animations: this one moves the text from -12
                    // to +12 pixels, and the one started in onAnimationEnd brings it from +12 back
                    // to 0, about 200 ms in all.
                    val animator = ObjectAnimator.ofFloat(bindings.useKDollarSpendKDollarAmountView, View.TRANSLATION_X, -12f, 12f)
                    animator.setDuration(100L)
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            val animator = ObjectAnimator.ofFloat(bindings.useKDollarSpendKDollarAmountView, View.TRANSLATION_X, 12f, 0f)
                            animator.setDuration(100L)
                            animator.start()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    animator.start()
                    // The error colour stays until the next setKDollarInfo call sets
                    // currentKDollarColor again.
                    if (!GlobalKDPData.getIsKDPMode()) {
                        bindings.useKDollarSpendKDollarAmountView.setTextColor(ResUtil.getColor(R.color.utility_red))
                    } else {
                        bindings.useKDollarSpendKDollarAmountView.setTextColor(ResUtil.getColor(R.color.common_error))
                    }
                }
            }
        }
    }

    /**
     * Called only through showInfoDialog, after its delay; regular mode reuses the router dialog,
     * and KDP mode adds a "never show again" checkbox backed by shared preferences.
     */
    private fun openInfoDialog() {
        if (!GlobalKDPData.getIsKDPMode()) {
            router?.openUseKDollarInfoDialog(
                ResUtil.getString("v3_k_dollar_payment_input_lbl_info_title"),
                ResUtil.getString("v3_k_dollar_payment_input_lbl_info_message"),
                ResUtil.getString("v3_k_dollar_payment_input_btn_dismiss")
            )
        } else {
            dialogManager()?.showSingleButtonWithCheckBoxDialog(
                appStyle = AppStyle.KDP,
                title = getAppString("v4_kdp_member_kd_use_popup_info_title"),
                message = getAppString("v4_kdp_member_kd_use_popup_info_msg"),
                buttonText = getAppString("v4_kdp_member_kd_use_popup_info_opt_dismiss"),
                buttonAction = { checkBoxChecked: Boolean ->
                    MySharedPreferences.setUseKDollarInfoDialogNeverShowAgain(checkBoxChecked)
                },
                checkBoxChecked = MySharedPreferences.getUseKDollarInfoDialogNeverShowAgain(),
                checkBoxContent = getAppString("v4_kdp_member_kd_use_popup_info_checkbox_message")
            )
        }
    }

    /**
     * Looks up the scan fragment by the tag used when it is added, then by its container id. It
     * returns null when neither holds a ScanToPayFragment, for example when the scan tab is turned
     * off.
     */
    private fun findScanToPayFragment(): ScanToPayFragment? {
        return supportFragmentManager.findFragmentByTag("scan_to_pay") as? ScanToPayFragment
            ?: supportFragmentManager.findFragmentById(R.id.useKDollarScanToPayContainer) as? ScanToPayFragment
    }

    /**
     * Builds the two-tab chooser between "pay with QR" (position 0) and "scan to pay" (position
     * 1), or hides it and shows only the QR panel when the feature is off.
     */
    private fun setupPayMethodTabs() {
        // Early exit: with the feature off, no tabs, listener or ScanToPayFragment are created, so
        // findScanToPayFragment returns null later.
        if (!GlobalOneAppData.nDollarEnabled) {
            bindings.useKDollarTabContainer.hide()
            bindings.useKDollarTabContainer.isClickable = false
            bindings.useKDollarTabContainer.isEnabled = false
            bindings.useKDollarPayMethodTabLayout.isEnabled = false
            bindings.useKDollarPayMethodTabLayout.isClickable = false
            bindings.useKDollarScanToPayContainer.gone()
            bindings.useKDollarPayWithQrContainer.show()
            return
        }
        bindings.useKDollarTabContainer.show()
        bindings.useKDollarTabContainer.isClickable = true
        bindings.useKDollarTabContainer.isEnabled = true
        bindings.useKDollarPayMethodTabLayout.isEnabled = true
        bindings.useKDollarPayMethodTabLayout.isClickable = true
        val tabLayout = bindings.useKDollarPayMethodTabLayout
        // Clearing the tabs first keeps a second call from adding a second pair of tabs.
        tabLayout.removeAllTabs()
        val payWithQrTab = tabLayout.newTab()
        payWithQrTab.setText(ResUtil.getString("v4_kdp_member_kd_use_pay_with_qr_tab"))
        tabLayout.addTab(payWithQrTab)
        val scanToPayTab = tabLayout.newTab()
        scanToPayTab.setText(ResUtil.getString("v4_kdp_member_kd_use_scan_to_pay_tab"))
        tabLayout.addTab(scanToPayTab)
        // The listener is added after both tabs, so the first tab being selected automatically
        // when it is added does not fire it; the initial panel is applied by the showPayMethod
        // call at the end.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val position = tab.position
                    // Analytics record the tab by name, with position 0 sent as "pay with qr" and
                    // any other position as "scan to pay".
                    analyticsTracker.logEvent("pay_with_kd_tab_click") {
                        putString("tab_name", if (position == 0) "pay with qr" else "scan to pay")
                    }
                    showPayMethod(position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        // The fragment is added only when no fragment with this tag exists, so one the fragment
        // manager has restored is reused and not duplicated. commitNow makes it findable at once,
        // before showPayMethod looks it up below.
        if (supportFragmentManager.findFragmentByTag("scan_to_pay") == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.useKDollarScanToPayContainer, ScanToPayFragment(), "scan_to_pay")
                .commitNow()
        }
        // selectedTabPosition is -1 when no tab is selected; coerceAtLeast turns that into 0, the
        // QR panel.
        showPayMethod(tabLayout.selectedTabPosition.coerceAtLeast(0))
    }

    // Position 1 is the scan-to-pay tab, any other position shows the QR code to pay with
    private fun showPayMethod(position: Int) {
        // Only one container is visible at a time, and the camera scan runs only while the scan
        // panel is showing.
        if (position == 1) {
            bindings.useKDollarPayWithQrContainer.gone()
            bindings.useKDollarScanToPayContainer.show()
            // The safe call makes this a no-op when the fragment has not been added.
            findScanToPayFragment()?.startScanning()
        } else {
            bindings.useKDollarScanToPayContainer.gone()
            bindings.useKDollarPayWithQrContainer.show()
            // Pausing whenever the QR panel is shown also covers the first call from
            // setupPayMethodTabs, where the scanner has not been started yet.
            findScanToPayFragment()?.pauseScanning()
        }
    }

    /**
     * The style follows the running application and not the KDP mode flag, and it is used for both
     * deep-link routing and error handling.
     */
    fun currentUseKDollarAppStyle(): AppStyle = AppStyle.getStyleByAppApplication()

    /**
     * Receives a scanned QR code and hands it to the deep-link flow as an in-app camera QR source.
     * isValid is turned around into showUseKDScanToPayInvalidQrCode, so an invalid code is still
     * routed, with that flag set.
     */
    fun handleScanToPayResult(qrCodeResult: String, isValid: Boolean) {
        val enterStyle = NavigationEnterStyle.LeftInLeftOut
        val bundle = DeepLinkProcessBundle(
            appStyle = currentUseKDollarAppStyle(),
            mallCode = GlobalOneAppData.curLocationMallCode,
            source = DeepLinkSource.QR_CODE,
            deepLinkData = qrCodeResult,
            entryPoint = DeepLinkEntryPoint.INAPP_CAMERA,
            navigationEnterStyle = enterStyle,
            showUseKDScanToPayInvalidQrCode = !isValid
        )
        // This screen is finished with the same LeftInLeftOut style given to the bundle, so the
        // exit animation matches the entry of the target page.
        finish(enterStyle)
        routeToPage(bundle)
    }

    override fun onBackPressed() {
        // Back presses that arrive while the activity is below STARTED are ignored, including the
        // one onActivityResult makes for request code 1012 in KDP mode.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            navigateExitAnimation(NavigationEnterStyle.RightInRightOut)
        }
    }

    override fun onDestroy() {
        // The manager is the one given to the interactor in initDependencies, so this disposes the
        // interactor's work before the activity is torn down.
        disposableManager.dispose()
        super.onDestroy()
    }

    /**
     * Applies a full snapshot from the presenter: balance texts, spend amount and colour,
     * description, key enablement, pay button state and whether the invisible pay button is shown.
     */
    override fun setKDollarInfo(dataModel: UseKDollarDataModel) {
        bindings.useKDollarMaxKDollarAmountView.text = dataModel.maxKDollar
        if (!GlobalKDPData.getIsKDPMode()) {
            // The point text is the mode's format string filled with maxKlubPoint and then wrapped
            // in round brackets, the same shape as the "-" placeholder set in initUI.
            bindings.useKDollarMaxKlubPointAmountView.text = String.format("(%s)", String.format(ResUtil.getString("v3_k_dollar_payment_input_lbl_klub_points_format"), dataModel.maxKlubPoint))
        } else {
            bindings.useKDollarMaxKlubPointAmountView.text = String.format("(%s)", String.format(ResUtil.getString("v4_kdp_member_kd_use_kPoints_format"), dataModel.maxKlubPoint))
        }
        // The minimum width goes to 0 when there is no amount to show and to 1 dp when there is,
        // so an empty amount takes no width.
        bindings.useKDollarSpendKDollarAmountView.minWidth = if (dataModel.currentKDollar.isNullOrEmpty()) 0f.dpToPx() else 1.dpToPx()
        bindings.useKDollarSpendKDollarAmountView.text = dataModel.currentKDollar
        bindings.useKDollarSpendKDollarAmountView.setTextColor(ResUtil.getColor(dataModel.currentKDollarColor))
        bindings.useKDollarSpendKDollarDescView.text = dataModel.desc
        bindings.useKDollarSpendKDollarDescView.setTextColor(ResUtil.getColor(dataModel.descColor))
        // All twelve keys share one flag, so the pad is enabled or disabled as a whole.
        bindings.useKDollarNumPad1.isEnabled = dataModel.enableNumPadButtons
        bindings.useKDollarNumPad2.isEnabled = dataModel.enableNumPadButtons
        bindings.useKDollarNumPad3.isEnabled = dataModel.enableNumPadButtons
        bindings.useKDollarNumPad4.isEnabled = dataModel.enableNumPadButtons
        bindings.useKDollarNumPad5.isEnabled = dataModel.enableNumPadButtons
        bindings.useKDollarNumPad6.isEnabled = dataModel.enableNumPadButtons
        bindings.useKDollarNumPad7.isEnabled = dataModel.enableNumPadButtons
        bindings.useKDollarNumPad8.isEnabled = dataModel.enableNumPadButtons
        bindings.useKDollarNumPad9.isEnabled = dataModel.enableNumPadButtons
        bindings.useKDollarNumPad0.isEnabled = dataModel.enableNumPadButtons
        bindings.useKDollarNumPadDelete.isEnabled = dataModel.enableNumPadButtons
        bindings.useKDollarNumPadMax.isEnabled = dataModel.enableNumPadButtons
        // The pay button text is white when enabled and neutral grey when disabled, set here by
        // hand alongside the enabled state.
        bindings.useKDollarPayButton.isEnabled = dataModel.enablePayButton
        if (dataModel.enablePayButton) {
            bindings.useKDollarPayButton.setTextColor(ContextCompat.getColor(this@UseKDollarActivity, R.color.common_white_100))
        } else {
            bindings.useKDollarPayButton.setTextColor(ContextCompat.getColor(this@UseKDollarActivity, R.color.common_neutral_3))
        }
        // GONE and not INVISIBLE, so while hidden the invisible button takes no space and gets no
        // taps.
        bindings.useKDollarPayInvisibleButton.visibility = if (dataModel.displayPayInvisibleButton) View.VISIBLE else View.GONE
    }

    override fun showQrCodeDialog(qrCodeFilePath: String, paymentCode: String, currentKDollar: Int) {
        // Request code 1011 is matched in onActivityResult to react to how the QR code dialog
        // closes.
        router?.openUseKDollarQrCodeDialog(1011, qrCodeFilePath, paymentCode, currentKDollar)
    }

    override fun getCurMallCode(): MallCode? = GlobalOneAppData.curLocationMallCode

    /**
     * Analytics screen names; this and the two methods below each return one value per mode.
     */
    override fun getScreenName(): String {
        return if (!GlobalKDPData.getIsKDPMode()) {
            "k11-membership-kd-use"
        } else {
            "kdp-member-kd-use"
        }
    }

    /**
     * Regular mode always reports the fixed K11 location, while KDP mode reports the location of
     * the current mall.
     */
    override fun getScreenLocation(): String {
        return if (!GlobalKDPData.getIsKDPMode()) {
            AppStyle.K11.screenLocation
        } else {
            GlobalOneAppData.curLocationMallCode.appLocation
        }
    }

    override fun getScreenCategoryPageId(): String {
        return if (!GlobalKDPData.getIsKDPMode()) {
            "k11-membership"
        } else {
            "kdp-member-kd"
        }
    }

    /**
     * Locks the screen: every key and the pay button are disabled and the invisible button is
     * hidden, so taps neither pay nor shake. Texts and amounts are left as they are.
     */
    override fun displayNotEnoughMemberTierState() {
        bindings.useKDollarNumPad1.isEnabled = false
        bindings.useKDollarNumPad2.isEnabled = false
        bindings.useKDollarNumPad3.isEnabled = false
        bindings.useKDollarNumPad4.isEnabled = false
        bindings.useKDollarNumPad5.isEnabled = false
        bindings.useKDollarNumPad6.isEnabled = false
        bindings.useKDollarNumPad7.isEnabled = false
        bindings.useKDollarNumPad8.isEnabled = false
        bindings.useKDollarNumPad9.isEnabled = false
        bindings.useKDollarNumPad0.isEnabled = false
        bindings.useKDollarNumPadDelete.isEnabled = false
        bindings.useKDollarNumPadMax.isEnabled = false
        bindings.useKDollarPayButton.isEnabled = false
        bindings.useKDollarPayButton.setTextColor(ContextCompat.getColor(this@UseKDollarActivity, R.color.common_neutral_3))
        bindings.useKDollarPayInvisibleButton.visibility = View.GONE
    }

    /**
     * Result chain: request 1011 comes from the QR code dialog and request 1012 from the success
     * dialog that follows it. Any other request code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // OK opens the success dialog under 1012; CANCELED shows a reminder only when the
            // result carries an error message. Other result codes do nothing.
            1011 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        router?.openUseKDollarSuccessDialog(1012)
                    }
                    Activity.RESULT_CANCELED -> {
                        // A missing or blank "error_message" extra closes the dialog without any
                        // reminder.
                        data?.getStringExtra("error_message")?.takeIf { it.isNotBlank() }?.let {
                            AppFlowController.openReminderDialog(
                                this,
                                1000,
                                ResUtil.getString("common_reminder_title"),
                                data?.getStringExtra("error_message"),
                                ResUtil.getString("common_ok"),
                                null
                            )
                        }
                    }
                }
            }
            // The result code is not checked here, so any way of closing the success dialog leads
            // on: regular mode opens the membership page for the stored mall code, and KDP mode
            // leaves this screen.
            1012 -> {
                if (!GlobalKDPData.getIsKDPMode()) {
                    AppFlowController.openPage(this, Constants.PAGE_CODE_MEMBERSHIP, null, MySharedPreferences.getCurrentMallCode())
                } else {
                    onBackPressed()
                }
            }
        }
    }

    /**
     * One instance per activity, handed to the interactor and disposed in onDestroy.
     */
    private val disposableManager: DisposableManager = DisposableManager()

    override fun showLoading() {
        bindings.useKDollarLoadingView.show()
    }

    override fun hideLoading() {
        bindings.useKDollarLoadingView.dismiss()
    }

    /**
     * The dialog opens 150 ms later on a handler bound to the calling thread's looper, not at
     * once.
     */
    override fun showInfoDialog() {
        Handler().postDelayed({ openInfoDialog() }, 150)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {}

    /**
     * A null error is dropped; otherwise the shared error handling runs with the current
     * application style.
     */
    override fun onFail(error: com.valmera.projectsea.base.model.Error?) {
        error?.let {
            handleBasicError(currentUseKDollarAppStyle(), it, null)
        }
    }

    /**
     * Must run before anything that uses the router, interactor or view model, which is why
     * afterView calls it first.
     */
    private fun initDependencies() {
        router = UseKDollarRouter(this@UseKDollarActivity)
        // The presenter gets this activity as its view, so interactor results come back through
        // the UseKDollarView methods here. The screen width is passed in as well.
        interactor = UseKDollarInteractor(
            disposableManager,
            UseKDollarPresenter().apply {
                setView(this@UseKDollarActivity)
            },
            LayoutUtil.getScreenWidth(this@UseKDollarActivity)
        )
        // The view model shares the same interactor, so KDP responses from the repository use case
        // end in the same presenter updates as the regular path.
        viewModel = UseKDollarViewModel(
            application,
            RxSchedulerProvider(),
            interactor,
            UseKDollarUseCaseImpl(
                kdpRepository
            )
        )
        bindings.useKDollarBackButton.setOnClickListener(singleClickListener)
        bindings.useKDollarInfoButton.setOnClickListener(singleClickListener)
        // Placeholders are shown until the first setKDollarInfo call replaces them with real
        // values.
        bindings.useKDollarMaxKDollarAmountView.text = ResUtil.getString("-")
        bindings.useKDollarSpendKDollarAmountView.text = "-"
        bindings.useKDollarNumPad1.setOnClickListener(numPadClickListener)
        bindings.useKDollarNumPad2.setOnClickListener(numPadClickListener)
        bindings.useKDollarNumPad3.setOnClickListener(numPadClickListener)
        bindings.useKDollarNumPad4.setOnClickListener(numPadClickListener)
        bindings.useKDollarNumPad5.setOnClickListener(numPadClickListener)
        bindings.useKDollarNumPad6.setOnClickListener(numPadClickListener)
        bindings.useKDollarNumPad7.setOnClickListener(numPadClickListener)
        bindings.useKDollarNumPad8.setOnClickListener(numPadClickListener)
        bindings.useKDollarNumPad9.setOnClickListener(numPadClickListener)
        bindings.useKDollarNumPad0.setOnClickListener(numPadClickListener)
        bindings.useKDollarNumPadDelete.setOnClickListener(numPadClickListener)
        bindings.useKDollarNumPadMax.setOnClickListener(numPadClickListener)
        // The pay button starts disabled and is enabled only when a data model sets
        // enablePayButton.
        bindings.useKDollarPayButton.isEnabled = false
        bindings.useKDollarPayButton.setOnClickListener(singleClickListener)
        bindings.useKDollarPayInvisibleButton.setOnClickListener(singleClickListener)
    }

    /**
     * Styles the static parts of the screen for the current mode; no amounts are set here, only
     * placeholders built from "-".
     */
    fun initUI() {
        // Regular mode uses bundled drawables and fixed sizes: 16 dp balance icon, 22 dp spend
        // icon and 48 dp spend amount text.
        if (!GlobalKDPData.getIsKDPMode()) {
            Timber.d("Use K Dollar: set normal UI")
            bindings.useKDollarBackButton.setImageResource(R.drawable.ic_back)
            bindings.useKDollarBackButton.setPadding(0, 0, 0, 0)
            bindings.useKDollarTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
            bindings.useKDollarTitleView.setTextColor(ResUtil.getColor(R.color.primary_dark100))
            bindings.useKDollarTitleView.setFontFamily(R.font.spectral_regular)
            bindings.useKDollarTitleView.text = ResUtil.getString("v3_k_dollar_payment_input_lbl_title")
            bindings.useKDollarInfoButton.setImageResource(R.drawable.ic_info_black)
            bindings.useKDollarInfoButton.setPadding(0, 0, 0, 0)
            bindings.useKDollarMaxKDollarTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
            bindings.useKDollarMaxKDollarTitleView.setTextColor(ResUtil.getColor(R.color.primary_brown100))
            bindings.useKDollarMaxKDollarTitleView.setFontFamily(R.font.roboto_semibold)
            bindings.useKDollarMaxKDollarTitleView.text = ResUtil.getString("v3_k_dollar_payment_input_lbl_available_balance")
            bindings.useKDollarMaxKDollarIconView.layoutParams.width = LayoutUtil.dpToPx(16F)
            bindings.useKDollarMaxKDollarIconView.layoutParams.height = LayoutUtil.dpToPx(16F)
            bindings.useKDollarMaxKDollarIconView.setImageResource(R.drawable.ic_k_dollars)
            bindings.useKDollarMaxKDollarAmountView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
            bindings.useKDollarMaxKDollarAmountView.setTextColor(ResUtil.getColor(R.color.primary_dark100))
            bindings.useKDollarMaxKDollarAmountView.setFontFamily(R.font.roboto_semibold)
            bindings.useKDollarMaxKlubPointAmountView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11F)
            bindings.useKDollarMaxKlubPointAmountView.setTextColor(ResUtil.getColor(R.color.primary_dark60))
            bindings.useKDollarMaxKlubPointAmountView.setFontFamily(R.font.roboto_regular)
            bindings.useKDollarMaxKlubPointAmountView.text = "(${String.format(ResUtil.getString("v3_k_dollar_payment_input_lbl_klub_points_format"), "-")})"
            bindings.useKDollarSpendKDollarTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
            bindings.useKDollarSpendKDollarTitleView.setTextColor(ResUtil.getColor(R.color.primary_brown100))
            bindings.useKDollarSpendKDollarTitleView.setFontFamily(R.font.roboto_semibold)
            bindings.useKDollarSpendKDollarTitleView.text = ResUtil.getString("v3_k_dollar_payment_input_lbl_will_spend")
            bindings.useKDollarSpendKDollarIconView.layoutParams.width = LayoutUtil.dpToPx(22F)
            bindings.useKDollarSpendKDollarIconView.layoutParams.height = LayoutUtil.dpToPx(22F)
            bindings.useKDollarSpendKDollarIconView.setImageResource(R.drawable.ic_k_dollars)
            bindings.useKDollarSpendKDollarAmountView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 48F)
            bindings.useKDollarSpendKDollarAmountView.setTextColor(ResUtil.getColor(R.color.primary_dark40))
            bindings.useKDollarSpendKDollarAmountView.setFontFamily(R.font.roboto_semibold)
            bindings.useKDollarSpendKDollarDescView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11F)
            bindings.useKDollarSpendKDollarDescView.setTextColor(ResUtil.getColor(R.color.primary_dark60))
            bindings.useKDollarSpendKDollarDescView.setFontFamily(R.font.roboto_regular)
            bindings.useKDollarSpendKDollarDescView.text = String.format(ResUtil.getString("v3_k_dollar_payment_input_lbl_klub_points_format"), "-")
            bindings.useKDollarNumPadMax.text = ResUtil.getString("v3_k_dollar_payment_input_lbl_numpad_max")
            bindings.useKDollarNumPadDelete.setImageResource(R.drawable.ic_backspace)
            bindings.useKDollarPayButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
            bindings.useKDollarPayButton.setTextColor(ResUtil.getColor(R.color.common_white_100))
            bindings.useKDollarPayButton.setFontFamily(R.font.roboto_semibold)
            bindings.useKDollarPayButton.backgroundTintList = ColorStateList.valueOf(ResUtil.getColor(R.color.primary_gold100))
            bindings.useKDollarPayButton.text = ResUtil.getString("v3_k_dollar_payment_input_btn_submit")
        } else {
            // KDP mode loads icons by name through ResUtil, pads the back and info icons by 7 dp
            // on each side, uses 24 dp icons and takes text sizes from Style1 styles.
            Timber.d("Use K Dollar: set kdp UI")
            ResUtil.loadImage(bindings.useKDollarBackButton, "K11oneapp_gen_back")
            bindings.useKDollarBackButton.setPadding(LayoutUtil.dpToPx(7F), LayoutUtil.dpToPx(7F), LayoutUtil.dpToPx(7F), LayoutUtil.dpToPx(7F))
            bindings.useKDollarTitleView.setTextColor(ResUtil.getColor(R.color.common_neutral_6))
            bindings.useKDollarTitleView.setFontBase(Style1.heading3)
            bindings.useKDollarTitleView.text = ResUtil.getString("v4_kdp_member_kd_use_header")
            ResUtil.loadImage(bindings.useKDollarInfoButton, "K11oneapp_gen_info_darkgrey")
            bindings.useKDollarInfoButton.setPadding(LayoutUtil.dpToPx(7F), LayoutUtil.dpToPx(7F), LayoutUtil.dpToPx(7F), LayoutUtil.dpToPx(7F))
            bindings.useKDollarMaxKDollarTitleView.setTextColor(ResUtil.getColor(R.color.kdp_gold_3))
            bindings.useKDollarMaxKDollarTitleView.setFontBase(Style1.subHeading)
            bindings.useKDollarMaxKDollarTitleView.text = ResUtil.getString("v4_kdp_member_kd_use_availableBalance")
            bindings.useKDollarMaxKDollarIconView.layoutParams.width = LayoutUtil.dpToPx(24F)
            bindings.useKDollarMaxKDollarIconView.layoutParams.height = LayoutUtil.dpToPx(24F)
            ResUtil.loadImage(bindings.useKDollarMaxKDollarIconView, "K11oneapp_gen_kdollar_gold")
            bindings.useKDollarMaxKDollarAmountView.setTextColor(ResUtil.getColor(R.color.common_neutral_6))
            bindings.useKDollarMaxKDollarAmountView.setFontBase(Style1.body1Emphasis)
            bindings.useKDollarMaxKlubPointAmountView.setTextColor(ResUtil.getColor(R.color.common_neutral_3))
            bindings.useKDollarMaxKlubPointAmountView.setFontBase(Style1.body2)
            bindings.useKDollarMaxKlubPointAmountView.text = "(${String.format(ResUtil.getString("v4_kdp_member_kd_use_kPoints_format"), "-")})"
            bindings.useKDollarSpendKDollarTitleView.setTextColor(ResUtil.getColor(R.color.kdp_gold_3))
            bindings.useKDollarSpendKDollarTitleView.setFontBase(Style1.subHeading)
            bindings.useKDollarSpendKDollarTitleView.text = ResUtil.getString("v4_kdp_member_kd_use_willSpend")
            bindings.useKDollarSpendKDollarIconView.layoutParams.width = LayoutUtil.dpToPx(24F)
            bindings.useKDollarSpendKDollarIconView.layoutParams.height = LayoutUtil.dpToPx(24F)
            ResUtil.loadImage(bindings.useKDollarSpendKDollarIconView, "K11oneapp_gen_kdollar_gold")
            bindings.useKDollarSpendKDollarAmountView.setTextColor(ResUtil.getColor(R.color.common_neutral_3))
            bindings.useKDollarSpendKDollarAmountView.setFontBase(Style1.heading1)
            bindings.useKDollarSpendKDollarDescView.setTextColor(ResUtil.getColor(R.color.common_neutral_3))
            bindings.useKDollarSpendKDollarDescView.setFontBase(Style1.body2)
            bindings.useKDollarSpendKDollarDescView.text = String.format(ResUtil.getString("v4_kdp_member_kd_use_kPoints_format"), "-")
            bindings.useKDollarNumPadMax.text = ResUtil.getString("v4_kdp_member_kd_use_numPad_max")
            ResUtil.loadImage(bindings.useKDollarNumPadDelete, "K11oneapp_gen_backspace")
            bindings.useKDollarPayButton.setTextColor(ResUtil.getColor(R.color.common_neutral_3))
            bindings.useKDollarPayButton.setFontBase(Style1.buttonText)
            // KDP mode tints the pay button from a colour state list resource, while regular mode
            // uses one fixed gold tint.
            bindings.useKDollarPayButton.backgroundTintList = ContextCompat.getColorStateList(this@UseKDollarActivity, R.color.bg_use_kdollar_button)
            bindings.useKDollarPayButton.text = ResUtil.getString("v4_kdp_member_kd_use_submit_btn")
        }
    }

    /**
     * Startup order matters: dependencies first, then styling and tabs, then the info dialog
     * check, and finally the loading view with the balance request for the current mode.
     */
    override fun afterView() {
        super.afterView()
        initDependencies()
        initUI()
        // Runs after initUI, so the tab texts and panel visibility are set on a screen that is
        // already styled.
        setupPayMethodTabs()
        // Only asks the interactor; whether the dialog actually appears is up to it, through the
        // delayed showInfoDialog callback.
        interactor?.checkIfNeedToShowInfoDialog()
        // Loading is shown before the request, with regular mode asking the interactor and KDP
        // mode asking the view model for the point balance.
        showLoading()
        if (!GlobalKDPData.getIsKDPMode()) {
            interactor?.getKDollarInfo()
        } else {
            viewModel?.getKdpPointBalance()
        }
    }

}
