/*
 * Shows an FAQ web page as one step of the lock pairing flow. The companion factory stores a
 * bundle in the fragment arguments under a fixed key. A lazy property reads it back, and afterView
 * loads its URL into the web view. The action bar's right button calls onBackClick, and three
 * overrides return fixed screen identifiers.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.faq

import androidx.core.os.bundleOf
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlArtislockPairingFaqBinding
import com.valmera.projectsea.key_app.lockpairing.al.artislock.base.BaseALArtisLockPairingFragment

class ALArtisLockPairingFAQFragment : BaseALArtisLockPairingFragment<FragmentAlArtislockPairingFaqBinding>() {

    companion object {

        fun create(bundle: ALArtisLockPairingFAQBundle): ALArtisLockPairingFAQFragment {
            return ALArtisLockPairingFAQFragment().apply {
                // The key here must match the one argsBundle reads, or the first access to
                // argsBundle throws.
                arguments = bundleOf("artis_lock_pairing_faq" to bundle)
            }
        }
    }

    private val argsBundle : ALArtisLockPairingFAQBundle by lazy {
        // Resolved on first access, not at construction. Missing arguments and a value of another
        // type both end in the same exception.
        arguments?.get("artis_lock_pairing_faq") as? ALArtisLockPairingFAQBundle ?: throw Exception("missing bundle")
    }

    override fun getActionbarModel(): OneAppActionBarDisplayModel {
        return OneAppActionBarDisplayModel(
            iconEnd = OneAppActionBarIconSize.size40x40,
            onClickBtnImageRight = {
                onBackClick()
            },
            title = getAppString("v4_gen_key_activate_artisLock_faq_header"),
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_al_artislock_pairing_faq
    }

    override fun afterView() {
        super.afterView()

        // This first read of bundle runs the lazy lookup, so a fragment built without create fails
        // here.
        WebViewManager.loadUrl(binding.wvFaq, bundle.url)
    }

    //--------------------------------------
    // Bundle
    //--------------------------------------

    private val bundle: ALArtisLockPairingFAQBundle
        get() = argsBundle

    //-----------------------
    // OneAppScreenName
    //-----------------------

    override val screenName: String get() {
        // All three identifiers are constant strings and do not depend on the bundle.
        return "gen-key-activate-artislock-faq"
    }

    override val screenCategoryPageId: String get() {
        return "gen-key"
    }

    override val screenLocation: String get() {
        return "General"
    }
}
