/*
 * Shows the landing screen for redeeming free parking for one car, built from a
 * K11RedeemFreeParkingBundle in the arguments and the mall held by the activity-scoped
 * K11ParkingViewModel. The view binds the action bar, loading and screen view models into the
 * data-binding layout. It then observes the loading, error, invalid and free-hours LiveData to
 * update the view and the hours list. Each resume refetches the car and starts a current-time
 * update that pause stops. The use button sends the user, by the section item's gotoPage, to a
 * login/register binding flow or to the K-dollar redemption page.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.landing

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentK11RedeemFreeParkingBinding
import com.valmera.projectsea.parking.k11.K11ParkingActivity
import com.valmera.projectsea.parking.k11.K11ParkingRoutine
import com.valmera.projectsea.parking.k11.K11ParkingViewModel
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.adapter.K11RedeemFreeParkingHoursAppliedAdapter
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model.GotoPage
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.viewmodel.K11RedeemFreeParkingViewModel
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.K11RedeemFreeParkingUseKDollarBundle
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class K11RedeemFreeParkingFragment :BaseFragment<FragmentK11RedeemFreeParkingBinding>(){

    companion object {

        /**
         * The bundle is stored under the same key that toBundle reads back; passing null stores
         * null, so toBundle throws on first access.
         */
        fun create(bundle: K11RedeemFreeParkingBundle?): K11RedeemFreeParkingFragment {
            val fragment = K11RedeemFreeParkingFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("BUNDLE_PARKING_REDEEM", bundle)
            }
            return fragment
        }

        /**
         * A null arguments Bundle or a missing entry throws "Argument is missing", so the fragment
         * has to be built through create.
         */
        fun Bundle?.toBundle() = this?.getParcelable<K11RedeemFreeParkingBundle>("BUNDLE_PARKING_REDEEM")
            ?: throw Exception("Argument is missing")
    }

    /**
     * Lazy, so the arguments are read on first use rather than when the fragment is constructed.
     */
    private val bundle: K11RedeemFreeParkingBundle by lazy {
        arguments.toBundle()
    }

    override fun layout() =R.layout.fragment_k11_redeem_free_parking

    override val screenCategoryPageId = "k11-parkingv2"

    override val screenName = "k11-parkingv2-redemption-home"

    override val screenLocation: String
        get() = AppStyle.K11.getScreenLocation()

    /**
     * Scoped to the host activity, so parkingViewModel.bundle is the parking flow's entry data
     * shared across its screens.
     */
    private val parkingViewModel by activityViewModels<K11ParkingViewModel>()

    /**
     * Koin builds the view model from the mall of the activity-level bundle and the car number of
     * this fragment's bundle; both are read when the view model is first accessed.
     */
    val viewModel by viewModel<K11RedeemFreeParkingViewModel> {
        parametersOf(
            parkingViewModel.bundle.endPoint.parkingMall,
            bundle.carNo
        )
    }

    val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleFont = Style2.heading3,
            icon = AssetFile.Image("K11oneapp_gen_back"),
            backgroundHexColorRes = R.color.common_white_100,
            statusBarHexColorRes = R.color.al_blue_6
        )
    }

    val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            title = getAppString("v5_k11_parkingV2_redemption_home_header"),
            onClickIconLeft = { onFragmentBackPressed() }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val r = super.onCreateView(inflater, container, savedInstanceState)

        // The binding models are all set before the view is returned, so the layout's bindings
        // have them from the first pass.
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            loadingType = OneAppLoadingType.Light,
        )

        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.vm = viewModel
        binding.bundle = bundle

        return r
    }

    override fun afterView() {
        super.afterView()
        binding.rvFreeHoursApplied.adapter = hoursAppliedAdapter
        // Adds top spacing only to label rows: 8dp when the label is the first item, 24dp when it
        // is the last, and zero otherwise. For example, with 3 items, a label at position 2 is
        // last and gets 24dp. A label at position 0 of a one-item list matches the first branch
        // and gets 8dp.
        binding.rvFreeHoursApplied.addItemDecoration(object :RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                view.let {
                    val position = parent.getChildLayoutPosition(view)
                    val isLabel =parent.findViewHolderForLayoutPosition(position) is K11RedeemFreeParkingHoursAppliedAdapter.LabelItemViewHolder
                    val isFirst = position == 0
                    val isLast = position == state.itemCount -1

                    if(isFirst &&isLabel){
                        outRect.top = dpToPx(8F,requireContext())
                    }else if(isLast &&isLabel){
                        outRect.top = dpToPx(24F,requireContext())
                    }
                }

            }
        })

        // Clicks do nothing until a section item has been emitted, and also while its isDimBtn
        // flag is true.
        binding.clUseBtn.onSingleClick {
            viewModel.freeParkingSectionItem.value?.let {
                if(it.isDimBtn){
                    return@let
                }
                when(it.gotoPage){
                    // BIND opens the login/register flow in KDP style as a migration for K11,
                    // using the mall code from the activity bundle.
                    GotoPage.BIND -> {
                        routeToPage(LoginRegisterBundle(
                            appStyle = AppStyle.KDP,
                            mallCode = parkingViewModel.bundle.mallCode,
                            endPoint = LoginRegisterEndPoint.KDPMigration(AppStyle.K11),
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                        ))
                    }
                    // Navigates only when the host is K11ParkingActivity; if no car item has
                    // loaded, an empty K11ParkingMyCarItem is passed instead.
                    GotoPage.USE_KDOLLAR -> {
                        val activity = this.requireActivity()
                        if (activity is K11ParkingActivity) {
                            with(K11ParkingRoutine) { activity.goToRedeemFreeParkingUseKDollar(
                                K11RedeemFreeParkingUseKDollarBundle(viewModel.carItem.value?:K11ParkingMyCarItem())) }
                        }
                    }
                    else -> {}
                }
            }
        }

    }


    private val hoursAppliedAdapter by lazy {
        K11RedeemFreeParkingHoursAppliedAdapter()
    }

    override fun observe() {
        super.observe()

        // This observer uses the fragment as lifecycle owner, while the observers below use
        // viewLifecycleOwner.
        viewModel.loadingLiveData.observe(this) { isLoading: Boolean ->
            if (isLoading) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }

        // Errors are handled by the resolve helper in K11 style; both callbacks passed here are
        // empty.
        viewModel.errorLiveData.observe(viewLifecycleOwner, this.resolve(
            appStyle = AppStyle.K11,
            errorCallback = {  }) {})

        // Each true value shows a single-button dismiss dialog whose button action is empty; if
        // dialogManager is null, nothing is shown.
        viewModel.isInvalidLiveData.let {
            it.observe(viewLifecycleOwner){ isInvalid->
                if(isInvalid){
                    dialogManager?.showSingleButtonDialog(
                        appStyle = AppStyle.K11,
                        buttonText =  getAppString("v4_general_popup_default_dismiss_button"),
                    ) {
                    }
                }
            }
        }

        // Each emitted list replaces the adapter's contents through submitList.
        viewModel.freeHoursSectionItem.observe(viewLifecycleOwner){it->
            hoursAppliedAdapter.submitList(it)
        }


    }

    /**
     * Refetching on every resume reloads the car data when the user comes back from the bind or
     * K-dollar pages. The time updates started here are paired with the stop in onPause.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getApiMyCar()
        viewModel.startUpdateCurrentTime()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopUpdateCurrentTime()
    }


    /**
     * Back, from the action bar icon or otherwise, closes the parking flow through goToClose. It
     * returns true, so back is consumed even when the host is not K11ParkingActivity.
     */
    override fun onFragmentBackPressed(): Boolean {
        val activity = requireActivity()

        if (activity is K11ParkingActivity) {
            with(K11ParkingRoutine) { activity.goToClose(enterStyle = NavigationEnterStyle.LeftInLeftOut) }
        }

        return true
    }
}
