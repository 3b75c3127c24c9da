/*
 * Shows the K Dollar balance breakdown screen. onCreateView binds the action bar, its theme, the
 * loading indicator and the view model to the layout; afterView then attaches the expiry list
 * adapter and the pay button. observe turns each getMemberPointBalance emission into adapter rows
 * through createAdapterList and hands errors to resolve with the KDP style. Going back, from the
 * action bar's left icon or onFragmentBackPressed, finishes the whole hosting activity through
 * KDPMembershipRoutine with a LeftInLeftOut exit.
 */
package com.valmera.projectsea.membership.kdp.kdollarbalance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.databinding.FragmentKdpKdollarBalanceBinding
import com.valmera.projectsea.membership.kdp.KDPMembershipActivity
import com.valmera.projectsea.membership.kdp.KDPMembershipRoutine
import com.valmera.projectsea.membership.kdp.kdollarbalance.adapter.KDPKDollarBalanceExpiryListAdapter
import com.valmera.projectsea.membership.kdp.kdollarbalance.viewmodel.KDPKDollarBalanceViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class KDPKDollarBalanceFragment : BaseFragment<FragmentKdpKdollarBalanceBinding>() {
    /**
     * Obtained through Koin's viewModel() delegate, scoped to this fragment.
     */
    private val viewModel: KDPKDollarBalanceViewModel by viewModel()

    companion object {
        // Takes no arguments, so the fragment is created with no arguments bundle.
        fun create() = KDPKDollarBalanceFragment()
    }

    override fun layout() = R.layout.fragment_kdp_kdollar_balance

    override val screenName: String
        get() = "kdp-member-kd-breakdown"

    override val screenCategoryPageId: String
        get() = "kdp-member-kd"

    override val screenLocation: String
        get() = AppStyle.KDP.screenLocation

    /**
     * Lazy, so the title string is fetched on first read in onCreateView, not at construction; the
     * left icon click runs the same back handling as onFragmentBackPressed.
     */
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            onClickIconLeft = {
                onFragmentBackPressed()
            },
            title = getAppString("v4_kdp_member_kd_breakdown_header")
        )
    }

    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleTextViewStyle = Style1.heading3,
            leftIconAssetFile = AssetFile.Image(iconName = "K11oneapp_gen_back"),
            rightIconAssetFile = null,
            backgroundColor = R.color.common_white_100,
            backgroundNormalColor = R.color.common_neutral_6
        )
    }

    /**
     * Held on the fragment rather than the view, so the same adapter instance is reused if the
     * view is created again.
     */
    internal val expiryAdapter by lazy {  KDPKDollarBalanceExpiryListAdapter() }

    override fun observe() {
        super.observe()
        // Both callbacks given to resolve are empty, so this screen adds no action of its own
        // after an error.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(appStyle = AppStyle.KDP, dialogActionCallback = {
        }) {})
        viewModel.getMemberPointBalance.observe(viewLifecycleOwner) {
            // Every emission rebuilds the full row list and submits it, replacing what the adapter
            // held.
            expiryAdapter.submitList(viewModel.createAdapterList(it))
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // These bindings are set only after super.onCreateView has returned, and its view is the
        // one returned below.
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.vm = viewModel
        // A new loading model is built each time the view is created.
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light
        )
        return view
    }

    override fun afterView() {
        super.afterView()
        // Keeps the list out of nested scrolling with its parent.
        binding.rvPoint.isNestedScrollingEnabled = false
        binding.rvPoint.adapter = expiryAdapter
        binding.btnPayWithKDollar.onSingleClick {
            // Redirect "Pay with K Dollar" button to the KDP use K Dollar page
            val bundle = AnyPageAppBundle(pageCode = PageCode.KDP_USE_K_DOLLAR)
            routeToPage(bundle = bundle)
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? KDPMembershipActivity)?.apply {
            // with brings the routine's extension close into scope, with this activity as its
            // receiver.
            with(KDPMembershipRoutine) {
                close(NavigationEnterStyle.LeftInLeftOut)
            }
        }
        // Returns true in every case, including when the host activity was not closed.
        return true
    }
}
