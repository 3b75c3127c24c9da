/*
 * Shows the promotion list of the KDP landing screen. It observes the promotion list in the parent
 * landing fragment's view model and passes it to a list adapter. A tap on a promotion opens that
 * promotion's detail screen. Unlike the category and partner screens, the tap sends only the
 * promotion id and no filter list.
 */
package com.valmera.projectsea.promotion.kdp.landing.ui

import androidx.recyclerview.widget.RecyclerView
import android.graphics.Rect
import android.view.View
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.promotion.PromotionActivity
import com.valmera.projectsea.promotion.R
import com.valmera.projectsea.promotion.databinding.FragmentKdpPromotionContentBinding
import com.valmera.projectsea.promotion.kdp.KDPPromotionRoutine
import com.valmera.projectsea.promotion.kdp.detail.KDPPromotionDetailBundle
import com.valmera.projectsea.promotion.kdp.landing.KDPPromotionLandingFragment
import com.valmera.projectsea.promotion.kdp.landing.adapter.KDPLandingContentPromotionListAdapter
import com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion

internal class KDPPromotionContentFragment : BaseFragment<FragmentKdpPromotionContentBinding>() {

    /**
     * Fragment-scoped and created on first access, so the same adapter is attached again after the
     * view is recreated.
     */
    private val promotionAdapter by lazy { KDPLandingContentPromotionListAdapter() }

    companion object {
        fun create(): KDPPromotionContentFragment {
            return KDPPromotionContentFragment()
        }
    }

    override fun layout() = R.layout.fragment_kdp_promotion_content

    /**
     * Does nothing when the parent is not a KDPPromotionLandingFragment or the view model or list
     * is null; the observation ends with the view lifecycle.
     */
    override fun observe() {
        super.observe()
        (requireParentFragment() as? KDPPromotionLandingFragment)?.viewModel?.promotionList?.observe(
            viewLifecycleOwner,
            resolve(AppStyle.KDP) { list ->
                promotionAdapter.submitList(list)
            })
    }

    override fun afterView() {
        super.afterView()

        bindAdapter(binding)
    }

    /**
     * Sets up the spacing and the tap handler for the promotion list; afterView calls it once for
     * each new view.
     */
    private fun bindAdapter(binding: FragmentKdpPromotionContentBinding) {
        binding.rvPromotionList.run {
            adapter = promotionAdapter

            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Each row, the last included, gets a 24 dp bottom gap; the other sides stay
                    // zero.
                    outRect.bottom = 24f.dpToPx(requireContext())
                }
            })
        }

        promotionAdapter.setOnItemClickListener {
            // The clicked position selects the adapter item, and only its id goes into the detail
            // bundle.
            val promotionItem = promotionAdapter.getItem(it.position) as KDPPromotion

            with(KDPPromotionRoutine) {
                (requireActivity() as PromotionActivity).goToKDPPromotionDetail(
                    KDPPromotionDetailBundle(promotionItem.id)
                )
            }
        }
    }
}
