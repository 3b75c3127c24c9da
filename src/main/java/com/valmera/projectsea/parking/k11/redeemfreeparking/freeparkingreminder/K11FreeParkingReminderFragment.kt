/*
 * Shows a free-parking reminder screen inside the K11 parking flow and lets the user continue to
 * redemption or back out. The fragment binds an action bar, a K11 button theme and a reminder view
 * model, which Koin builds with the shared parking view model's parkingMall. afterView asks that
 * view model to fetch the reminder from the API, and observe renders each description it posts as
 * HTML in the web view. The continue button passes the argument bundle's carNo to
 * K11ParkingRoutine.goToRedeemFreeParking, and back closes the flow. The argument bundle is read
 * only on the first continue click, so a missing argument fails there rather than at creation.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.freeparkingreminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentK11FreeParkingReminderBinding
import com.valmera.projectsea.parking.k11.K11ParkingActivity
import com.valmera.projectsea.parking.k11.K11ParkingRoutine
import com.valmera.projectsea.parking.k11.K11ParkingViewModel
import com.valmera.projectsea.parking.k11.redeemfreeparking.freeparkingreminder.viewmodel.K11FreeParkingReminderViewModel
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.K11RedeemFreeParkingBundle
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class K11FreeParkingReminderFragment :
    BaseFragment<FragmentK11FreeParkingReminderBinding>() {



    companion object {

        /**
         * [create]
         * to handle fragment argument
         */
        fun create(bundle: K11RedeemFreeParkingBundle?): K11FreeParkingReminderFragment {
            // The key written here must match the one toBundle reads; passing a null bundle stores
            // a null value, which toBundle later treats as missing.
            return K11FreeParkingReminderFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_PARKING_REDEEM", bundle)
                }
            }
        }

        /**
         * [toBundle]
         * to handle fragment argument
         */
        fun toBundle(bundle: Bundle?): K11RedeemFreeParkingBundle {
            // Throws when the arguments are null or hold no value under the key, so a fragment
            // built without create fails on first use of bundle.
            return bundle?.getParcelable("BUNDLE_PARKING_REDEEM") ?: throw Exception("Argument is missing")
        }
    }

    //***********
    // Access Modifier
    //***********

    /**
     * [parkingViewModelLazy]
     * the parking view model shared with the activity
     */
    private val parkingViewModelLazy: Lazy<K11ParkingViewModel> = activityViewModels()
    /**
     * Scoped to the host activity, so this is the same instance other fragments in the activity
     * share, and reminderViewModelLazy reads its bundle from it.
     */
    private val parkingViewModel: K11ParkingViewModel get() = parkingViewModelLazy.value

    /**
     * [actionbarModelLazy] for action bar
     */
    private val actionbarModelLazy = lazy {
        // The title is resolved when this lazy is first read in onCreateView, and onBack routes
        // the toolbar back icon through the same close logic as the system back press.
        OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            onBack = {
                onFragmentBackPressed()
            },
            title = getAppString("v5_k11_parkingV2_redemption_home_reminder_header")
        )
    }
    private val actionbarModel: OneAppActionBarDisplayModel get() = actionbarModelLazy.value

    /**
     * [actionbarThemeModelLazy] for action bar theme model
     */
    private val actionbarThemeModelLazy = lazy {
        OneAppActionBarThemeModel(
            colorText = R.color.common_neutral_6,
            colorBg = R.color.common_white_100,
            styleTitle = Style2.heading3,
            iconBack = AssetFile.Image("K11oneapp_gen_back")
        )
    }
    private val actionbarThemeModel: OneAppActionBarThemeModel get() = actionbarThemeModelLazy.value


    /**
     * [reminderViewModelLazy] for free parking reminder view model
     */
    private val reminderViewModelLazy: Lazy<K11FreeParkingReminderViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        // The owner is this fragment, so the reminder view model lives with the fragment, not the
        // activity; parkingMall is read once, on first access, and passed as the Koin parameter.
        getViewModel(
            owner = { ViewModelOwner.from(this) },
            parameters = {
                parametersOf(parkingViewModel.bundle.endPoint.parkingMall)
            }
        )
    }
    private val reminderViewModel: K11FreeParkingReminderViewModel get() = reminderViewModelLazy.value


    //***********
    // Inherit Function
    //***********



    /**
     * [layout]
     * get the layout resource of the current fragment
     * for the fragment, it is required to override this function
     */
    override fun layout(): Int {
        return R.layout.fragment_k11_free_parking_reminder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is used inside apply, after super.onCreateView returns; assigning vm below
        // is what first creates the reminder view model.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            /**
             * [with] transfer action bar model to view for binding data
             */
            with(binding){
                actionbarModel = this@K11FreeParkingReminderFragment.actionbarModel
                actionbarThemeModel = this@K11FreeParkingReminderFragment.actionbarThemeModel
                btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
                vm = reminderViewModel
            }

        }
    }

    /**
     * [observe] observe the data live data
     */
    override fun observe() {
        // Each value posted to reminderLiveData reloads the web view, and observing with
        // viewLifecycleOwner drops updates once the view is destroyed.
        super.observe()

        /**
         * [reminderViewModel.reminderLiveData] observe the reminder live data
         */
        reminderViewModel.reminderLiveData.observe(viewLifecycleOwner){desc->
            loadHtmlWithContentReplacement(desc!!)
        }
    }

    /**
     * [onFragmentBackPressed]
     * by pressing the back button, it will close the parking flow
     * @return Boolean
     */
    override fun onFragmentBackPressed(): Boolean {
        // Closing uses the left-in-left-out style; the method still returns true, consuming the
        // back press, when the host is not a K11ParkingActivity.
        requireActivity().let {
            if(it is K11ParkingActivity){
                with(K11ParkingRoutine) { it.goToClose(NavigationEnterStyle.LeftInLeftOut) }
            }
        }
        return true
    }

    /**
     * The fetch starts here every time afterView runs, and its result arrives only through the
     * reminderLiveData observer set up in observe.
     */
    override fun afterView() {
        super.afterView()


        /**
         * [reminderViewModel.getApiReminder] get the reminder data from the api
         */
        reminderViewModel.getApiReminder()


        /**
         * [binding.btnContinue] set the onclick event for the continue button
         */
        binding.btnContinue.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                requireActivity().let {
                    if(it is K11ParkingActivity){
                        // The first click here triggers bundleLazy, so toBundle runs and throws if
                        // the argument was never set.
                        with(K11ParkingRoutine) { it.goToRedeemFreeParking(bundle.carNo) }
                    }
                }
            }

        })

    }



    /**
     * use the webview to show the html content inside
     * @param desc String
     */
    fun loadHtmlWithContentReplacement(desc: String) {
        val wvDesc = binding.wvDesc
        // All HTML handling is delegated to WebViewManager; this method only supplies the bound
        // web view.
        WebViewManager.loadHtmlWithContentReplacement(
            webView = wvDesc,
            desc = desc
        )
    }

    /*
    * [bundle] handle the bundle from the arguments
    */
    private val bundleLazy: Lazy<K11RedeemFreeParkingBundle> = lazy {
        // Parsed once and cached, so later reads of bundle reuse the first result.
        toBundle(arguments)
    }

    private val bundle: K11RedeemFreeParkingBundle get() = bundleLazy.value

}
