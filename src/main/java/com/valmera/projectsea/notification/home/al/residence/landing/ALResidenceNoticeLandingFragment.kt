/*
 * Shows a tabbed list of residence notices inside NoticeActivity, fed by
 * ALResidenceNoticeLandingViewModel, which receives the bundle that create stored in the fragment
 * arguments. observe sets up the pager and tabs, opens deep-linked notices and routes errors. Both
 * the action bar's left button and the system back press go through onBackClick. onResume pushes
 * this screen's action bar models to the activity each time the fragment resumes.
 */
package com.valmera.projectsea.notification.home.al.residence.landing

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.notification.R
import com.valmera.projectsea.notification.databinding.FragmentAlResidenceNoticeLandingBinding
import com.valmera.projectsea.notification.home.NoticeActivity
import com.valmera.projectsea.notification.home.NoticeRoutine
import com.valmera.projectsea.notification.home.NoticeViewModel
import com.valmera.projectsea.notification.home.al.residence.landing.adapter.ALResidenceNoticeContentPageAdapter
import com.valmera.projectsea.notification.home.al.residence.landing.viewmodel.ALResidenceNoticeLandingViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALResidenceNoticeLandingFragment : BaseFragment<FragmentAlResidenceNoticeLandingBinding>() {
    companion object {
        private const val KEY = "bundle_al_residence_notice_landing"

        fun create(bundle: ALResidenceNoticeLandingBundle): ALResidenceNoticeLandingFragment {
            val fragment = ALResidenceNoticeLandingFragment()
            fragment.arguments = bundleOf(KEY to bundle)
            return fragment
        }
    }

    private val noticeViewModel: NoticeViewModel by activityViewModels()
    /**
     * Read lazily on first use, which is when the view model's parameter lambda runs. A missing
     * argument, or one of another type, throws "missing bundle" at that point.
     */
    private val bundle: ALResidenceNoticeLandingBundle by lazy {
        arguments?.get(KEY) as? ALResidenceNoticeLandingBundle ?: throw Exception("missing bundle")
    }
    private val viewModel by viewModel<ALResidenceNoticeLandingViewModel> { parametersOf(bundle) }

    /**
     * The title string is read once, on the first onResume, and reused after that.
     */
    private val actionbarModel by lazy {
        val title = getAppString("v4_al_resi_notices_list_header")
        OneAppActionBarDisplayModel(
            leftButtonSize = OneAppActionBarIconSize.size40x40,
            leftButtonClickListener = { onBackClick() },
            text = title
        )
    }
    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleTextStyle = Style2.heading3,
            leftButtonImage = AssetFile.Image("K11oneapp_al_back"),
            backgroundColorRes = R.color.common_white_100,
            strokeColorRes = R.color.al_blue_6
        )
    }

    private val oneAppBasicTabsThemeModel by lazy {
        OneAppBasicTabsThemeModel.getTheme(AppStyle.AL)
    }

    fun onBackClick() {
        // With zero or one back-stack entries, the activity is closed using the enter style from
        // the activity-scoped NoticeViewModel. With two or more, only the top fragment is popped.
        // For example, a count of 1 closes the activity and a count of 3 pops.
        if ((requireActivity() as NoticeActivity).supportFragmentManager.backStackEntryCount <= 1) {
            with(NoticeRoutine) { (requireActivity() as NoticeActivity).close(
                noticeViewModel.bundle.navigationEnterStyle
            ) }
        } else {
            (requireActivity() as NoticeActivity).popFragment()
        }
    }

    override fun layout() = R.layout.fragment_al_residence_notice_landing

    override fun afterView() {
        super.afterView()
        binding.apply {
            vm = viewModel
            tabThemeModel = oneAppBasicTabsThemeModel
            loadingModel = OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72,
                OneAppLoadingType.Light,
                AppStyle.AL
            )
        }
    }

    override fun observe() {
        super.observe()
        viewModel.tabItemList.observe(viewLifecycleOwner) { contentPageItemBundle ->
            binding.apply {
                // Only the first list emitted for a given view creates the adapter and binds the
                // tabs. Later emissions are ignored while that adapter exists.
                if (vp2NoticeContent.adapter == null) {
                    // The !! throws if the emitted list is null.
                    vp2NoticeContent.adapter =
                        ALResidenceNoticeContentPageAdapter(
                            this@ALResidenceNoticeLandingFragment,
                            contentPageItemBundle!!.toMutableList()
                        )
                    tabLayout.bindWithViewPager2(vp2NoticeContent, contentPageItemBundle)
                }
            }
        }
        viewModel.deepLinkNoticeItem.observe(viewLifecycleOwner) {
            // The read call goes out only for unread notices, and a null id is sent as an empty
            // string. The item is then marked read locally, whatever its earlier state, before the
            // activity routes to its detail.
            if (!it.isRead) {
                viewModel.notifyNoticeRead(it.id?.toString() ?: "")
            }
            it.isRead = true
            (requireActivity() as NoticeActivity).handleNoticeDetailRouting(it)
        }
        // Errors are handled by the observer that resolve builds for the AL style, given an empty
        // block.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL) {}
        )
    }

    /**
     * Always reports the back press as consumed, after onBackClick has either closed the activity
     * or popped a fragment.
     */
    override fun onFragmentBackPressed() = true.also { onBackClick() }

    /**
     * Runs on every resume, so coming back to this fragment puts its own title and theme back on
     * the shared action bar.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as NoticeActivity).updateActionBar(
            actionbarModel = actionbarModel,
            actionbarThemeModel = actionbarThemeModel
        )
    }
}
