/*
 * Fragment for the contact-us tab screen. It binds the activity's shared view model, loading model
 * and tab theme to the layout, fills the tab bar from the view model's tab list and preselects the
 * tab that matches the bundle's end point. Tapping a tab turns loading on and passes the new
 * position to the view model. Back presses close the host activity with the bundle's navigation
 * style, and each resume after the first logs a screen view event.
 */
package com.valmera.projectsea.contactus.main

import android.view.View
import com.valmera.projectsea.base.bundle.contactus.ContactUsEndPoint
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.contactus.ContactUsActivity
import com.valmera.projectsea.contactus.ContactUsRoutine
import com.valmera.projectsea.contactus.R
import com.valmera.projectsea.contactus.base.BaseContactUsFragment
import com.valmera.projectsea.contactus.databinding.FragmentContactUsBinding

class ContactUsFragment : BaseContactUsFragment<FragmentContactUsBinding>() {

    /**
     * Tells the first onResume apart from later ones. It is never reset, so only the first resume
     * of this fragment instance is skipped.
     */
    private var hasResumed: Boolean = false

    override fun layout(): Int = R.layout.fragment_contact_us

    companion object {
        fun create(): ContactUsFragment {
            return ContactUsFragment()
        }
    }

    override fun afterView() {
        super.afterView()
        binding.vm = activityViewModel
        binding.loadingModel = loadingDisplayModel
        binding.tabThemeModel = oneAppBasicTabsThemeModel

        binding.tabLayout.addTab(activityViewModel.tabItemList)
        binding.tabLayout.overrideTextAlignment(View.TEXT_ALIGNMENT_CENTER)

        // Each tap sets loading before it updates the position. The view model receives only the
        // tab index, not the tab's key.
        binding.tabLayout.onTabSelected = { position, _ ->
            activityViewModel.updateLoadingState(true)
            activityViewModel.updateTabPosition(position)
        }

        // Jump to the tab as the default.
        val endPoint = activityViewModel.bundle.endPoint
        // Each branch takes the first tab whose key matches the end point and falls back to 0 when
        // none matches. For example, an estate end point with estateId "12" selects the first
        // "nwc" tab whose id is 12. Any other end point throws, so this fragment accepts only
        // these four.
        val index: Int = when (endPoint) {
            ContactUsEndPoint.K11 -> {
                activityViewModel.tabItemList.firstOrNull { tabItem ->
                    tabItem.key.key == "k11"
                }?.let {
                    activityViewModel.tabItemList.indexOf(it)
                } ?: 0
            }
            ContactUsEndPoint.KDP -> {
                activityViewModel.tabItemList.firstOrNull { tabItem ->
                    tabItem.key.key == "kdp"
                }?.let {
                    activityViewModel.tabItemList.indexOf(it)
                } ?: 0
            }
            is ContactUsEndPoint.NewWorldClub -> {
                activityViewModel.tabItemList.firstOrNull { tabItem ->
                    tabItem.key.key == "nwc"
                }?.let {
                    activityViewModel.tabItemList.indexOf(it)
                } ?: 0
            }
            is ContactUsEndPoint.NewWorldClubEstate -> {
                activityViewModel.tabItemList.firstOrNull { tabItem ->
                    tabItem.key.key == "nwc" && tabItem.key.id == endPoint.estateId.toIntOrNull()
                }?.let {
                    activityViewModel.tabItemList.indexOf(it)
                } ?: 0
            }
            else -> throw Exception("not in this fragment")
        }

        // Only index 0, which is also the no-match fallback, is written to the view model here.
        // For any other index, the position is left to the tab selection made below.
        if (index == 0) {
            activityViewModel.updateTabPosition(index)
        }
        val tabLayout = binding.tabLayout
        // Setting selectIndex is deferred until the tab layout has been laid out. If it is laid
        // out with no layout pending, the index is applied at once. Otherwise it waits for the
        // next layout pass.
        if (tabLayout.isLaidOut && !tabLayout.isLayoutRequested) {
            binding.tabLayout.selectIndex = index
        } else {
            tabLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the preset index is applied once and
                    // not again on later layout changes.
                    view.removeOnLayoutChangeListener(this)
                    binding.tabLayout.selectIndex = index
                }
            })
        }
    }

    override fun observe() {
        super.observe()

        // Errors are observed on the view lifecycle, so observation stops when the view is
        // destroyed. resolve is given the bundle's app style and an empty block.
        activityViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            this.resolve<Unit>(activityViewModel.bundle.appStyle) {}
        )
    }

    /**
     * The press is reported as consumed after the same close path that onBackClick uses.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    override fun onBackClick() {
        // close is brought into scope from ContactUsRoutine by with. The cast throws
        // ClassCastException if the host is not ContactUsActivity.
        with(ContactUsRoutine) { (this@ContactUsFragment.requireActivity() as ContactUsActivity).close(
            activityViewModel.bundle.navigationEnterStyle
        ) }
    }

    override fun onResume() {
        super.onResume()
        // The screen view event is skipped on the first resume.
        if (!hasResumed) {
            hasResumed = true
        } else {
            activityViewModel.logFirebaseScreenViewEvent()
        }
    }
}
