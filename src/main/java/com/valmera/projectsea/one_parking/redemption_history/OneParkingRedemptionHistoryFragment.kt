/*
 * Shows a mall's parking redemption history. The mall comes from the navigation arguments and is
 * handed to a Koin-built view model, afterView asks that view model to fetch the history, and each
 * list it emits is submitted to an adapter attached to the recycler view. onCreateView fills the
 * binding with the action bar, loading and view model objects after the base class returns the
 * view.
 */
package com.valmera.projectsea.one_parking.redemption_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRedemptionHistoryBinding
import com.valmera.projectsea.one_parking.redemption_history.adapter.OneParkingRedemptionHistoryListAdapter
import com.valmera.projectsea.one_parking.redemption_history.viewmodel.OneParkingParkingRedemptionHistoryViewModel

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneParkingRedemptionHistoryFragment : BaseOneParkingFragment<FragmentOneParkingRedemptionHistoryBinding>() {

    override var shouldOverrideBackPress = false

    private val navArgs: OneParkingRedemptionHistoryFragmentArgs by navArgs()

    /**
     * The lambda runs only on first access, so navArgs is read once the fragment has its
     * arguments, and the mall becomes the Koin parameter.
     */
    private val viewModel: OneParkingParkingRedemptionHistoryViewModel by viewModel {
        parametersOf(
            navArgs.oneParkingRedemptionHistoryBundle.parkingMall
        )
    }

    /**
     * The adapter is created once per fragment instance, so the same one is reused if the view is
     * rebuilt.
     */
    private val adapter: OneParkingRedemptionHistoryListAdapter by lazy {
        OneParkingRedemptionHistoryListAdapter()
    }

    override val screenName: String = "K11-ParkingV3-History"

    override val screenLocation: String = AppStyle.K11.screenLocation

    override val screenCategoryPageId: String = "K11-ParkingV3"

    override fun layout(): Int = R.layout.fragment_one_parking_redemption_history

    override fun observe() {
        super.observe()
        // Errors go to resolve with the K11 style and an empty block, so this screen adds no
        // handling of its own.
        viewModel.errorFlow.observe(viewLifecycleOwner, resolve(AppStyle.K11) {
        })

        viewModel.historyListLiveData.observe(viewLifecycleOwner) {
            // A null list is ignored, so the adapter keeps showing its current items instead of
            // being cleared.
            it ?: return@observe
            adapter.submitList(it)
        }
    }

    override fun afterView() {
        super.afterView()
        // Results reach the list through the observer in observe, not through this call.
        viewModel.getApiRedemptionHistory()
        binding.rvRedemptionHistory.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding assignments below follow this base call, which returns the view.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            fontTitle = Style2.heading3,
            iconLeft = AssetFile.Image("K11oneapp_gen_back"),
            colorBg = R.color.common_white_100,
            colorText = R.color.common_neutral_6
        )

        // The back button forwards to the activity's back handling rather than navigating here.
        binding.actionbarModel = OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            onClickButtonLeft = {
                requireActivity().onBackPressed()
            },
            title = getAppString("v5_k11_parkingV3_history_header"),
            trackTitleTextKey = "text_redeemHistory_header",
            trackBackIconButtonKey = "button_general_back"
        )

        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light
        )

        // Exposes the view model to the layout's data binding expressions.
        binding.vm = viewModel

        return view
    }
}
