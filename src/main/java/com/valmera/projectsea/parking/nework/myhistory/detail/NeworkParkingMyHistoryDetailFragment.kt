/*
 * Shows the detail of one parking history entry inside the nework parking activity. A caller
 * builds the fragment with create, which stores a ParkingHistoryDetailBundle in the arguments. The
 * lazy bundle reads it back and is passed as a Koin parameter to the view model. onCreateView
 * binds the loading, action bar, edit text theme and view model onto the layout, and observe maps
 * the view model's loading, empty and error streams onto the loading view, the empty view and an
 * error dialog. Back from the toolbar, from the system or from an error dialog all go through
 * onBackClick.
 */
package com.valmera.projectsea.parking.nework.myhistory.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.neworkparking.NeworkParkingEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentNeworkParkingMyHistoryDetailBinding
import com.valmera.projectsea.parking.nework.NeworkParkingActivity
import com.valmera.projectsea.parking.nework.NeworkParkingRoutine
import com.valmera.projectsea.parking.nework.base.BaseNeworkParkingFragment
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NeworkParkingMyHistoryDetailFragment: BaseNeworkParkingFragment<FragmentNeworkParkingMyHistoryDetailBinding>() {

    companion object {
        private const val BUNDLE_PARKING_HISTORY_DETAIL = "BUNDLE_PARKING_HISTORY_DETAIL"

        /**
         * A null bundle is stored as it is and only fails later, when toBundle reads the argument
         * back.
         */
        fun create(bundle: ParkingHistoryDetailBundle?) = NeworkParkingMyHistoryDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BUNDLE_PARKING_HISTORY_DETAIL, bundle)
            }
        }

        /**
         * Throws when the arguments are null or hold nothing under the key, so a fragment not
         * built with create fails the first time bundle is read.
         */
        fun Bundle?.toBundle(): ParkingHistoryDetailBundle {
            return this?.getParcelable(BUNDLE_PARKING_HISTORY_DETAIL) ?: throw Exception("Argument is missing")
        }
    }

    /**
     * Lazy, so the arguments are read only when first needed, which is when viewModel is first
     * resolved.
     */
    private val bundle by lazy {
        arguments.toBundle()
    }

    override val screenName: String
        get() = "al-nework-parking-history-details"
    override val screenCategoryPageId: String
        get() = "al-nework"
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override fun layout(): Int {
        return R.layout.fragment_nework_parking_my_history_detail
    }

    override val actionbarModel: OneAppTextBtnActionBarDisplayModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
                onNavBackClick = { onBackClick() },
                middleTitleText = getAppString("v4_al_nework_parking_history_details_header")
        )
    }

    override val actionbarThemeModel: OneAppTextBtnActionBarThemeModel by lazy {
        OneAppTextBtnActionBarThemeModel(
                middleTitleTextStyle = Style2.heading3,
                navBackIcon = AssetFile.Image("K11oneapp_al_back"),
                middleTitleTextColor = R.color.common_white_100,
                backgroundColor = R.color.al_blue_6
        )
    }

    /**
     * Koin hands the detail bundle to the view model; the first access is binding.vm in
     * onCreateView.
     */
    private val viewModel: NeworkParkingMyHistoryDetailViewModel by viewModel { parametersOf(bundle) }

    override fun observe() {
        super.observe()
        // Errors are shown through resolve with the AL style, and the dialog's action leaves the
        // screen via onBackClick.
        viewModel.errorLiveData.observe(
                viewLifecycleOwner,
                resolve (AppStyle.AL, dialogActionCallback = { onBackClick() }) {}
        )

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }

        // True shows the empty view, and false hides it with gone.
        viewModel.isErrorLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.vEmpty.show()
            } else {
                binding.vEmpty.gone()
            }
        }
    }

    override fun onBackClick() {
        // When the flow's end point is this history detail itself, the whole flow closes with a
        // left-in left-out transition; otherwise only this fragment is popped.
        if (parkingViewModel.bundle.endPoint is NeworkParkingEndPoint.NeworkHistoryDetail) {
            with(NeworkParkingRoutine) { (requireActivity() as NeworkParkingActivity).goToClose(
                enterStyle = NavigationEnterStyle.LeftInLeftOut
            ) }
        } else {
            (requireActivity() as NeworkParkingActivity).popFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The models are set inside apply on the view that super returns, before that view goes
        // back to the framework.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                loadingType = OneAppLoadingType.Light,
            )

            binding.setActionbarModel(actionbarModel)
            binding.setActionbarThemeModel(actionbarThemeModel)
            binding.vm = viewModel
            binding.edittextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        // System back takes the same path as the toolbar back button, and returning true reports
        // the press as handled.
        onBackClick()
        return true
    }

}
