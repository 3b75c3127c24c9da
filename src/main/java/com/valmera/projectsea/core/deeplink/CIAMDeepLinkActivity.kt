package com.valmera.projectsea.core.deeplink

import android.content.Intent
import android.os.Bundle
import com.valmera.projectsea.base.bundle.OneAppSplashBundle
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.oneapp.onboard.splash.ui.OneAppSplashActivity
import timber.log.Timber

/**
 * Receives the redirect coming back from CIAM and hands its intent
 * over to [OneAppSplashActivity].
 */
internal class CIAMDeepLinkActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("OneAppCIAMHelper: DeepLinkActivity")
        // The original intent is wrapped unchanged so that OneAppSplashActivity can read the CIAM
        // redirect data itself.
        launchSplashWithIntent(intent)
        // Finishes right away so this trampoline activity does not stay on the back stack.
        finish()
    }

    private fun launchSplashWithIntent(data: Intent) {
        val startIntent = OneAppSplashActivity.getIntent(
            this,
            OneAppSplashBundle.DeepLinkFromCIAM(data)
        )

        startActivity(startIntent)

        // disable default open activity animation
        overridePendingTransition(0, 0)
    }
}
