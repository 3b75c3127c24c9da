/*
 * Lets the user choose how many free-parking hours to redeem with K-dollar, either by typing a
 * number or by using the add and minus controls, and then passes that choice to the review screen.
 * A single text watcher does the work. On every edit it caps the hours at the smaller of the
 * mall's redemption limit and the size of the breakdown list. It then picks the matching breakdown
 * item, shows the spend and any warnings, and asks the view model to update the button states. The
 * arguments must hold a bundle stored by create, and the view model is built from that bundle and
 * the mall held by the activity-scoped parking view model.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentK11RedeemFreeParkingUseKdollarBinding
import com.valmera.projectsea.parking.k11.K11ParkingActivity
import com.valmera.projectsea.parking.k11.K11ParkingRoutine
import com.valmera.projectsea.parking.k11.K11ParkingViewModel
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model.FreeParkingRedeemOptionItem
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.review.K11RedeemFreeParkingReviewBundle
import kotlin.math.min
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class K11RedeemFreeParkingUseKDollarFragment :
    BaseFragment<FragmentK11RedeemFreeParkingUseKdollarBinding>() {

    override val screenCategoryPageId: String
        get() = "k11-parkingv2"
    override val screenLocation: String
        get() = AppStyle.K11.screenLocation
    override val screenName: String
        get() = "k11-parkingv2-redemption-kdollar"

    /**
     * Breakdown item the watcher picked for the current hour count; it is null when the count is
     * zero, negative or past the end of the list.
     */
    private var selectedItem: FreeParkingRedeemOptionItem.Item? = null

    /**
     * Read lazily from the arguments, and toBundle throws if the fragment was not made through
     * create.
     */
    private val useKDollarBundle: K11RedeemFreeParkingUseKDollarBundle by lazy {
        toBundle(arguments)
    }

    override fun layout(): Int = R.layout.fragment_k11_redeem_free_parking_use_kdollar

    private val parkingViewModel: K11ParkingViewModel by activityViewModels()
    /**
     * Built on first access, with the parking mall first and the arguments bundle second as its
     * parameters.
     */
    private val viewModel: K11RedeemFreeParkingUseKDollarViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(
            parameters = {
                parametersOf(parkingViewModel.bundle.endPoint.parkingMall, useKDollarBundle)
            }
        )
    }

    val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleTextStyle = Style2.heading3,
            backButtonIcon = AssetFile.Image("K11oneapp_gen_back"),
            mainBackgroundColor = R.color.common_neutral_1,
            titleTextColor = R.color.al_blue_6
        )
    }

    val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            onBackClick = { onFragmentBackPressed() },
            titleText = getAppString("v5_k11_parkingV2_redemption_kDollar_header")
        )
    }

    override fun observe() {
        super.observe()
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.K11) { })
        // A new breakdown list clears the field, which fires the watcher with a total of 0, so the
        // spend shows "-0" and confirm is disabled.
        viewModel.breakDownListLiveData.observe(viewLifecycleOwner) { list ->
            binding.edtNumber.setText("")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.loadingModel =
            OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light)
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.vm = viewModel
        return view
    }

    private fun onAddClick(view: View) {
        // Returns early only when the state says disabled, so a state that has not been set yet
        // still lets the click through.
        if (viewModel.updateAddButtonLiveData.value?.enable == false) return
        // Empty or non-numeric text counts as 0, so the first add gives 1, and the setText call
        // runs the watcher, which caps and recalculates.
        val num = (binding.edtNumber.text?.toString()?.toIntOrNull() ?: 0) + 1
        binding.edtNumber.setText(num.toString())
        binding.edtNumber.setSelection(num.toString().length)
    }

    private fun onMinusClick(view: View) {
        if (viewModel.updateMinusButtonLiveData.value?.enable == false) return
        // Same path as add but one lower; the watcher only caps the top of the range, so the low
        // end depends on the minus state.
        val num = (binding.edtNumber.text?.toString()?.toIntOrNull() ?: 0) - 1
        binding.edtNumber.setText(num.toString())
        binding.edtNumber.setSelection(num.toString().length)
    }

    override fun afterView() {
        super.afterView()
        binding.clAddRoot.setOnClickListener { onAddClick(it) }
        binding.clMinusRoot.setOnClickListener { onMinusClick(it) }
        // Removing the watcher before adding it keeps only one attached if afterView runs again on
        // the same view.
        binding.edtNumber.removeTextChangedListener(editTextWatcher)
        binding.edtNumber.addTextChangedListener(editTextWatcher)
        binding.btnConfirm.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                val activity = requireActivity()

                if (activity is K11ParkingActivity) {
                    // Builds the review bundle from the car in the arguments, the hours parsed
                    // from the field (0 if not a number), the spend read back from tvSpendKDollar
                    // with its minus sign removed ("-120" becomes 120), and the selected item's
                    // kLubPoint, which may be null.
                    with(K11ParkingRoutine) { activity.goToRedeemFreeParkingReview(K11RedeemFreeParkingReviewBundle(
                            useKDollarBundle.carItem,
                            (binding.edtNumber.text?.toString()?.toIntOrNull() ?: 0),
                            binding.tvSpendKDollar.text.toString().replace("-", "").toIntOrNull()
                                ?: 0,
                            selectedItem?.kLubPoint
                        )
                    ) }
                }
            }
        })
    }

    private val editTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(s: Editable?) {
            // Example: with a mall limit of 5 and 3 options, the maximum is 3. Typing 4 reports 4
            // to the view model, then sets the field to 3 with this watcher detached so it does
            // not run again, reports 3, and continues with a total of 3.
            val currentTotal = s.toString().toIntOrNull() ?: 0
            val maximumDuration =
                GlobalOneAppData.getMaxRedemptionHourByMall(parkingViewModel.bundle.endPoint.parkingMall)
            val options = viewModel.breakDownListLiveData.value ?: ArrayList()

            var total = currentTotal
            val maximum = min(maximumDuration, options.size)
            viewModel.onAddMinusChange(currentTotal, maximum)
            // Clamp the entered hours to the allowed maximum without re-triggering this watcher
            if (total > maximum) {
                binding.edtNumber.removeTextChangedListener(this)
                binding.edtNumber.setText(maximum.toString())
                binding.edtNumber.setSelection(maximum.toString().length)
                viewModel.onAddMinusChange(maximum, maximum)
                binding.edtNumber.addTextChangedListener(this)
                total = maximum
            }
            // Compares the typed number with the mall limit, not with the capped value. In the
            // example above, 4 is not above 5, so the max-hour message stays hidden.
            binding.tvMaxHour.visibility = if (currentTotal > maximumDuration) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.tvMaxHour.text =
                getAppString("v5_k11_parkingV2_redemption_kDollar_max_hour_for_redemption_lbl").format(
                    maximumDuration.toString()
                )

            val kDollar = viewModel.memberKDollarLiveData.value ?: 0

            // Options are indexed by hours minus one, so a total of 3 takes index 2.
            selectedItem = options.getOrNull(total - 1)

            // A missing item counts as 0 spent, so the insufficient-balance error stays hidden.
            val kDollarSpentTotal = (selectedItem)?.breakDownKDollar ?: 0
            binding.tvInsufficientError.visibility = if (kDollarSpentTotal > kDollar) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.tvSpendKDollar.text = "-" + (selectedItem?.breakDownKDollar ?: 0)

            // Confirm is enabled only for a positive hour count that the member's balance covers,
            // and a missing balance counts as 0.
            viewModel.updateButtonState(total > 0 && kDollarSpentTotal <= kDollar)
        }

    }

    /**
     * Always returns true, so the back press counts as handled even when the activity is not a
     * K11ParkingActivity and nothing is popped.
     */
    override fun onFragmentBackPressed(): Boolean {
        val activity = requireActivity()
        if (activity is K11ParkingActivity) {
            activity.popFragment()
        }
        return true
    }

    companion object {
        private const val BUNDLE_USE_KDOLLAR = "BUNDLE_USE_KDOLLAR"
        private const val MISSING_ARGUMENT = "Missing Argument"

        /**
         * Stores the bundle as a parcelable under the same key that toBundle reads.
         */
        fun create(
            bundle: K11RedeemFreeParkingUseKDollarBundle
        ) = K11RedeemFreeParkingUseKDollarFragment().apply {
            arguments = bundleOf(BUNDLE_USE_KDOLLAR to bundle)
        }

        /**
         * Throws a plain Exception with the missing-argument message when the arguments are null
         * or lack the key.
         */
        fun toBundle(bundle: Bundle?): K11RedeemFreeParkingUseKDollarBundle =
            bundle?.getParcelable(BUNDLE_USE_KDOLLAR)
                ?: throw Exception(MISSING_ARGUMENT)
    }
}
