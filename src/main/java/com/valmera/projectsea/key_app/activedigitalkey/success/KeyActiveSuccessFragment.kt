/*
 * Shows the screen that follows a successful key activation: a description with part of its text
 * emphasised, and a continue button that sends the host KeyActivity to the access-key check page.
 * The fragment reads appStyle and mallCode from the activity-scoped KeyActivityViewModel, so its
 * host must provide that view model's bundle. A fragment result with the KEY_ACTIVE_SUCCESS flag
 * set instead closes the activity and routes to the access key page.
 */
package com.valmera.projectsea.key_app.activedigitalkey.success

import android.os.Bundle

import androidx.fragment.app.activityViewModels

import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.bundle.key_app.KeyEndPoint
import com.valmera.projectsea.base.model.KeyPermissionOnCompleteDestination
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyActivityViewModel
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentKeyActiveSuccessBinding

import timber.log.Timber

internal class KeyActiveSuccessFragment: BaseFragment<FragmentKeyActiveSuccessBinding>() {

    companion object {
        /**
         * The boolean key that onFragmentResult checks in an incoming result bundle.
         */
        const val KEY_ACTIVE_SUCCESS = "key_active_success"

        fun create(): KeyActiveSuccessFragment {
            return KeyActiveSuccessFragment()
        }
    }

    /**
     * Shared with the host activity; its bundle supplies the app style and mall code used for both
     * ways off this screen.
     */
    private val viewModel by activityViewModels<KeyActivityViewModel>()

    override fun layout(): Int = R.layout.fragment_key_active_success

    override val screenName: String get() {
        return "gen-key-activate-k11-gallagher-success"
    }

    override val screenLocation: String get() {
        return "General"
    }

    override val screenCategoryPageId: String get() {
        return "gen-key"
    }

    override fun afterView() {
        super.afterView()

        /**
         * Handle view when viewCreated
         * */
        binding?.apply {

            // Only the highlight text found inside the description is drawn in the body1Emphasis
            // typeface; the rest keeps the view's own style.
            tvDesc.text = getAppString("v4_gen_key_activate_k11_gallagher_success_desc")
                .toHighlightedSpannableString(
                    getAppString("v4_gen_key_activate_k11_gallagher_success_desc_highlight"),
                    CustomTypefaceSpan(requireContext().getResTypeface(Style1.body1Emphasis.font))
                )

            btnContinue.onSingleClick {
                // The hard cast throws if the host activity is not a KeyActivity.
                with(KeyRoutine) { (requireActivity() as KeyActivity).goToCheckAccessKeyPage(
                    KeyPermissionOnCompleteDestination.KEY_ACCESS(viewModel.bundle.appStyle)) }
            }
        }
    }

    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        Timber.d("[DEBUG] onFragmentResult $bundle")
        // getBoolean gives false when the key is absent, so a result without the flag does
        // nothing.
        if (bundle.getBoolean(KEY_ACTIVE_SUCCESS)) {
            routeToAccessKeyPage()
        }
    }

    fun routeToAccessKeyPage() {
        (requireActivity() as? KeyActivity)?.finish()
        routeToPage(
            KeyBundle(
                appStyle = viewModel.bundle.appStyle,
                mallCode = viewModel.bundle.mallCode,
                pageCode = PageCode.KEY_ACCESS_KEY_PAGE,
                endPoint = KeyEndPoint.AccessKeyPageFromKeyActiveSuccessPage(),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )
        )
    }

    /**
     * Returns true for every back press and does no other work.
     */
    override fun onFragmentBackPressed(): Boolean {
        return true
    }
}
