/*
 * Lists the user's registered cars and sends a tap either to the parking landing screen, for a car
 * that is parked now, or to a car detail screen. The view model is built from parkingMallCode and
 * the navigation bundle. It supplies the car list, a screen-tracking signal and a register-new-car
 * event, which observe() ties to the view lifecycle. afterView attaches the adapter, onCreateView
 * fills the binding's action bar, loading and view-model fields, and onDestroyView detaches the
 * adapter again.
 */
package com.valmera.projectsea.one_parking.register_car.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRegisterCarListBinding
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingBundle
import com.valmera.projectsea.one_parking.register_car.detail.model.OneParkingRegisterCarDetailBundle
import com.valmera.projectsea.one_parking.register_car.landing.model.OneParkingRegisterCarLandingPreLoadingBundle
import com.valmera.projectsea.one_parking.register_car.list.model.OneParkingMyRegisterCar
import com.valmera.projectsea.one_parking.register_car.list.viewmodel.OneParkingRegisterCarListViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class OneParkingRegisterCarListFragment : BaseOneParkingFragment<FragmentOneParkingRegisterCarListBinding>() {

    override val shouldOverrideBackPress: Boolean = false

    private val args: OneParkingRegisterCarListFragmentArgs by navArgs()

    /**
     * Lives on the fragment, not the view, so it stays false after the view is rebuilt when the
     * user comes back from a pushed screen. It resets only with a new fragment instance.
     */
    private var isFirstResume = true

    /**
     * parametersOf is evaluated when the view model is first requested, so navArgs must already be
     * readable at that point.
     */
    private val viewModel: OneParkingRegisterCarListViewModel by viewModel(
        parameters = { parametersOf(parkingMallCode, args.oneParkingRegisterCarListBundle) }
    )

    /**
     * Lazy and held by the fragment, so one adapter instance is reused across view recreations.
     */
    private val adapter: OneParkingRegisterMyRegisterCarsAdapter by lazy {
        OneParkingRegisterMyRegisterCarsAdapter()
    }

    private val itemListener = object : OneParkingRegisterMyRegisterCarsAdapter.ItemListener {
        override fun onClick(item: OneParkingMyRegisterCar) {
            // A parked car goes back to landing with its plate, while any other car opens its
            // detail screen.
            if (item.isParkingNow) {
                // Any exception in this block, including one from set or popBackStack, falls
                // through to the fresh-navigation path below.
                try {
                    // Throws when the landing fragment is not on the back stack
                    findNavController().getBackStackEntry(R.id.oneParkingLandingFragment)
                    // Puts the plate into the landing entry's savedStateHandle under
                    // KEY_PASS_DATA_CAR_PLATE, so the landing screen can read it once it is shown
                    // again.
                    findNavController()
                        .getBackStackEntry(R.id.oneParkingLandingFragment)
                        .savedStateHandle
                        .set("KEY_PASS_DATA_CAR_PLATE", item.carPlate)
                    // Pops only this fragment from the back stack.
                    findNavController().popBackStack()
                } catch (e: Exception) {
                    // No landing entry exists, so a new landing screen is opened and gets the
                    // plate through its bundle instead.
                    findNavController().navigate(
                        OneParkingRegisterCarListFragmentDirections
                            .actionOneParkingRegisterCarListFragmentToOneParkingLandingFragment()
                            .setOneParkingLandingBundle(OneParkingLandingBundle(item.carPlate))
                    )
                }
            } else {
                // The detail screen receives the raw apiResponse of the tapped item, not the
                // display model.
                findNavController().navigate(
                    OneParkingRegisterCarListFragmentDirections
                        .actionOneParkingRegisterCarListFragmentToOneParkingRegisterCarDetailFragment(
                            OneParkingRegisterCarDetailBundle(item.apiResponse)
                        )
                )
            }
        }
    }

    override fun layout() = R.layout.fragment_one_parking_register_car_list

    override val screenCategoryPageId: String
        get() = "K11-ParkingV3"

    override val screenLocation: String
        get() = AppStyle.K11.screenLocation

    override val screenName: String
        get() = "K11-ParkingV3-CarList"

    override fun viewCreatedForFirebase() {}

    override fun afterView() {
        super.afterView()
        binding.rvMyRegisterCars.adapter = adapter
        adapter.itemListener = itemListener
    }

    override fun observe() {
        super.observe()

        viewModel.myRegisterCars.launchCollect(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // Logs one screen_view per emission. The screen name "K11-ParkingV3-CarList" is sent as
        // "k11-parkingv3-carlist", and a list of 3 cars sends num_of_reg_cars as "3".
        viewModel.analyticsTrackForScreen.observe(viewLifecycleOwner) { state ->
            analyticsTracker.logEvent("screen_view") {
                putString("screen_category_pageid", screenCategoryPageId?.lowercase() ?: "")
                putString("screen_location", screenLocation)
                putString("current_app_location", screenSubLocation)
                putString("screen_name", screenName?.lowercase() ?: "")
                putString("num_of_reg_cars", state.size.toString())
            }
        }

        // The null in the pre-loading bundle starts the registration flow without any preset data.
        viewModel.routeToRegisterNewCar.launchCollect(viewLifecycleOwner) {
            findNavController().navigate(
                OneParkingRegisterCarListFragmentDirections
                    .actionOneParkingRegisterCarListFragmentToOneParkingRegisterCarLandingPreLoadingFragment(
                        OneParkingRegisterCarLandingPreLoadingBundle(null)
                    )
            )
        }
    }

    /**
     * The binding fields are set inside also, after super.onCreateView has created the view, so
     * binding is ready here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = super.onCreateView(inflater, container, savedInstanceState).also {
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            style = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_gen_back"),
            colorBg = R.color.common_white_100,
            colorText = R.color.common_neutral_6
        )

        binding.actionbarModel = OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onBackClick = { requireActivity().onBackPressed() },
            title = getAppString("v5_k11_parkingV3_carList_header"),
            leftIconContentDesc = "button_general_back"
        )

        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light
        )

        binding.vm = viewModel
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so clearing it here drops the RecyclerView's hold on it
        // before the view is destroyed.
        binding.rvMyRegisterCars.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is read before it is cleared, so the view model sees true exactly once per
        // fragment instance.
        viewModel.onResumeAction(isFirstResume)
        isFirstResume = false
    }
}
