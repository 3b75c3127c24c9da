/*
 * Shows the result screen after free parking hours are redeemed with K Dollar, listing the applied
 * hours in a RecyclerView and closing the activity when OK is tapped. The success bundle is packed
 * into the fragment arguments by create and read back lazily by toBundle, then passed with the
 * activity's parking mall into the success view model. afterView asks the view model to load car
 * data, and observe feeds the resulting LiveData into the adapter, the loading view and dialogs.
 * The view model's current-time updates run only between onResume and onPause.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentK11RedeemFreeParkingUseKdollarSuccessBinding
import com.valmera.projectsea.parking.k11.K11ParkingViewModel
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.adapter.K11RedeemFreeParkingHoursAppliedAdapter
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.success.viewmodel.K11RedeemFreeParkingUseKDollarSuccessViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class K11RedeemFreeParkingUseKDollarSuccessFragment : BaseFragment<FragmentK11RedeemFreeParkingUseKdollarSuccessBinding>() {

    /**
     * Parsed on first use; if the arguments lack the success bundle, toBundle throws, so the
     * fragment must be built through create.
     */
    private val bundle by lazy {
        toBundle(arguments)
    }

    private val parkingViewModel by activityViewModels<K11ParkingViewModel>()
    /**
     * Both the success bundle and the mall from the activity-scoped K11ParkingViewModel are read
     * when the view model is first created, so the activity's parking bundle must already hold an
     * end point.
     */
    private val successViewModel by viewModel<K11RedeemFreeParkingUseKDollarSuccessViewModel> {
        parametersOf(bundle, parkingViewModel.bundle.endPoint.parkingMall)
    }

    val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            title = "v5_k11_parkingV2_redemption_kDollar_result_header".getAppString()
        )
    }

    val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleFont = Style2.heading3,
            iconTintRes = null,
            titleTextColorRes = R.color.common_white_100,
            backgroundColorRes = R.color.al_blue_6
        )
    }

    private val hoursAppliedAdapter by lazy {
        K11RedeemFreeParkingHoursAppliedAdapter()
    }

    override val screenCategoryPageId: String get() = "k11-parkingv2"
    override val screenLocation: String get() = AppStyle.K11.screenLocation
    override val screenName: String get() = "k11-parkingv2-redemption-kdollar-success"
    override fun layout(): Int = R.layout.fragment_k11_redeem_free_parking_use_kdollar_success

    override fun onFragmentBackPressed(): Boolean = true

    override fun afterView() {
        super.afterView()
        binding.rvFreeHoursApplied.adapter = hoursAppliedAdapter
        binding.rvFreeHoursApplied.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Layout position of the child being decorated, compared below with the first and
                // last adapter positions.
                val id = parent.getChildLayoutPosition(view)

                // The holder can be null if it is not yet bound; `this is ...` is then false and
                // no offset is added.
                parent.findViewHolderForLayoutPosition(id).apply {
                    val isLabel = this is K11RedeemFreeParkingHoursAppliedAdapter.LabelItemViewHolder

                    // Extra top spacing for a label row at the start or the end of the list
                    if (isLabel && id == 0) {
                        outRect.top = 8f.dpToPx(requireContext())
                    } else if (isLabel && id == state.itemCount - 1) {
                        // With itemCount 5, a label at position 4 gets 24dp and a label at
                        // position 2 gets none; in a one-item list position 0 is also the last,
                        // but the first branch wins and gives 8dp.
                        outRect.top = 24f.dpToPx(requireContext())
                    }
                }
            }
        })

        // Called after the adapter is attached; results arrive through the LiveData subscribed in
        // observe().
        successViewModel.getApiMyCar()

        binding.btnOK.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // Finishes the whole activity instead of popping back to earlier redemption steps.
                requireActivity().finish()
            }
        })
    }

    override fun observe() {
        super.observe()

        // Each new section list replaces the adapter contents and is observed only while the view
        // exists.
        successViewModel.redeemedFreeHoursSectionItem.observe(viewLifecycleOwner, Observer {
            hoursAppliedAdapter.submitList(it)
        })

        // Owner here is the fragment itself, so this observer lives until the fragment is
        // destroyed rather than its view.
        successViewModel.loadingLiveData.observe(this@K11RedeemFreeParkingUseKDollarSuccessFragment) {
            if (it) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }

        successViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.K11) { })

        successViewModel.isInvalidLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                // The dialog has only a dismiss button with an empty callback, so the user stays
                // on this screen.
                dialogManager?.showSingleButtonDialog(
                    theme = AppStyle.K11,
                    dismissText = "v4_general_popup_default_dismiss_button".getAppString()
                ) { }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout and creates binding, so binding is usable only after
        // this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Binding variables are set before the view is returned so the layout's data-binding
        // expressions have their models when first drawn.
        binding.apply {
            loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light
            )
            actionbarModel = this@K11RedeemFreeParkingUseKDollarSuccessFragment.actionbarModel
            actionbarThemeModel = this@K11RedeemFreeParkingUseKDollarSuccessFragment.actionbarThemeModel
            vm = successViewModel
            bundle = this@K11RedeemFreeParkingUseKDollarSuccessFragment.bundle
            btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
        }

        return view
    }

    override fun onPause() {
        super.onPause()
        // Stops the time updates while the screen is not visible; paired with the start in
        // onResume.
        successViewModel.stopUpdateCurrentTime()
    }

    override fun onResume() {
        super.onResume()
        successViewModel.startUpdateCurrentTime()
    }

    companion object {
        /**
         * A null bundle is still stored under the key, so toBundle later throws when the fragment
         * reads it.
         */
        fun create(bundle: K11RedeemFreeParkingSuccessBundle?) : K11RedeemFreeParkingUseKDollarSuccessFragment {
            return K11RedeemFreeParkingUseKDollarSuccessFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_PARKING_REDEEM_SUCCESS", bundle)
                }
            }
        }

        /**
         * Throws a plain Exception when either the Bundle or the parcelable under the key is null.
         */
        fun toBundle(bundle: Bundle?) : K11RedeemFreeParkingSuccessBundle {
            return bundle?.getParcelable("BUNDLE_PARKING_REDEEM_SUCCESS")
                ?: throw Exception("Argument is missing")
        }
    }
}
