/*
 * Shows the screen that follows a successful digital key activation and handles the navigation
 * away from it. onCreateView hands the screen view model to the layout binding, and afterView
 * styles the description text and the button spacing. When the view model emits on its
 * check-access-key event, the host KeyActivity opens the check access key page, passing the app
 * style held by the shared activity view model. A fragment result with the success flag set to
 * true finishes the activity and routes to the access key page, using that view model's app style
 * and mall code.
 */
package com.valmera.projectsea.key_app.activedigitalkey_kls83.success.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.bundle.key_app.KeyEndPoint
import com.valmera.projectsea.base.model.KeyPermissionOnCompleteDestination
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyActivityViewModel
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.activedigitalkey_kls83.success.viewmodel.KeyActiveKLS83SuccessViewModel
import com.valmera.projectsea.key_app.databinding.FragmentKeyActiveKls83SuccessBinding

import org.koin.android.viewmodel.ext.android.viewModel

import timber.log.Timber

class KeyActiveKLS83SuccessFragment : BaseFragment<FragmentKeyActiveKls83SuccessBinding>() {
    /**
     * The JVM name keeps the generated getter from clashing with the explicit getActivityViewModel
     * method, which would otherwise have the same signature.
     */
    @get:JvmName("activityViewModelDelegate")
    private val activityViewModel by activityViewModels<KeyActivityViewModel>()

    private fun getActivityViewModel(): KeyActivityViewModel {
        return activityViewModel
    }

    override fun layout(): Int {
        return R.layout.fragment_key_active_kls83_success
    }

    override val screenCategoryPageId: String get() {
        return "kls-activate-access-key"
    }

    override val screenLocation: String get() {
        return "General"
    }

    override val screenName: String get() {
        return "kls-activate-access-key-success"
    }

    /**
     * Renamed for the same reason as the activity view model delegate: it avoids a clash with
     * getSuccessViewModel.
     */
    @get:JvmName("successViewModelDelegate")
    private val successViewModel by viewModel<KeyActiveKLS83SuccessViewModel>()

    fun getSuccessViewModel() = successViewModel

    override fun observe() {
        super.observe()

        // Observing with viewLifecycleOwner means events stop arriving once the fragment's view is
        // destroyed.
        getSuccessViewModel().goToCheckAccessKeyPageLiveData.observe(viewLifecycleOwner) {
            with(KeyRoutine) { (requireActivity() as KeyActivity).goToCheckAccessKeyPage(KeyPermissionOnCompleteDestination.KEY_ACCESS(getActivityViewModel().bundle.appStyle)) }
        }
    }

    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)

        Timber.d("[DEBUG] onFragmentResult $bundle")

        // getBoolean returns false when the key is missing, so only a result that explicitly
        // carries true navigates.
        if (bundle.getBoolean(KEY_ACTIVE_SUCCESS)) {
            goToAccessKeyPage()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The layout's data binding reads vm, so it is assigned before the view is returned.
        binding.vm = getSuccessViewModel()
        return view
    }

    override fun afterView() {
        super.afterView()

        with(binding) {
            // The highlight string is shown in the body1Emphasis typeface within the full message.
            tvDesc.text = getAppString("v5_kls_activate_access_key_success_page_msg").toHighlightedSpannableString(getAppString("v5_kls_activate_access_key_success_page_msg_highlight"), CustomTypefaceSpan(requireContext().getResTypeface(Style1.body1Emphasis.font)))

            // The five sizes are converted from dp to pixels, so the spacing is the same on every
            // screen density.
            btnGetKey.updateButtonLayout(
                56f.dpToPx(requireContext()),
                20f.dpToPx(requireContext()),
                16f.dpToPx(requireContext()),
                20f.dpToPx(requireContext()),
                32f.dpToPx(requireContext()),
            )
        }
    }

    /**
     * Returns true for every back press.
     */
    override fun onFragmentBackPressed(): Boolean {
        return true
    }

    /**
     * The safe cast skips finish when the host is not a KeyActivity, and routeToPage still runs in
     * both cases.
     */
    private fun goToAccessKeyPage() {
        (requireActivity() as? KeyActivity)?.finish()

        routeToPage(
            KeyBundle(
                getActivityViewModel().bundle.appStyle,
                getActivityViewModel().bundle.mallCode,
                PageCode.KEY_ACCESS_KEY_PAGE,
                KeyEndPoint.AccessKeyPageFromKeyActiveSuccessPage(),
                NavigationEnterStyle.LeftInLeftOut
            )
        )
    }

    companion object {
        /**
         * onFragmentResult reads this key as a Boolean, so a sender must store a Boolean under it.
         */
        const val KEY_ACTIVE_SUCCESS = "key_active_success"

        fun create(): KeyActiveKLS83SuccessFragment {
            return KeyActiveKLS83SuccessFragment()
        }
    }
}
