/*
 * Builds a screen inside AboutClubActivity that lists K-dollar program entries and routes each
 * tapped entry to another page. onCreateView assigns the action bar display and theme models to
 * the data binding. afterView then attaches the adapter and submits the rows built by
 * getProfileItems. Each row's onClick passes a bundle to routeToPage. The action bar's back button
 * finishes the activity directly, while the system back press goes through AboutClubRoutine.close
 * using the navigation style held in the activity-scoped view model.
 */
package com.valmera.projectsea.aboutclub.kdp_new

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.aboutclub.AboutClubActivity
import com.valmera.projectsea.aboutclub.AboutClubRoutine
import com.valmera.projectsea.aboutclub.AboutClubViewModel
import com.valmera.projectsea.aboutclub.R
import com.valmera.projectsea.aboutclub.databinding.FragmentAboutKDollarProgramListBinding
import com.valmera.projectsea.aboutclub.kdp_new.adapter.AboutKDollarProgramListAdapter
import com.valmera.projectsea.aboutclub.kdp_new.model.AboutKDollarProfileItem
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.contactus.ContactUsBundle
import com.valmera.projectsea.base.bundle.contactus.ContactUsEndPoint
import com.valmera.projectsea.base.bundle.kdpapp.KdpAppActivityBundle
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyBundle
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyEndPoint
import com.valmera.projectsea.base.bundle.tandc.TandCBundle
import com.valmera.projectsea.base.bundle.tandc.TandCEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.TandCTab
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1

/**
 * Uses BaseFragment typed with this screen's generated binding, so binding exposes
 * aboutKDollarRecycleView and the two action bar variables.
 */
class AboutKDollarProgramListFragment : BaseFragment<FragmentAboutKDollarProgramListBinding>() {


    companion object {
        fun create(): AboutKDollarProgramListFragment {
            return AboutKDollarProgramListFragment()
        }
    }

    /**
     * screenCategoryPageId and screenName return the same identifier.
     */
    override val screenCategoryPageId: String
        get() = "kdp-about-kdp"

    override val screenName: String
        get() = "kdp-about-kdp"

    override val screenLocation: String
        get() = AppStyle.KDP.screenLocation

    override fun layout(): Int {
        return R.layout.fragment_about_k_dollar_program_list
    }

    /**
     * Lazily created on first access and kept for the fragment instance, so afterView reuses one
     * adapter.
     */
    val adapter: AboutKDollarProgramListAdapter by lazy { AboutKDollarProgramListAdapter() }

    /**
     * Scoped to the hosting activity, so its bundle is the one shared with that activity rather
     * than one owned by this fragment.
     */
    private val viewModel: AboutClubViewModel by activityViewModels()

    /**
     * Lazy, so the title string is resolved on first use in onCreateView rather than at
     * construction. The back lambda calls finish immediately, skipping the navigation-style close
     * that onBackClick performs.
     */
    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            title = getAppString("v5_about_kdp_list_title"),
            onBackClick = {
                (requireActivity() as AboutClubActivity).finish()
            },
        )
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleTextStyle = Style1.heading3,
            backButtonImage = AssetFile.Image("K11oneapp_gen_back"),
            closeButtonImage = null,
            backgroundStartColor = R.color.common_white_100,
            backgroundEndColor = R.color.common_neutral_6,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding variables are assigned after super.onCreateView, and the view it returns is
        // passed back unchanged.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        return view
    }

    override fun afterView() {
        super.afterView()
        // The adapter is set on the RecyclerView before submitList, so the submitted rows go to
        // the attached adapter.
        binding.aboutKDollarRecycleView.adapter = adapter
        adapter.submitList(getProfileItems())
    }

    /**
     * Returning true marks the back press as handled here.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    /**
     * with(AboutClubRoutine) brings close into scope as an extension on the activity. The
     * navigationEnterStyle comes from the shared view model's bundle.
     */
    private fun onBackClick() {
        with(AboutClubRoutine) { (requireActivity() as AboutClubActivity).close(
            viewModel.bundle.navigationEnterStyle,
        ) }
    }

    fun getProfileItems(): List<AboutKDollarProfileItem> {
        // listOfNotNull drops the participating-partners row when takeIf yields null. For example,
        // if nDollarEnabled is false there are five rows: K dollars, FAQ, T&C, privacy policy and
        // contact us. The flag is read once, when afterView builds the list, so a later change
        // does not alter the rows already shown.
        return listOfNotNull(
            AboutKDollarProfileItem(
                title = getAppString("v5_about_k_dollars_title"),
                onClick = {
                    routeToPage(KdpAppActivityBundle(PageCode.KDP_APP_WHAT_IS_KD))
                },
            ),
            AboutKDollarProfileItem(
                title = getAppString("v5_about_kdp_participating_partners_title"),
                onClick = {
                    routeToPage(KdpAppActivityBundle(PageCode.KDP_APP_MERCHANT_LANDING))
                },
            ).takeIf { GlobalOneAppData.nDollarEnabled },
            AboutKDollarProfileItem(
                title = getAppString("v5_about_kdp_faq_title"),
                onClick = {
                    routeToPage(KdpAppActivityBundle(PageCode.KDP_APP_FAQ))
                },
            ),
            AboutKDollarProfileItem(
                title = getAppString("v5_about_kdp_tnc_title"),
                onClick = {
                    routeToPage(
                        TandCBundle(
                            appStyle = AppStyle.KDP,
                            mallCode = MallCode.Empty,
                            endPoint = TandCEndPoint.Main(
                                tab = TandCTab.KDP,
                                fromCBP = true,
                            ),
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                        ),
                    )
                },
            ),
            AboutKDollarProfileItem(
                title = getAppString("v5_about_kdp_privacy_policy_title"),
                onClick = {
                    routeToPage(
                        PrivatePolicyBundle(
                            appStyle = AppStyle.KDP,
                            mallCode = MallCode.Empty,
                            endPoint = PrivatePolicyEndPoint.KDP,
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                        ),
                    )
                },
            ),
            AboutKDollarProfileItem(
                title = getAppString("v5_about_kdp_contact_us_title"),
                onClick = {
                    if (GlobalOneAppData.nDollarEnabled) {
                        // The contact-us branch is chosen at tap time, so it reads nDollarEnabled
                        // when the row is clicked. When the flag is true, it opens ContactUsBundle
                        // with AppStyle.K11, whereas the T&C and privacy rows pass AppStyle.KDP.
                        routeToPage(
                            ContactUsBundle(
                                appStyle = AppStyle.K11,
                                mallCode = MallCode.Empty,
                                endPoint = ContactUsEndPoint.KDP,
                                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                            ),
                        )
                    } else {
                        // When nDollarEnabled is false, contact us opens the KDP app's own contact
                        // page through KdpAppActivityBundle.
                        routeToPage(KdpAppActivityBundle(PageCode.KDP_APP_CONTACT_US))
                    }
                },
            )
        )
    }

}
