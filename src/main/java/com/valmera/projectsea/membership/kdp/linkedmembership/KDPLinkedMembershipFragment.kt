/*
 * Shows the signed-in KDP user's linked partner memberships as a vertical list below an action bar
 * with a back button. afterView asks the view model to build the rows and then attaches the list
 * adapter. observe passes each list the view model emits to the adapter through setList.
 * onCreateView hands the lazily built action bar models to the binding that the base class
 * creates. The back icon and the system back press both call onBackClick, which closes the screen
 * through KDPMembershipRoutine.
 */
package com.valmera.projectsea.membership.kdp.linkedmembership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.databinding.FragmentLinkedMembershipKdpBinding
import com.valmera.projectsea.membership.kdp.KDPMembershipActivity
import com.valmera.projectsea.membership.kdp.KDPMembershipRoutine
import org.koin.android.viewmodel.ext.android.viewModel

class KDPLinkedMembershipFragment : BaseFragment<FragmentLinkedMembershipKdpBinding>() {
    companion object {
        fun create(): KDPLinkedMembershipFragment {
            return KDPLinkedMembershipFragment()
        }
    }

    /**
     * Koin supplies this view model, and its live data is the only source of rows for the list.
     */
    private val viewModel by viewModel<KDPLinkedMembershipViewModel>()
    /**
     * Lazy, so the header string and the back callback are first built when onCreateView reads
     * this property, not when the fragment is constructed.
     */
    val actionbarModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            backIconSize = OneAppActionBarIconSize.size40x40,
            onBackClick = {
                onBackClick()
            },
            title = getAppString("v4_kdp_member_linked_header"),
            titleAccessibilityId = "text_kdpLinked_header",
            backAccessibilityId = "button_general_back",
        )
    }
    val actionbarThemeModel by lazy {
        OneAppTextBtnActionBarThemeModel(
            typography = Style1.heading3,
            title = null,
            iconDrawable = AssetFile.Image("K11oneapp_gen_back"),
            iconTintColor = R.color.common_white_100,
            contentBackgroundColor = R.color.common_neutral_6
        )
    }

    /**
     * This value and the two page ids below (both the same literal) are read by BaseFragment,
     * which is not shown here.
     */
    override val screenLocation: String get() {
        return AppStyle.KDP.screenLocation
    }

    override val screenCategoryPageId: String get() {
        return "kdp-member-linked"
    }

    override val screenName: String get() {
        return "kdp-member-linked"
    }

    override fun afterView() {
        super.afterView()
        // The view model sets its live data at once, before the adapter below exists, so the rows
        // reach the list through observe and setList.
        viewModel.getLinkedMembershipItem()

        binding.rvList.run {
            // set layout manager
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )

            // set adapter
            adapter = KDPLinkedMembershipListAdapter()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is read only after super.onCreateView, and this method returns the view that
        // super returned.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        return view
    }

    override fun layout(): Int {
        return R.layout.fragment_linked_membership_kdp
    }

    override fun observe() {
        super.observe()
        // Using viewLifecycleOwner ties the observer to the view's lifetime, so it stops before
        // the binding and list are torn down.
        viewModel.linkedMembershipItemsLiveData.observe(viewLifecycleOwner) { items ->
            binding.rvList.run {
                setList(items)
            }
        }
    }

    /**
     * Returning true marks the back press as handled, so no default back handling runs after the
     * routine closes the screen.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    fun onBackClick() {
        (requireActivity() as? KDPMembershipActivity)?.apply {
            KDPMembershipRoutine.close(this, NavigationEnterStyle.LeftInLeftOut)
        }
    }

    fun setList(list: List<LinkedMembershipItem>) {
        // If no KDPLinkedMembershipListAdapter is attached, the list is silently dropped.
        val adapter = (binding.rvList.adapter as? KDPLinkedMembershipListAdapter)
        adapter?.setList(list)
    }
}
