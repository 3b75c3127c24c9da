/*
 * Shows a scrolling, paged list of KDP purchase-history cards with a terms link and a cash-out
 * button that opens an email composer. In onCreateView the binding gets the action bar, theme,
 * loading and view-model objects. afterView puts the RecyclerView inside the NestedScrollView and
 * asks the view model for more rows as the user nears the bottom. observe sends each new card list
 * to the adapter and passes errors to the KDP-styled resolver. Back, from the action bar or the
 * system, closes the KDP membership flow.
 */
package com.valmera.projectsea.membership.kdp.purchasehistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gotoSendEmail
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.databinding.FragmentKdpPurchaseHistoryBinding
import com.valmera.projectsea.membership.kdp.KDPMembershipActivity
import com.valmera.projectsea.membership.kdp.KDPMembershipRoutine
import org.koin.android.viewmodel.ext.android.viewModel

class KDPPurchaseHistoryFragment : BaseFragment<FragmentKdpPurchaseHistoryBinding>() {

    companion object {
        fun create() = KDPPurchaseHistoryFragment()
    }

    /**
     * Koin provides this view model, scoped to this fragment.
     */
    val viewModel: KDPPurchaseHistoryViewModel by viewModel()
    /**
     * One lazy instance is shared by afterView and observe, so submitList always updates the
     * adapter attached to the RecyclerView.
     */
    val adapter: KDPPurchaseHistoryAdapter by lazy { KDPPurchaseHistoryAdapter() }

    /**
     * Lazy, so getAppString first runs when onCreateView reads this model, after the fragment
     * exists.
     */
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        val title = getAppString("v6_kdp_purchase_history_page_title")
        OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            onClickIconLeft = { onFragmentBackPressed() },
            title = title,
            leftIconContentDesc = "button_general_back",
            titleContentDesc = "text_kdpPurchaseHistory_header"
        )
    }
    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            fontTitle = Style1.heading3,
            iconLeft = AssetFile.Image("K11oneapp_gen_back"),
            iconResTitle = null,
            colorBg = R.color.common_neutral_1,
            colorText = R.color.common_neutral_6
        )
    }

    override fun layout(): Int = R.layout.fragment_kdp_purchase_history

    override val screenCategoryPageId: String get() = "kdp-member"
    override val screenLocation: String get() = AppStyle.KDP.screenLocation
    override val screenName: String get() = "kdp-purchase-history"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding is used only after the super call, which produces the view returned below.
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.vm = viewModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light
        )
        return view
    }

    override fun afterView() {
        super.afterView()
        // The list scrolls with the outer NestedScrollView instead of on its own, and a null
        // animator stops item animations when the list is replaced.
        binding.rvCards.isNestedScrollingEnabled = false
        binding.rvCards.itemAnimator = null
        binding.rvCards.adapter = adapter

        // Infinite scroll
        binding.vScrollContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val bottomDetector = v.getChildAt(0) ?: return@OnScrollChangeListener
            // With scrollY 1000, height 800 and a content height of 1950, 1800 >= 1750, so
            // loadMore runs. It runs again on every scroll event inside this 200-pixel zone, not
            // only once.
            if (scrollY + v.height >= bottomDetector.measuredHeight - 200) {
                viewModel.loadMore()
            }
        })

        // Terms
        binding.tvTerms.onSingleClick {
            this.routeToPage(AnyPageAppBundle(pageCode = PageCode.TERM_OF_USE_KDP_GIFT_CARD))
        }
        binding.btnRequestCashOut.onSingleClick {
            // Opens an email composer addressed to a fixed recipient list.
            requireActivity().gotoSendEmail(listOf("enquiry@mail.example"))
        }
    }

    override fun observe() {
        super.observe()
        // Errors are handled by the KDP-styled resolver and get an empty extra callback.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.KDP) { })
        // Each emission replaces the whole list shown by the adapter.
        viewModel.cards.observe(viewLifecycleOwner) { list -> adapter.submitList(list) }
    }

    /**
     * Always returns true, so the back press is consumed. The flow is closed only when the host is
     * a KDPMembershipActivity.
     */
    override fun onFragmentBackPressed(): Boolean {
        val act = requireActivity()
        if (act is KDPMembershipActivity) KDPMembershipRoutine.close(act, NavigationEnterStyle.LeftInLeftOut)
        return true
    }
}
