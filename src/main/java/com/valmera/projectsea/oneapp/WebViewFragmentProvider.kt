/*
 * Maps a WebViewBundle to a Fragment by calling WebViewFragment.create on each invocation;
 * WebviewRoutineActionFactory hands this singleton to WebviewRoutineAction.
 */
package com.valmera.projectsea.oneapp

import androidx.fragment.app.Fragment

import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.webview.WebViewFragment

object WebViewFragmentProvider : (WebViewBundle) -> Fragment {

    override fun invoke(bundle: WebViewBundle): Fragment {
        return WebViewFragment.create(bundle)
    }
}
