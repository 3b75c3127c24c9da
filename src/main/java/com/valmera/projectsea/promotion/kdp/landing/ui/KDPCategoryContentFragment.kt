/*
 * Shows the category list of the KDP landing screen. It reads the category list from the parent
 * landing fragment's view model and feeds it to a list adapter. A tap on a category opens the KDP
 * promotion list filtered by that category. The parent must be a KDPPromotionLandingFragment, or
 * the list is never observed and stays empty.
 */
package com.valmera.projectsea.promotion.kdp.landing.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.FilterType
import com.valmera.projectsea.base.model.FilterableOptionItem
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.promotion.PromotionActivity
import com.valmera.projectsea.promotion.R
import com.valmera.projectsea.promotion.databinding.FragmentKdpCategoryContentBinding
import com.valmera.projectsea.promotion.kdp.KDPPromotionRoutine
import com.valmera.projectsea.promotion.kdp.landing.KDPPromotionLandingFragment
import com.valmera.projectsea.promotion.kdp.landing.adapter.KDPLandingContentCategoryListAdapter
import com.valmera.projectsea.promotion.kdp.landing.model.KDPLandingCategory
import com.valmera.projectsea.promotion.kdp.list.KDPPromotionListBundle

internal class KDPCategoryContentFragment : BaseFragment<FragmentKdpCategoryContentBinding>() {

    /**
     * Created on first use and kept for the fragment's whole life, so it outlives any one view and
     * is attached again to each new RecyclerView in afterView.
     */
    private val categoryAdapter by lazy { KDPLandingContentCategoryListAdapter() }

    companion object {
        fun create(): KDPCategoryContentFragment {
            return KDPCategoryContentFragment()
        }
    }

    override fun layout() = R.layout.fragment_kdp_category_content

    /**
     * The chain of safe calls skips observing when the parent is another type or the view model or
     * list is null. The observation is bound to the view lifecycle, so it ends when the view is
     * destroyed.
     */
    override fun observe() {
        super.observe()
        (requireParentFragment() as? KDPPromotionLandingFragment)?.viewModel?.categoryList?.observe(viewLifecycleOwner,
            resolve(AppStyle.KDP) { list ->
                categoryAdapter.submitList(list)
            })
    }

    override fun afterView() {
        super.afterView()

        with(binding) {
            rvCategoryList.run {
                adapter = categoryAdapter
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // Every row, the last one included, gets a 16 dp bottom gap; left, top and
                        // right stay zero.
                        outRect.bottom = 16f.dpToPx(requireContext())
                    }
                })
            }
        }

        // The listener gives the clicked position, which selects the adapter item. The bundle then
        // carries a single CATEGORY filter option, already marked selected, built from that item's
        // id, display title and image.
        categoryAdapter.setOnItemClickListener {
            val categoryItem = categoryAdapter.getItem(it.position) as KDPLandingCategory

            with(KDPPromotionRoutine) {
                (requireActivity() as PromotionActivity).goToKDPPromotionList(
                    KDPPromotionListBundle(
                        // 홈화면에서 선택된 카테고리만 가져옴.
                        selectedFilterOption = listOf(
                            FilterableOptionItem(
                                id = categoryItem.id,
                                type = FilterType.CATEGORY,
                                isSelected = true,
                                title = categoryItem.getDisplayTitle(),
                                image = categoryItem.image
                            )
                        )
                    )
                )
            }
        }
    }
}
