/*
 * Shows a tabbed screen inside AboutClubActivity, with an action bar and a tab layout paired with
 * a ViewPager2. onCreateView runs the base inflation, then hands the action bar and tab theme
 * models to the data binding. afterView builds the pager adapter and the tab labels from the same
 * mainViewModel.tabDataList, so tab i matches page i. The action bar's left button and the system
 * back press both go through onBackClick, which closes the activity using the navigationEnterStyle
 * held in the activity-scoped clubViewModel.
 */
package com.valmera.projectsea.aboutclub.al

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.aboutclub.AboutClubActivity
import com.valmera.projectsea.aboutclub.AboutClubRoutine
import com.valmera.projectsea.aboutclub.AboutClubViewModel
import com.valmera.projectsea.aboutclub.R
import com.valmera.projectsea.aboutclub.al.adapter.AboutNewWorldClubFragmentAdapter
import com.valmera.projectsea.aboutclub.al.viewmodel.AboutNewWorldClubMainViewModel
import com.valmera.projectsea.aboutclub.databinding.FragmentAboutNewWorldClubMainBinding
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import org.koin.android.viewmodel.ext.android.viewModel

class AboutNewWorldClubMainFragment: BaseFragment<FragmentAboutNewWorldClubMainBinding>() {
    /**
     * Lazy, so the title string is only looked up when onCreateView first reads this model.
     */
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
                leftButtonOnClick = ::onBackClick,
                centerTitleText = "v4_al_member_nwc_about_header".getAppString(),
        )
    }
    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
                centerTitleTypography = Style1.heading3,
                leftButtonIcon = AssetFile.Image("K11oneapp_al_back"),
                backgroundColorResId = R.color.common_white_100,
                dividerColorId = R.color.common_neutral_6,
        )
    }

    private val oneAppBasicTabsThemeModel: OneAppBasicTabsThemeModel by lazy {
        OneAppBasicTabsThemeModel.getTheme(AppStyle.AL)
    }

    /**
     * Koin supplies the tab data holder, while clubViewModel is shared with the activity and
     * carries the bundle that close reads.
     */
    private val mainViewModel: AboutNewWorldClubMainViewModel by viewModel()
    private val clubViewModel: AboutClubViewModel by activityViewModels()

    private fun onBackClick(){
        val activity = (requireActivity() as AboutClubActivity)
        with(AboutClubRoutine) { activity.close(this@AboutNewWorldClubMainFragment.clubViewModel.bundle.navigationEnterStyle) }
    }

    override fun afterView() {
        super.afterView()
        // The adapter gets the list order as the page order, and the tab labels are mapped from
        // that same list so indexes stay aligned.
        binding?.vp2?.adapter = AboutNewWorldClubFragmentAdapter(this, mainViewModel.tabDataList)
        // vp2 is force-unwrapped, so the binding must already exist when afterView runs.
        binding?.tabLayout?.bindWithViewPager2(
            binding!!.vp2,
            mainViewModel.tabDataList.map {
                // Each label comes from the pair's first element through its tabNameKey, with an
                // empty string as the second argument.
                OneAppBasicTabItem(it.first.tabNameKey.getAppString(), "")
            }
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_about_new_world_club_main
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is read only after super inflates the view, since a null binding would make
        // the three assignments below silently do nothing.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding?.actionbarModel = actionbarModel
        binding?.actionbarThemeModel = actionbarThemeModel
        binding?.tabThemeModel = oneAppBasicTabsThemeModel
        return view
    }

    override fun onFragmentBackPressed(): Boolean {
        // A system back press takes the same close path as the action bar's back button.
        onBackClick()
        return true
    }

    companion object{
        fun create(): AboutNewWorldClubMainFragment {
            return AboutNewWorldClubMainFragment()
        }
    }

}
