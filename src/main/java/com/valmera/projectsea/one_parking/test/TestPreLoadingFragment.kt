/*
 * Shows a full-screen, transparent dialog that cannot be cancelled, with a loading indicator for
 * two seconds, then navigates to the parking offer screen on the spending offer and member
 * privilege tab for parkingMallCode. afterView starts the delayed Single and keeps its Disposable.
 * onDestroyView cancels it, so navigation only happens while the view is alive. Any error just
 * hides the indicator and leaves the dialog on screen.
 */
package com.valmera.projectsea.one_parking.test

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import com.valmera.projectsea.base.bundle.one_parking.OneParkingParkingOfferTab
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingDialogFragment
import com.valmera.projectsea.one_parking.databinding.FragmentTestPreLoadingBinding
import com.valmera.projectsea.one_parking.parking_offer.OneParkingParkingOfferBundle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TestPreLoadingFragment: BaseOneParkingDialogFragment<FragmentTestPreLoadingBinding>() {

    /**
     * Holds the pending delay. It is replaced in afterView, and disposed and cleared in
     * onDestroyView.
     */
    private var delayDisposable: Disposable? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The transparent background and cleared dim flag keep the screen behind visible.
            // Turning off cancel and touch-outside keeps the user from dismissing the dialog
            // before it navigates.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            isCancelable = false
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // Runs after super has inflated the layout, so binding is ready to take the 72x72
            // light loader model.
            binding.loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
                style = AppStyle.K11
            )
        }
    }

    override val layout: Int
        get() = R.layout.fragment_test_pre_loading

    override fun afterView() {
        super.afterView()

        // Disposes any earlier delay, so if afterView runs again only one navigation stays
        // pending.
        delayDisposable?.dispose()
        delayDisposable = Single.just(Unit)
            .delay(2, TimeUnit.SECONDS)
            .compose(IoMainSchedulerFunction)
            .doOnSubscribe {
                // Runs when subscribe is called inside afterView, so the loader appears as the
                // two-second wait begins.
                binding.vLoading.show()
            }.doFinally {
                // Also runs on error or dispose, so the loader is hidden however the wait ends.
                binding.vLoading.hide()
            }.subscribe({
                // Runs on the main thread because IoMainSchedulerFunction applies observeOn.
                findNavController().navigate(
                    TestPreLoadingFragmentDirections.actionTestPreLoadingFragmentToOneParkingParkingOfferFragment(
                        OneParkingParkingOfferBundle(
                            offerTab = OneParkingParkingOfferTab.SPENDING_OFFER_AND_MEMBER_PRIVILEGE,
                            parkingMall = parkingMallCode
                        )
                    )
                )
            }, ErrorConsumer)
    }

    override fun onDestroyView() {
        // Disposing before super.onDestroyView lets doFinally still reach binding to hide the
        // loader, and stops the navigate callback from firing on a destroyed view.
        delayDisposable?.dispose()
        delayDisposable = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then. MATCH_PARENT in both
        // directions makes it cover the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Subscribes upstream on the io scheduler and delivers the result on the Android main thread.
     */
    private object IoMainSchedulerFunction: (Single<Unit>) -> SingleSource<Unit> {
        override fun invoke(it: Single<Unit>): SingleSource<Unit> {
            return it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    private object ErrorConsumer: Consumer<Throwable> {
        override fun accept(error: Throwable) {}
    }

}
