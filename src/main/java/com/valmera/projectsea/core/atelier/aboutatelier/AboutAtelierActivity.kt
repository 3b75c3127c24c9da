/*
 * Shows a static page's title and body: on create it inflates the binding, wires a presenter and
 * interactor, shows the loading view and requests the page. Results arrive through the
 * AboutAtelierView callbacks, which the presenter calls after hiding the loader, and the body is
 * passed into the embedded WebViewFragment.
 */
package com.valmera.projectsea.core.atelier.aboutatelier

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.general.website.WebViewFragment
import com.valmera.projectsea.databinding.AboutAtelierBinding
import timber.log.Timber

class AboutAtelierActivity : BaseAppCompatActivity(), AboutAtelierView {
    // MARK: - variables
    lateinit var binding: AboutAtelierBinding
    private var interactor: AboutAtelierInteractor? = null

    // MARK: - init
    private fun init() {
        val presenter = AboutAtelierPresenter()
        presenter.setView(this)
        // The interactor holds the presenter, which reaches this activity only through a weak
        // reference, so late results do nothing once the activity is collected.
        interactor = AboutAtelierInteractor(disposableManager, presenter)

        binding.aboutAtelierBackButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })
    }

    // region - activity lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AboutAtelierBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // init must follow inflation because it reads binding; running it earlier would throw on
        // the uninitialised lateinit property.
        init()

        // The loader is shown before the request because the presenter hides it on success,
        // failure and app update alike.
        showLoading()
        interactor?.getAboutAtelier()
    }

    // region - activity lifecycle

    override fun onBackPressed() {
        // Back navigation and its slide animation run only while the activity is at least STARTED;
        // otherwise the press is ignored.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    // region - AboutAtelierView

    override fun onFail(error: Error) {
        handleBasicError(this@AboutAtelierActivity, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this@AboutAtelierActivity, appUpdate)
    }

    override fun showLoading() {
        binding.aboutAtelierLoadingView.show()
    }

    override fun hideLoading() {
        binding.aboutAtelierLoadingView.dismiss()
    }

    override fun onComplete(title: String, content: String) {
        binding.aboutAtelierTitleView.text = title

        try {
            // A cast failure or any other exception here is only logged, leaving the new title
            // shown but the body unchanged.
            val fragment: Fragment = binding.aboutAtelierFragment.getFragment()
            val webViewFragment: WebViewFragment = fragment as WebViewFragment
            // Content is set only on a fragment that is added and not detached; otherwise it is
            // dropped silently.
            if (webViewFragment.isAdded && !webViewFragment.isDetached) {
                webViewFragment.setContent(content)
            }
        } catch (ex: Exception) {
            Timber.e("AboutAtelierActivity.onComplete: " + ex.message)
            ex.printStackTrace()
        }
    }

    // endregion - aboutAtelierView
}
