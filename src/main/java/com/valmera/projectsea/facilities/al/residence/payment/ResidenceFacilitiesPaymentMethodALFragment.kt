/*
 * Lets the user choose how to pay for a residence facility booking: pay later, K Dollar, or FPS.
 * The booking details arrive as a parcelable bundle in the fragment arguments, and Koin passes
 * that bundle to the view model. The K Dollar option either routes to an account booking page or
 * asks the user to bind an account first. The FPS option opens a QR code dialog, and the view
 * model's back-to-booking event then leads to the same exit as pay later. That exit either pops
 * this fragment or tells the residence list page to open the booking detail.
 */
package com.valmera.projectsea.facilities.al.residence.payment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.bundle.account.AccountBundle
import com.valmera.projectsea.base.bundle.account.AccountEndPoint
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.facilities.R
import com.valmera.projectsea.facilities.al.FacilitiesActivity
import com.valmera.projectsea.facilities.al.FacilitiesRoutine
import com.valmera.projectsea.facilities.al.residence.list.FacilitiesResidenceListALFragment
import com.valmera.projectsea.facilities.al.residence.payment.viewmodel.ResidenceFacilitiesPaymentMethodViewModel
import com.valmera.projectsea.facilities.databinding.FragmentResidenceFacilitiesPaymentMethodAlBinding
import kotlinx.coroutines.delay
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.math.ceil

