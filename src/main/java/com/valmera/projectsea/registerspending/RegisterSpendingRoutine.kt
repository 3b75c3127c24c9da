/*
 * Navigation for the register-spending screen. Extension functions on the binding activity either
 * build a page bundle and pass it to routeToPage, or create a bottom-sheet picker and show it on a
 * fragment's child fragment manager. The fcContainer view supplies the container id, and
 * setupMainDefaultPage chooses the first fragment from the end point the screen was opened with.
 */
package com.valmera.projectsea.registerspending

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.registerspending.RegisterSpendingEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.ui.bottompicker.OneAppDayMonthPickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppDayMonthPickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.registerspending.databinding.ActivityRegisterSpendingBinding
import com.valmera.projectsea.registerspending.main.RegisterSpendingLocationSelectionFragment

object RegisterSpendingRoutine : BaseBindingActivityRoutine<ActivityRegisterSpendingBinding>() {

    /**
     * Returns the id of the fcContainer view from this activity's binding as the routine's
     * container id.
     */
    override fun BaseBindingActivity<ActivityRegisterSpendingBinding>.containerId(): Int = bindings.fcContainer.id

    /**
     * Both codes default to null, so a call with no arguments routes without a target mall or
     * brand code. The style and page code are fixed to K11 and K11_REGISTER_SPENDING.
     */
    fun BaseBindingActivity<ActivityRegisterSpendingBinding>.goToK11ScanReceipt(keyMallCode: String? = null, brandCode: String? = null) {
        val bundle = AnyPageAppBundle(
            appStyle = AppStyle.K11,
            pageCode = PageCode.K11_REGISTER_SPENDING,
            toMallCode = keyMallCode,
            brandCode = brandCode
        )
        routeToPage(bundle)
    }

    /**
     * The route is requested first and the current fragment is popped afterwards, so this page
     * leaves the back stack once the scan-receipt page has been requested.
     */
    fun BaseBindingActivity<ActivityRegisterSpendingBinding>.goToK11ScanReceiptAndPop(keyMallCode: String) {
        goToK11ScanReceipt(keyMallCode)
        popFragment()
    }

    /**
     * The page code is fixed to WEBVIEW, while the style, mall and argument are passed through
     * unchanged.
     */
    fun BaseBindingActivity<ActivityRegisterSpendingBinding>.goToWebView(appStyle: AppStyle, mallCode: MallCode, argument: WebViewFragmentArgument) {
        val bundle = WebViewBundle(appStyle = appStyle, mallCode = mallCode, pageCode = PageCode.WEBVIEW, argument = argument)
        routeToPage(bundle)
    }

    /**
     * The dialog is shown on the given fragment's childFragmentManager with a null tag, so it
     * belongs to that fragment and not to the activity.
     */
    fun BaseBindingActivity<ActivityRegisterSpendingBinding>.gotoDayMonthPicker(fragment: Fragment, bundle: OneAppDayMonthPickerBundle) {
        val dialog = OneAppDayMonthPickerBottomSheetDialog.create(bundle)
        dialog.show(fragment.childFragmentManager, null)
    }

    /**
     * Works like gotoDayMonthPicker but takes a single-choice bundle and shows it on the same
     * child fragment manager.
     */
    fun BaseBindingActivity<ActivityRegisterSpendingBinding>.gotoPicker(fragment: Fragment, bundle: OneAppSinglePickerBundle) {
        val dialog = OneAppSinglePickerBottomSheetDialog.create(bundle)
        dialog.show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityRegisterSpendingBinding>.setupMainDefaultPage(endPoint: RegisterSpendingEndPoint) {
        // Only the Main end point places a fragment. Every other end point falls into the empty
        // else branch and leaves the container unchanged.
        when (endPoint) {
            is RegisterSpendingEndPoint.Main -> {
                // The end point's selectedMallCode is handed to the location selection fragment.
                replaceFragmentByTag(fragment = RegisterSpendingLocationSelectionFragment.create(selectedMallCode = endPoint.selectedMallCode))
            } else -> {

            }
        }
    }

}
