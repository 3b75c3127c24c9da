/*
 * Hosts a web view fragment that is configured by a WebViewBundle carried as a parcelable intent
 * extra. getIntent stores the bundle under BUNDLE_WEBVIEW and getBundle reads it back. onCreate
 * saves it in webViewBundle before calling super.onCreate. setupLayout then adds the fragment
 * built from that bundle, and onActivityResult passes matching results on to attached
 * WebViewFragment instances.
 */
package com.valmera.projectsea.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.webview.databinding.ActivityWebviewBinding

class WebViewActivity : BaseBindingActivity<ActivityWebviewBinding>() {

    var webViewBundle: WebViewBundle? = null

    override fun getCurMallCode(): MallCode? =
        webViewBundle?.mallCode

    companion object {
        const val BUNDLE_WEBVIEW = "BUNDLE_WEBVIEW"

        fun getIntent(context: Context, bundle: WebViewBundle) : Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                val b = Bundle()
                b.putParcelable(BUNDLE_WEBVIEW, bundle)
                putExtras(b)
            }
        }

        fun getBundle(intent: Intent): WebViewBundle? {
            // The safe cast gives null when the extra is missing or is not a WebViewBundle.
            return intent.getParcelableExtra<Parcelable>(BUNDLE_WEBVIEW) as? WebViewBundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        webViewBundle = getBundle(intent)
        super.onCreate(savedInstanceState)
    }

    override fun layout(): Int = R.layout.activity_webview

    override fun setupLayout() {
        super.setupLayout()

        showWebViewFragment()
    }

    private fun showWebViewFragment() {
        // Adds the fragment rather than replacing one, and pushes it onto the back stack; a null
        // bundle or fragmentArg passes a null enter style.
        supportFragmentManager.beginTransaction()
            .navigateEnterAnimation(webViewBundle?.fragmentArg?.navigationEnterStyle)
            .add(bindings.fcContainer.id, createWebViewFragment())
            .addToBackStack(null)
            .commit()
    }


    fun createWebViewFragment(): Fragment {
        // Throws when the intent carried no WebViewBundle, for example an intent not created
        // through getIntent.
        val bundle = webViewBundle ?: throw Exception("Web View Fragment Argument is missing")
        return WebViewFragment.create(bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward this request's result to the web view fragments
        if (requestCode == 12001) {
            // Only fragments managed directly by this activity's fragment manager are reached, not
            // nested child fragments.
            supportFragmentManager.fragments.forEach {
                if (it is WebViewFragment) {
                    it.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }
}
