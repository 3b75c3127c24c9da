/*
 * Shows the details of one AL residence notice inside NoticeActivity. The create factory stores
 * the notice bundle in the arguments, and the fragment reads it lazily to build its Koin detail
 * view model and its action bar title. Once the view exists, the binding gets the view model and a
 * loading model, and observers keep the activity's action bar in step with the loaded notice. Back
 * navigation either closes the activity or pops this fragment, depending on the back stack.
 */
package com.valmera.projectsea.notification.home.al.residence.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.notification.R
import com.valmera.projectsea.notification.databinding.FragmentAlResidenceNoticeDetailBinding
import com.valmera.projectsea.notification.home.NoticeActivity
import com.valmera.projectsea.notification.home.NoticeRoutine
import com.valmera.projectsea.notification.home.NoticeViewModel
import com.valmera.projectsea.notification.home.al.residence.detail.viewmodel.ALResidenceNoticeDetailViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALResidenceNoticeDetailFragment : BaseFragment<FragmentAlResidenceNoticeDetailBinding>() {

    // Activity ViewModel
    private val noticeViewModelLazy = activityViewModels<NoticeViewModel>()
    val noticeViewModel: NoticeViewModel get() = noticeViewModelLazy.value

    // Arguments
    private val bundleLazy = lazy {
        // Read lazily, so the arguments are only touched on first use. It throws when the fragment
        // was not made through create or the key differs.
        arguments?.get("bundle_al_residence_notice_detail") as? ALResidenceNoticeDetailBundle ?: throw Exception("missing bundle")
    }
    val noticeBundle: ALResidenceNoticeDetailBundle get() = bundleLazy.value

    // ViewModel
    private val detailViewModelLazy = viewModel<ALResidenceNoticeDetailViewModel> { parametersOf(noticeBundle) }
    val detailViewModel: ALResidenceNoticeDetailViewModel get() = detailViewModelLazy.value

    // ActionBar
    private val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(
            imageSize = OneAppActionBarIconSize.size40x40,
            navigationOnClick = ::onBackClick,
            title = noticeBundle.item?.name ?: ""
        )
    }
    private val actionbarModel get() = actionbarModelLazy.value
    private val actionbarThemeModelLazy = lazy {
        OneAppActionBarThemeModel(
            style = Style2.heading3,
            imageColor = R.color.common_white_100,
            toolbarBackground = R.color.al_blue_6,
            imageAsset = AssetFile.Image("K11oneapp_al_back")
        )
    }
    private val actionbarThemeModel get() = actionbarThemeModelLazy.value

    override fun layout() = R.layout.fragment_al_residence_notice_detail

    override val screenCategoryPageId get() = "al-resi"

    override val screenName get() = "al-resi-notices-details"

    override val screenLocation: String get() = "General"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the view model eagerly
        detailViewModel
    }

    override fun afterView() {
        super.afterView()
        binding.vm = detailViewModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            indicatorSize = OneAppLoadingSize.size72x72,
            indicatorColor = OneAppLoadingType.Light,
            appStyle = AppStyle.AL,
        )
    }

    override fun observe() {
        super.observe()
        // Errors go to the observer built by resolve with the AL style and an empty block, so this
        // fragment adds no handling of its own.
        detailViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL) { }
        )
        // The copy means only the bar on screen gets the loaded name. actionbarModel keeps the
        // bundle's item name, and onResume uses the loaded name once there is one.
        detailViewModel.noticeDetail.observe(viewLifecycleOwner) {
            ((requireActivity() as NoticeActivity).updateActionBar(
                actionbarModel.copy(title = it.name),
                actionbarThemeModel
            ))
        }
    }

    private fun onBackClick() {
        // A count of one or less means nothing lies below this fragment, so the whole activity
        // closes using the enter style from the activity view model's bundle. For example, a count
        // of 1 closes the activity, while a count of 2 pops back to the previous fragment.
        if ((requireActivity() as NoticeActivity).supportFragmentManager.backStackEntryCount <= 1) {
            with(NoticeRoutine) { (requireActivity() as NoticeActivity).close(noticeViewModel.bundle.navigationEnterStyle) }
        } else {
            (requireActivity() as NoticeActivity).popFragment()
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        // The system back press always runs the same path as the toolbar arrow and reports it as
        // handled.
        return true
    }

    override fun onResume() {
        super.onResume()
        // The value is null until the first load, so the bundle's title is shown. After data has
        // arrived, resuming restores the loaded name instead.
        val loadedName = detailViewModel.noticeDetail.value?.name
        (requireActivity() as NoticeActivity).updateActionBar(
            if (loadedName != null) actionbarModel.copy(title = loadedName) else actionbarModel,
            actionbarThemeModel
        )
    }

    companion object {
        fun create(bundle: ALResidenceNoticeDetailBundle) = ALResidenceNoticeDetailFragment().apply {
            // This key must match the one read by bundleLazy, or the first access to noticeBundle
            // throws.
            arguments = bundleOf("bundle_al_residence_notice_detail" to bundle)
        }
    }
}
