/*
 * Shows a tabbed privacy-policy screen whose tabs come from the activity view model's tabItemList.
 * afterView binds the display models, sends tab selections to the view model, and picks the
 * starting tab from the bundle's endPoint. A chip group, visible only while the tab keyed "k11" is
 * selected, switches between two terms types through getK11PrivatePolicyTerms. observe routes
 * view-model errors through resolve, and back presses close the hosting PrivatePolicyActivity.
 */
package com.valmera.projectsea.privatepolicy.main

import android.view.View
import androidx.core.view.isVisible
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyEndPoint
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyType
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.privatepolicy.PrivatePolicyActivity
import com.valmera.projectsea.privatepolicy.PrivatePolicyRoutine
import com.valmera.projectsea.privatepolicy.R
import com.valmera.projectsea.privatepolicy.base.BasePrivatePolicyFragment
import com.valmera.projectsea.privatepolicy.databinding.FragmentPrivatePolicyBinding
import timber.log.Timber

class PrivatePolicyFragment : BasePrivatePolicyFragment<FragmentPrivatePolicyBinding>() {
    override val screenCategoryPageId: String = analyticsCategoryPageId
    override val screenName: String = analyticsScreenNameKey
    override val screenLocation: String get() = AppStyle.KDP.screenLocation
    override fun layout(): Int = R.layout.fragment_private_policy

    override fun afterView() {
        super.afterView()
        with (binding) {
            vm = activityViewModel
            themeModel = privatePolicyThemeModel
            tabThemeModel = oneAppBasicTabsThemeModel
            loadingModel = loadingDisplayModel
            tabLayout.addTab(activityViewModel.tabItemList)
            // On each tab change the chip group is shown only for the "k11" tab, and loading is
            // turned on before updateTabPosition runs. termsType comes from whichever chip is
            // checked, or null when neither chip is checked.
            tabLayout.onTabSelected = { pos, _ ->
                Timber.d("selected pos : $pos")
                cgSelectionGroup.isVisible =
                    activityViewModel.tabItemList.getOrNull(pos)?.key == "k11"
                activityViewModel.updateLoadingState(true)
                activityViewModel.updateTabPosition(
                    pos = pos,
                    termsType = when (binding.cgSelectionGroup.checkedChipId) {
                        R.id.chipK11 -> PrivatePolicyType.K11_TERMS_TYPE_K11
                        R.id.chipKLUB11 -> PrivatePolicyType.KLUB11_TERMS_TYPE_K11
                        else -> null
                    },
                )
            }
            // Builds a pair of the initial terms type and the starting tab index. Each branch
            // takes the index of the first tab with the matching key, or 0 if there is none. For
            // example, tab keys [kdp, k11] with a K11 endpoint give index 1. Only the K11 branch
            // carries a type and pre-checks a chip.
            val (initTermsType, targetTabPosition) = activityViewModel.bundle.endPoint
                .run {
                    when (this) {
                        is PrivatePolicyEndPoint.K11 -> {
                            when (type) {
                                PrivatePolicyType.K11_TERMS_TYPE_K11 -> {
                                    // The chip is checked before the chip listener is attached
                                    // further down, so this check does not call
                                    // getK11PrivatePolicyTerms.
                                    cgSelectionGroup.check(R.id.chipK11)
                                }

                                PrivatePolicyType.KLUB11_TERMS_TYPE_K11 -> {
                                    cgSelectionGroup.check(R.id.chipKLUB11)
                                }

                                else -> {}
                            }
                            // Any other type leaves both chips unchecked, but it is still passed
                            // on as the initial terms type.
                            type to (activityViewModel.tabItemList
                                .firstOrNull { it.key == "k11" }
                                ?.let(activityViewModel.tabItemList::indexOf) ?: 0)
                        }

                        PrivatePolicyEndPoint.NewWorldClub -> null to (activityViewModel.tabItemList
                            .firstOrNull { it.key == "nwc" }
                            ?.let(activityViewModel.tabItemList::indexOf) ?: 0)

                        PrivatePolicyEndPoint.KDP -> null to (activityViewModel.tabItemList
                            .firstOrNull { it.key == "kdp" }
                            ?.let(activityViewModel.tabItemList::indexOf) ?: 0)

                        PrivatePolicyEndPoint.OneLogin -> null to (activityViewModel.tabItemList
                            .firstOrNull { it.key == "onelogin" }
                            ?.let(activityViewModel.tabItemList::indexOf) ?: 0)
                    }
                }
            // Visibility is set here because the tab callback has not run for the starting tab.
            cgSelectionGroup.isVisible =
                activityViewModel.tabItemList.getOrNull(targetTabPosition)?.key == "k11"
            // For index 0 the view model is updated directly rather than through selectIndex. This
            // skips the onTabSelected path and its updateLoadingState(true) call, and passes
            // initTermsType unchanged.
            if (targetTabPosition == 0) {
                activityViewModel.updateTabPosition(
                    pos = targetTabPosition,
                    termsType = initTermsType
                )
            } else {
                // selectIndex is applied at once only when the tab layout has been laid out and
                // has no pending layout. Otherwise the selection waits for the next layout pass.
                if (tabLayout.isLaidOut && !tabLayout.isLayoutRequested) {
                    tabLayout.selectIndex = targetTabPosition
                } else {
                    tabLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself first, so the deferred selection happens
                            // only once.
                            v.removeOnLayoutChangeListener(this)
                            tabLayout.selectIndex = targetTabPosition
                        }
                    })
                }
            }
            // Attached after the initial chip check. A chip change fetches terms for the chosen
            // type without changing the tab position. Any other checkedId, such as clearing the
            // selection, does nothing.
            cgSelectionGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.chipK11 -> {
                        activityViewModel.getK11PrivatePolicyTerms(
                            PrivatePolicyType.K11_TERMS_TYPE_K11
                        )
                    }

                    R.id.chipKLUB11 -> {
                        activityViewModel.getK11PrivatePolicyTerms(
                            PrivatePolicyType.KLUB11_TERMS_TYPE_K11
                        )
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        with(activityViewModel) {
            // Errors are observed with the view's lifecycle, so the observer stops when the view
            // is destroyed. The handler comes from resolve with the bundle's appStyle and an empty
            // block.
            errorLiveData.observe(
                viewLifecycleOwner,
                this@PrivatePolicyFragment.resolve(bundle.appStyle) { },
            )
        }
    }

    override fun onBackClick() {
        // close is called inside PrivatePolicyRoutine's scope and uses the bundle's
        // navigationEnterStyle.
        with(PrivatePolicyRoutine) { (requireActivity() as PrivatePolicyActivity).close(
            enterStyle = activityViewModel.bundle.navigationEnterStyle,
        ) }
    }

    /**
     * Returns true to mark the back press as handled after closing.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen-view event on every resume, including returns to this screen.
        activityViewModel.logFirebaseScreenViewEvent()
    }

    companion object {
        /**
         * The category page id and the screen name share the same value.
         */
        private const val analyticsCategoryPageId: String = "kdp-privacy"
        private const val analyticsScreenNameKey: String = "kdp-privacy"

        fun create() = PrivatePolicyFragment()
    }
}
