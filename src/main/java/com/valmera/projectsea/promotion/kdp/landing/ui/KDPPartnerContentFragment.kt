/*
 * Shows the partner list of the KDP landing screen as a two-column grid. It observes the partner
 * list held by the parent landing fragment's view model, hands it to a list adapter, and on a tap
 * opens the KDP promotion list filtered to that partner. An item decoration sets the spacing and
 * tells the two columns apart by position parity. Nothing is observed unless the parent is a
 * KDPPromotionLandingFragment.
 */
package com.valmera.projectsea.promotion.kdp.landing.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.FilterType
import com.valmera.projectsea.base.model.FilterableOptionItem
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.promotion.PromotionActivity
import com.valmera.projectsea.promotion.R
import com.valmera.projectsea.promotion.databinding.FragmentKdpPartnerContentBinding
import com.valmera.projectsea.promotion.kdp.KDPPromotionRoutine
import com.valmera.projectsea.promotion.kdp.landing.KDPPromotionLandingFragment
import com.valmera.projectsea.promotion.kdp.landing.adapter.KDPLandingContentPartnerListAdapter
import com.valmera.projectsea.promotion.kdp.landing.model.KDPLandingPartner
import com.valmera.projectsea.promotion.kdp.list.KDPPromotionListBundle

internal class KDPPartnerContentFragment : BaseFragment<FragmentKdpPartnerContentBinding>() {

    /**
     * Lives as long as the fragment, not the view, and is attached to each new RecyclerView in
     * afterView.
     */
    private val partnerAdapter by lazy { KDPLandingContentPartnerListAdapter() }

    companion object {
        fun create(): KDPPartnerContentFragment {
            return KDPPartnerContentFragment()
        }
    }

    override fun layout() = R.layout.fragment_kdp_partner_content

    override fun observe() {
        // Skipped when the parent is another type or the view model or list is null; the
        // observation stops with the view lifecycle.
        super.observe()
        (requireParentFragment() as? KDPPromotionLandingFragment)?.viewModel?.partnerList?.observe(viewLifecycleOwner,
            resolve(AppStyle.KDP) { list ->
                partnerAdapter.submitList(list)
            })
    }

    override fun afterView() {
        super.afterView()

        with(binding) {
            rvPartnerList.run {
                adapter = partnerAdapter
                // Two spans. With the default span size of one per item, even layout positions
                // land in the left column and odd ones in the right, which the decoration below
                // depends on.
                layoutManager = GridLayoutManager(requireContext(), 2)
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // The base call sets all four sides to zero, so the top offset stays 0.
                        super.getItemOffsets(outRect, view, parent, state)

                        // Example: position 3 is odd, so it sits in the right column and gets 20
                        // dp on its outer right edge and 8 dp toward the left column. The left
                        // item adds its own 8 dp, which makes a 16 dp gutter between the columns.
                        if (parent.getChildLayoutPosition(view) % 2 == 0) {
                            outRect.left = 20f.dpToPx(requireContext())
                            outRect.right = 8f.dpToPx(requireContext())
                        } else {
                            outRect.right = 20f.dpToPx(requireContext())
                            outRect.left = 8f.dpToPx(requireContext())
                        }

                        // Both columns get the same 24 dp bottom gap, so rows stay aligned.
                        outRect.bottom = 24f.dpToPx(requireContext())
                    }
                })
            }
        }

        partnerAdapter.setOnItemClickListener {
            // The clicked position selects the adapter item. Its partnerCode, not a separate id,
            // becomes the filter option id, with type PARTNER and the option marked selected.
            val partnerItem = partnerAdapter.getItem(it.position) as KDPLandingPartner

            with(KDPPromotionRoutine) {
                (requireActivity() as PromotionActivity).goToKDPPromotionList(
                    KDPPromotionListBundle(
                        // 홈화면에서 선택된 파트너만 가져옴.
                        selectedFilterOption = listOf(
                            FilterableOptionItem(
                                id = partnerItem.partnerCode,
                                type = FilterType.PARTNER,
                                isSelected = true,
                                title = partnerItem.displayTitle,
                                image = partnerItem.image
                            )
                        )
                    )
                )
            }
        }
    }
}
