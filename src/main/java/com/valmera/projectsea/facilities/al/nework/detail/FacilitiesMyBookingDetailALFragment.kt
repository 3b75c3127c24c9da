/*
 * Shows the detail page of one facility booking, styled with AL colours, fonts and images. The
 * fragment is made through create(), which stores a FacilitiesMyBookingDetailBundle in its
 * arguments, and that bundle is handed to the Koin-provided view model, which exposes the booking
 * detail and errors as LiveData. afterView binds the view model and the display and theme models
 * for the action bar, loading view and expandable grid. observe then swaps in an action bar with a
 * lock action when the loaded booking has a gallagherLock. The system back press and the left icon
 * both go through onBackClick.
 */
package com.valmera.projectsea.facilities.al.nework.detail

import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.bundle.key_app.KeyEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.view.OneAppExpandableGridViewThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.facilities.R
import com.valmera.projectsea.facilities.al.FacilitiesActivity
import com.valmera.projectsea.facilities.al.FacilitiesRoutine
import com.valmera.projectsea.facilities.al.nework.detail.viewmodel.FacilitiesMyBookingDetailALViewModel
import com.valmera.projectsea.facilities.databinding.FragmentFacilitiesMyBookingDetailAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FacilitiesMyBookingDetailALFragment : BaseFragment<FragmentFacilitiesMyBookingDetailAlBinding>() {

    /**
     * Read on first use, so arguments must already be set, as create() does; missing arguments or
     * a value of another type under this key throw "missing bundle".
     */
    private val bundle: FacilitiesMyBookingDetailBundle by lazy {
        arguments?.get("BUNDLE_FACILITIES_MY_BOOKING_DETAIL") as? FacilitiesMyBookingDetailBundle?: throw Exception("missing bundle")
    }
    /**
     * The bundle is passed as a parameter when the view model is built, so the first use of the
     * view model also reads the bundle and can throw from it.
     */
    private val myBookingDetailViewModel by viewModel<FacilitiesMyBookingDetailALViewModel> { parametersOf(bundle) }

    override fun layout(): Int {
        return R.layout.fragment_facilities_my_booking_detail_al
    }

    /**
     * Sets the default action bar, which has only a back action; observe may replace it once the
     * booking detail arrives.
     */
    override fun afterView() {
        super.afterView()

        binding.vm = myBookingDetailViewModel
        binding.actionbarModel = OneAppActionBarDisplayModel(
            actionIcon = OneAppActionBarIconSize.size40x40, onClickIconLeft = {
                onBackClick()
            }, title = getAppString("v4_al_nework_facilities_myBooking_details_header")
        )
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            fontTitle = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_al_back"),
            actionIconColor = null,
            backgroundColor = R.color.common_white_100,
            statusBarColor = R.color.al_blue_6
        )
        binding.loadingModel = OneAppLoadingDisplayModel(loadingSize = OneAppLoadingSize.size72x72, accentColor = OneAppLoadingType.Light, style = AppStyle.AL)
        binding.expandGridViewThemeModel = OneAppExpandableGridViewThemeModel(gradient = R.drawable.drawable_read_more_gradient_overlay,
            buttonFont = Style1.iconText,
            buttonColor = R.color.al_brown_4,
            itemBg = R.drawable.bg_round_border_radius_20,
            itemTextFont = Style1.iconText,
            itemTextColor = R.color.al_blue_6,
            itemPlaceHolder = AssetFile.Image("K11oneapp_al_nework_facility_placeholder"))
    }

    override fun observe() {
        super.observe()
        myBookingDetailViewModel.myBookingDetail.observe(viewLifecycleOwner) { myBookingDetail ->
            // A booking with a Gallagher lock gets an extra action that opens the access key page
            if (myBookingDetail.gallagherLock != null) {
                // The whole display model is replaced, so the title and back handler are given
                // again here, next to the right-icon action that routes to the access key page for
                // the current mall code.
                binding.actionbarModel = OneAppActionBarDisplayModel(
                    actionIcon = OneAppActionBarIconSize.size40x40, onClickIconLeft = {
                        onBackClick()
                    }, onClickIconRight = {
                    routeToPage(
                        KeyBundle(
                            AppStyle.AL,
                            GlobalOneAppData.curLocationMallCode,
                            PageCode.KEY_ACCESS_KEY_PAGE,
                            KeyEndPoint.AccessKeyPage(),
                            NavigationEnterStyle.LeftInLeftOut,
                        )
                    )
                },
                    title = getAppString("v4_al_nework_facilities_myBooking_details_header"),
                )
                // Matches the theme set in afterView, with the lock image added as the action
                // icon.
                binding.actionbarThemeModel = OneAppActionBarThemeModel(
                    fontTitle = Style2.heading3,
                    backIcon = AssetFile.Image("K11oneapp_al_back"),
                    actionIcon = AssetFile.Image("K11oneapp_AL_lock_style3"),
                    actionIconColor = null,
                    backgroundColor = R.color.common_white_100,
                    statusBarColor = R.color.al_blue_6
                )
            }
        }

        myBookingDetailViewModel.errorLiveData.observe(
            viewLifecycleOwner, resolve(
                AppStyle.AL
            ) {
            }
        )

    }

    /**
     * Returning true marks the back press as handled, so it always leads to onBackClick.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    private fun onBackClick() {
        // Casts the host activity to FacilitiesActivity; any other host throws ClassCastException.
        val accountActivity = (requireActivity() as FacilitiesActivity)
        // With 0 or 1 back-stack entries this page is the last one, so the activity is closed
        // through the FacilitiesRoutine close() extension; with 2 or more, e.g. 2, the fragment is
        // popped and the previous page shows.
        if (accountActivity.supportFragmentManager.backStackEntryCount <= 1) with(FacilitiesRoutine) { accountActivity.close() } else accountActivity.popFragment()
    }

    companion object {
        /**
         * Stores the bundle under the same key the lazy bundle property reads.
         */
        fun create(bundle: FacilitiesMyBookingDetailBundle) = FacilitiesMyBookingDetailALFragment().apply {
            arguments = bundleOf(
                "BUNDLE_FACILITIES_MY_BOOKING_DETAIL" to bundle
            )
        }
    }

}
