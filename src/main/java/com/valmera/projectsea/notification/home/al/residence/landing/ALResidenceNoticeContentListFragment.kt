/*
 * Shows one category's notices from the residence landing screen as a list. It reads a category
 * bundle from its arguments and gets the landing view model scoped to its parent fragment. It
 * filters that model's notice list by the bundle's code and toggles the empty-state views. Tapping
 * a row reports an unread notice as read through the landing view model, marks the row read
 * locally and passes the item to the hosting NoticeActivity for detail routing.
 */
package com.valmera.projectsea.notification.home.al.residence.landing

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.notification.R
import com.valmera.projectsea.notification.databinding.FragmentAlResidenceNoticeContentListBinding
import com.valmera.projectsea.notification.home.NoticeActivity
import com.valmera.projectsea.notification.home.NoticeViewModel
import com.valmera.projectsea.notification.home.al.residence.landing.adapter.ALResidenceNoticeListAdapter
import com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeItem
import com.valmera.projectsea.notification.home.al.residence.landing.viewmodel.ALResidenceNoticeLandingViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

class ALResidenceNoticeContentListFragment : BaseFragment<FragmentAlResidenceNoticeContentListBinding>() {

    /**
     * Read on first access and throws if the arguments lack the bundle, so the fragment must be
     * built through create.
     */
    val bundle by lazy {
        arguments?.get("bundle_al_residence_notice_content_list") as? ALResidenceNoticeContentListBundle
            ?: throw Exception("missing bundle")
    }

    private val noticeViewModel: NoticeViewModel by activityViewModels()

    val landingViewModel: ALResidenceNoticeLandingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to the parent fragment, so sibling category lists share one notice list;
        // requireParentFragment throws if this fragment is not nested.
        getViewModel(owner = {
            ViewModelOwner.from(this@ALResidenceNoticeContentListFragment.requireParentFragment())
        })
    }

    val adapter by lazy {
        ALResidenceNoticeListAdapter()
    }

    override val screenCategoryPageId: String get() {
        return "al-resi"
    }

    override val screenLocation: String get() {
        return AppStyle.AL.getScreenLocation()
    }

    override val screenName: String get() {
        return "al-resi-notices-list"
    }

    override fun layout(): Int {
        return R.layout.fragment_al_residence_notice_content_list
    }

    override fun afterView() {
        super.afterView()
        binding.rvNoticeContentList.adapter = adapter

        adapter.setOnItemClickListener { click ->
            val item = adapter.getItem(click.position) as ALNoticeItem
            // Only unread notices are reported, so tapping a row again sends no repeat request.
            if (item.isRead.not()) {
                landingViewModel.notifyNoticeRead(item.id?.toString() ?: "")
            }
            // The row is updated locally and redrawn at once, without waiting for the observed
            // list to change.
            item.isRead = true
            adapter.notifyItemChanged(click.position)

            (requireActivity() as NoticeActivity).handleNoticeDetailRouting(
                item
            )
        }
    }

    override fun observe() {
        super.observe()
        landingViewModel.noticeList.observe(viewLifecycleOwner) {
            // The "all" category keeps every notice; other categories keep only matching ones
            val list = it.filter { notice ->
                bundle.code == getAppString("v4_al_resi_notices_list_all")
                    || notice.categoryTypeId == bundle.code
            }
            // Both empty-state views appear only when the filtered list, not the whole list, has
            // no items.
            binding.ivEmptyList.isVisible = list.isEmpty()
            binding.tvEmptyMessage.isVisible = list.isEmpty()
            adapter.submitList(list)
        }
    }

    companion object {
        /**
         * Stores the bundle under the same key that the lazy bundle property reads back.
         */
        fun create(bundle: ALResidenceNoticeContentListBundle) =
            ALResidenceNoticeContentListFragment().apply {
                arguments = bundleOf(
                    "bundle_al_residence_notice_content_list" to bundle,
                )
            }
    }
}
