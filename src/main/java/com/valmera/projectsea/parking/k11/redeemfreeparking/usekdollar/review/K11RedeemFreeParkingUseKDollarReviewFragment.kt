/*
 * Shows the confirmation step for redeeming free parking hours with K-dollar, built from a
 * parcelled review bundle carried in the fragment arguments. The data-binding layout receives the
 * action bar models, the view model and the bundle, and a RecyclerView lists the applied free
 * hours from the view model's LiveData. Pressing continue asks the view model to call the
 * redemption API. When the view model emits a selected car, the fragment logs a completion event
 * and sends the parking activity to the success screen. The view model's current-time updates run
 * only between onResume and onPause.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentK11RedeemFreeParkingUseKdollarReviewBinding
import com.valmera.projectsea.parking.k11.K11ParkingActivity
import com.valmera.projectsea.parking.k11.K11ParkingRoutine
import com.valmera.projectsea.parking.k11.K11ParkingViewModel
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.adapter.K11RedeemFreeParkingHoursAppliedAdapter
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.viewmodel.K11RedeemFreeParkingUseKDollarReviewViewModel
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.K11RedeemFreeParkingSuccessBundle
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class K11RedeemFreeParkingUseKDollarReviewFragment : BaseFragment<FragmentK11RedeemFreeParkingUseKdollarReviewBinding>() {
    override fun layout(): Int = R.layout.fragment_k11_redeem_free_parking_use_kdollar_review

    override val screenLocation: String = AppStyle.K11.screenLocation
    override val screenCategoryPageId: String = "k11-parkingv2"
    /**
     * Built from the page id, so it resolves to "k11-parkingv2-redemption-kdollar-confirmation".
     */
    override val screenName: String
        get() = "${screenCategoryPageId}-redemption-kdollar-confirmation"

    /**
     * Pops this fragment only when the host is K11ParkingActivity, but always returns true, so the
     * press counts as handled even if the cast fails.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? K11ParkingActivity)?.popFragment()
        return true
    }

    /**
     * The left action bar button calls the same back handling as the system back key.
     */
    val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            headerTitle = getAppString("v5_k11_parkingV2_redemption_kDollar_review_header"),
            actionLeftButton = {
                onFragmentBackPressed()
            }
        )
    }

    val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            fontTitle = Style2.heading3,
            colorText = R.color.al_blue_6,
            colorBg = R.color.common_white_100,
            iconResTitle = AssetFile.Image("K11oneapp_gen_back")
        )
    }

    private val parkingViewModel: K11ParkingViewModel by activityViewModels()

    /**
     * Koin builds the view model with the mall from the activity-scoped parking view model and
     * with this screen's review bundle. Resolving it reads the fragment arguments, so it must not
     * be touched before create has set them.
     */
    private val viewModel: K11RedeemFreeParkingUseKDollarReviewViewModel by viewModel { parametersOf(parkingViewModel.bundle.endPoint.parkingMall, reviewBundle) }

    /**
     * toBundle throws when the arguments or the parcel are absent, so this fragment only works
     * when it is built through create.
     */
    private val reviewBundle: K11RedeemFreeParkingReviewBundle by lazy { toBundle(arguments) }

    private val hoursAppliedAdapter: K11RedeemFreeParkingHoursAppliedAdapter by lazy { K11RedeemFreeParkingHoursAppliedAdapter() }

    companion object {
        private const val BUNDLE_PARKING_REDEEM_REVIEW = "BUNDLE_PARKING_REDEEM_REVIEW"
        /**
         * The bundle is stored even when it is null. A null here only fails later, as the
         * "Argument is missing" exception, on the first read of reviewBundle.
         */
        fun create(bundle: K11RedeemFreeParkingReviewBundle?): K11RedeemFreeParkingUseKDollarReviewFragment =
            K11RedeemFreeParkingUseKDollarReviewFragment().apply {
                arguments = Bundle().apply { putParcelable(BUNDLE_PARKING_REDEEM_REVIEW, bundle) }
            }

        fun toBundle(bundle: Bundle?): K11RedeemFreeParkingReviewBundle =
            bundle?.getParcelable(BUNDLE_PARKING_REDEEM_REVIEW) ?: throw Exception("Argument is missing")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Setting vm and bundle here is what first resolves the view model and the review bundle.
        binding.run {
            actionbarModel = this@K11RedeemFreeParkingUseKDollarReviewFragment.actionbarModel
            actionbarThemeModel = this@K11RedeemFreeParkingUseKDollarReviewFragment.actionbarThemeModel
            vm = viewModel
            bundle = reviewBundle
            btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
        }
        return view
    }

    override fun observe() {
        super.observe()
        // Errors are shown through the K11-styled resolver, with an empty follow-up callback.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(appStyle = AppStyle.K11) {})
        viewModel.freeHoursSectionItem.observe(viewLifecycleOwner) {
            hoursAppliedAdapter.submitList(it)
        }
        // An emitted selected car is taken as a completed redemption: the event is logged, then
        // the success screen opens.
        viewModel.selectedCarItem.observe(viewLifecycleOwner) {
            analyticsTracker.logEvent("kdpkd_usage_completion") {
                putString("free_parking_hour", reviewBundle.selectedHour.toString())
                // total_spending is added only when kLubPoint is non-null. The other values are
                // always sent as strings.
                reviewBundle.kLubPoint?.let { putString("total_spending", it.toString()) }
                putString("kdp_kd", reviewBundle.amountOfKDollarNeeded.toString())
                putString("kd_section_name", "k11_parking_fee")
                putString("k11_parking_section", parkingViewModel.bundle.endPoint.parkingMall.firebaseMallName)
                putString("k11_parking_carplate", reviewBundle.selectedCar.lpn)
                putString("screen_location", AppStyle.K11.screenLocation)
                putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            }
            (requireActivity() as? K11ParkingActivity)?.let {
                // The success screen receives only the selected car from the review bundle.
                with(K11ParkingRoutine) { it.goToRedeemFreeParkingSuccess(
                    K11RedeemFreeParkingSuccessBundle(
                        selectedCar = reviewBundle.selectedCar
                    )
                ) }
            }
        }
    }

    override fun afterView() {
        super.afterView()
        binding.run {
            rvFreeHoursApplied.adapter = hoursAppliedAdapter
            // Extra top spacing for label rows at the start and at the end of the list
            rvFreeHoursApplied.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // The position is looked up from the child view, then its holder is checked to
                    // find label rows.
                    val currentPos = parent.getChildLayoutPosition(view)
                    val viewHolder = parent.findViewHolderForLayoutPosition(currentPos)
                    val isLabelItem =
                        viewHolder is K11RedeemFreeParkingHoursAppliedAdapter.LabelItemViewHolder
                    // The first matching branch wins. A label at position 0 gets 8dp, and a label
                    // in the last position gets 24dp. With 5 items and a label at index 4
                    // (itemCount - 1 = 4), that label gets 24dp. A list with one label item gets
                    // 8dp, because position 0 matches first. Other rows keep a zero offset.
                    when {
                        isLabelItem && currentPos == 0 -> {
                            outRect.top = dpToPx(
                                8f,
                                requireContext()
                            )
                        }
                        isLabelItem && currentPos == state.itemCount - 1 -> {
                            outRect.top = dpToPx(
                                24f,
                                requireContext()
                            )
                        }
                    }

                }
            })
            // Asks the view model to work out the parking duration once the list and its
            // decoration are in place.
            viewModel.updateParkingDuration()
            btnContinue.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // Each tap posts one redemption request. The outcome comes back through
                    // selectedCarItem or errorLiveData, which are observed in observe.
                    viewModel.postApiRedeemKDollar()
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts the view model's periodic time update while the screen is visible. onPause stops
        // it.
        viewModel.startUpdateCurrentTime()
    }

    override fun onPause() {
        super.onPause()
        // Stops the time update that onResume started, so it does not keep running while the
        // screen is paused.
        viewModel.stopUpdateCurrentTime()
    }
}
