/*
 * Shows the about screen as tabbed pages under a custom action bar. onCreateView lets the base
 * class build the binding, then gives it the view model and three lazily built display and theme
 * models. afterView fills the pager, then links the tab strip to it. Pages and tab titles both
 * come from kdpViewModel.tabItemList, so each tab matches the page at the same index. The back
 * arrow and system back both go through onBackClick.
 */
package com.valmera.projectsea.aboutclub.kdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.aboutclub.AboutClubActivity
import com.valmera.projectsea.aboutclub.AboutClubRoutine
import com.valmera.projectsea.aboutclub.AboutClubViewModel
import com.valmera.projectsea.aboutclub.R
import com.valmera.projectsea.aboutclub.databinding.FragmentAboutKdpBinding
import com.valmera.projectsea.aboutclub.kdp.adapter.AboutKDPFragmentAdapter
import com.valmera.projectsea.aboutclub.kdp.viewmodel.AboutKDPViewModel
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import org.koin.android.viewmodel.ext.android.viewModel

@Deprecated("Should be removed, replaced by AboutKDollarProgramListFragment")
internal class AboutKDPFragment : BaseFragment<FragmentAboutKdpBinding>() {

    /**
     * Built on first read in onCreateView; the icon click takes the same close path as a system
     * back press.
     */
    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            iconClick = { onBackClick() },
            title = getAppString("v4_kdp_member_about_aboutKdp_header")
        )
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style1.heading3,
            backIcon = AssetFile.Image("K11oneapp_gen_back"),
            backIconTintColor = R.color.common_white_100,
            textColor = R.color.common_neutral_6
        )
    }

    private val tabsThemeModel by lazy { OneAppBasicTabsThemeModel.getTheme(AppStyle.KDP) }

    /**
     * Koin scopes this to the fragment, while clubViewModel below is shared with the host activity
     * and holds its bundle.
     */
    private val kdpViewModel by viewModel<AboutKDPViewModel>()

    private val clubViewModel by activityViewModels<AboutClubViewModel>()

    fun onBackClick() {
        // The cast throws ClassCastException if any activity other than AboutClubActivity hosts
        // this fragment; the close uses the activity's stored enter style.
        with(AboutClubRoutine) { (requireActivity() as AboutClubActivity).close(clubViewModel.bundle.navigationEnterStyle) }
    }

    override fun afterView() {
        super.afterView()

        binding.vp2.adapter = AboutKDPFragmentAdapter(
            fragmentManager = childFragmentManager,
            lifecycle = lifecycle,
            list = kdpViewModel.tabItemList
        )

        // The tabs are bound after the adapter is set, so the pager already has its pages when
        // they attach; each title is looked up from the item's tabNameKey.
        binding.tabLayout.bindWithViewPager2(
            viewPager2 = binding.vp2,
            items = kdpViewModel.tabItemList.map { item ->
                OneAppBasicTabItem<Any?>(
                    title = getAppString(item.tabNameKey),
                    ""
                )
            }
        )
    }

    override val screenCategoryPageId: String get() = "kdp-member"
    override val screenLocation: String get() = AppStyle.KDP.screenLocation
    override val screenName: String get() = "kdp-member-about"

    override fun layout() = R.layout.fragment_about_kdp

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding exists only after the base call, so its variables are assigned after it.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.vm = kdpViewModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.tabThemeModel = tabsThemeModel

        return view
    }

    override fun onFragmentBackPressed(): Boolean {
        // Returning true marks the press as handled, so the default back behaviour does not also
        // run.
        onBackClick()
        return true
    }

    companion object {
        fun create(): AboutKDPFragment {
            return AboutKDPFragment()
        }
    }
}