class ResidenceFacilitiesPaymentMethodALFragment :
    BaseFragment<FragmentResidenceFacilitiesPaymentMethodAlBinding>() {

    companion object {

        /**
         * Stores the bundle under the same key that toBundle reads, so the two must stay in step.
         */
        fun create(bundle: ResidenceFacilitiesPaymentMethodBundle) =
            ResidenceFacilitiesPaymentMethodALFragment().apply {
                arguments = bundleOf("BUNDLE_FACILITIES_RESIDENCE_PAYMENT_METHOD" to bundle)
            }

        /**
         * Throws if the arguments are null or have no entry under the key, so this fragment can
         * only be built through create.
         */
        fun toBundle(bundle: Bundle?) =
            bundle?.getParcelable<ResidenceFacilitiesPaymentMethodBundle>(
                "BUNDLE_FACILITIES_RESIDENCE_PAYMENT_METHOD"
            ) ?: throw Exception("Missing Argument")
    }

    /**
     * Read on first access, which is either the view model factory or a click handler, so a
     * missing argument fails at that point and not at construction.
     */
    private val bundle: ResidenceFacilitiesPaymentMethodBundle by lazy { toBundle(arguments) }

    override fun layout(): Int {
        return R.layout.fragment_residence_facilities_payment_method_al
    }

    private val viewModel: ResidenceFacilitiesPaymentMethodViewModel by viewModel {
        parametersOf(bundle)
    }

    /**
     * Logs the same analytics event for K Dollar and FPS, with only payment_type differing, and
     * logs it before the payment action runs.
     */
    override fun afterView() {
        binding.vm = viewModel

        binding.tvPayLater.onSingleClick {
            goBackFromPayment()
        }
        binding.clPayWithKDollar.onSingleClick {
            analyticsTracker.logEvent("resident_facility_book_payment") {
                putString("payment_type", "K Dollar")
                putString("screen_location", screenLocation)
                putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                putString("screen_name", screenName.lowercase())
            }
            payWithKDollar()
        }
        binding.clPayByFps.onSingleClick {
            analyticsTracker.logEvent("resident_facility_book_payment") {
                putString("payment_type", "FPS")
                putString("screen_location", screenLocation)
                putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                putString("screen_name", screenName.lowercase())
            }
            FacilitiesRoutine.showFPSQrCodeDialog(this@ResidenceFacilitiesPaymentMethodALFragment)
        }
    }

    /**
     * A bound user goes straight to submission. Anyone else sees a confirm dialog whose right
     * button routes to the login/register flow with a request code, and whose cancel button does
     * nothing.
     */
    fun payWithKDollar() {
        if (ALUserManager.isBindedKDPUser()) {
            submitKdpBooking()
        } else {
            dialogManager?.showDoubleButtonDialog(
                appStyle = com.valmera.projectsea.base.model.AppStyle.AL,
                content = getAppString("v4_al_facilities_reservation_payment_kDollar_bind_kdp_popup_msg"),
                optionRight = getAppString("v4_al_facilities_reservation_payment_kDollar_bind_kdp_popup_opt_confirm"),
                optionLeft = getAppString("v4_general_popup_default_cancel_button"),
                onRightClick = {
                    routeToPage(
                        LoginRegisterBundle(
                            appStyle = AppStyle.KDP,
                            mallCode = GlobalOneAppData.curLocationMallCode,
                            endPoint = LoginRegisterEndPoint.KDPMigration(com.valmera.projectsea.base.model.AppStyle.AL),
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                            requestCode = GlobalConstants.REQUEST_CODE_AL_BIND_KDP_RESULT
                        )
                    )
                },
                onLeftClick = {}
            )
        }
    }

    override fun observe() {
        // The empty block passed to resolve means no screen-specific action runs on error beyond
        // what resolve does itself.
        viewModel.errorFlow.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})

        // FPS payment ends through the view model's event, not a click here, and then takes the
        // same exit as pay later.
        viewModel.fpsBackToMyBookingClick.launchCollect(viewLifecycleOwner) {
            goBackFromPayment()
        }
    }

    /**
     * The isFromCreateBooking flag decides the exit: a new booking goes to its detail from the
     * list page, while any other entry just pops this fragment.
     */
    fun goBackFromPayment() {
        if (bundle.isFromCreateBooking) {
            returnBookingResult()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    fun returnBookingResult() {
        // 通知 residence list 页面打开该预订的详情, 然后返回该页面
        FacilitiesResidenceListALFragment::class.java.simpleName.let {
            // Uses the list fragment's simple class name as the result key and sends the booking
            // id so the list can open its detail.
            setFragmentResult(
                it,
                bundleOf("RESULT_OPEN_DETAIL_PAGE_BUNDLE_ID" to bundle.item.id)
            )
        }
        (requireActivity() as? FacilitiesActivity)?.let { with(FacilitiesRoutine) { it.backToResidenceListPage() } }
    }

    /**
     * If item.id is null, the function returns before routing and nothing happens. The fee is
     * rounded up to a whole number, so 12.3 becomes 13 and 12.0 stays 12.
     */
    fun submitKdpBooking() {
        routeToPage(
            AccountBundle(
                appStyle = AppStyle.AL,
                mallCode = (requireActivity() as FacilitiesActivity).getCurMallCode(),
                endPoint = AccountEndPoint.ResidenceFacilitiesBooking(
                    bundle.estateId,
                    bundle.item.id ?: return,
                    bundle.unitId,
                    bundle.item.id ?: return,
                    bundle.item.imageUrl,
                    bundle.item.name,
                    bundle.item.venue,
                    bundle.item.displayTimePeriod,
                    bundle.item.refNo,
                    bundle.item.address,
                    bundle.item.displayFee,
                    ceil(bundle.item.fee).toInt(),
                    bundle.item.estateName
                )
            )
        )
    }

    override val screenName get() = "al-resi-facilities-reservation-paymentmethod"
    override val screenCategoryPageId: String get() = "al-resi-facilities"
    override val screenLocation get() = AppStyle.AL.screenLocation

    override fun onFragmentBackPressed(): Boolean {
        return true
    }

    /**
     * The coroutine waits until the fragment is resumed and then waits a further 300 ms before
     * submitting. Unlike payWithKDollar, an unbound user gets no prompt here and nothing happens.
     */
    fun performAutoClickPayWithKDollar() {
        lifecycleScope.launchWhenResumed {
            if (ALUserManager.isBindedKDPUser()) {
                delay(300)
                submitKdpBooking()
            }
        }
    }
}
