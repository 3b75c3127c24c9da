/*
 * Shows a contact page. On creation it connects a presenter and an interactor to itself, shows a
 * loading view and asks the interactor to fetch the contact content. Results come back through the
 * ContactUsView callbacks. These hide the loading view and then report an error, pass on an
 * app-update state, or put the title in a text view and the content into a WebViewFragment. init
 * must run before getContactUs, because interactor stays null until then and the safe call would
 * skip the fetch.
 */
package com.valmera.projectsea.core.setting.contactus

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.view.layout.LoadingView
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.general.website.WebViewFragment

class ContactUsActivity: BaseAppCompatActivity(), ContactUsView {

    /**
     * Null until init runs, and onCreate depends on init having set it before the fetch.
     */
    private var interactor: ContactUsInteractor? = null

    fun init() {
        // The presenter keeps this activity only as a weak reference. The interactor holds the
        // presenter and is given the base activity's disposableManager for its request.
        val presenter = ContactUsPresenter()
        presenter.setView(this)
        interactor = ContactUsInteractor(disposableManager, presenter)

        // The back button goes through onBackPressed, so it gets the same lifecycle check and
        // slide animation as the system back.
        findViewById<ImageButton>(R.id.contactUsBackButton).setOnClickListener(object: OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })
    }

    //region override activity functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.contact_us)

        init()

        // Loading is shown before the request, and each presenter callback hides it again.
        showLoading()
        interactor?.getContactUs()
    }

    override fun onBackPressed() {
        // A back press is ignored unless the activity is at least STARTED.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }
    //endregion

    //region override interface functions
    override fun showLoading() {
        // The view is looked up on every call, and the ?. call skips it if the lookup returns
        // null.
        val loadingView = findViewById<LoadingView>(R.id.contactUsLoadingView)
        loadingView?.show()
    }

    override fun hideLoading() {
        val loadingView = findViewById<LoadingView>(R.id.contactUsLoadingView)
        loadingView?.dismiss()
    }

    override fun onFail(error: Error) {
        handleBasicError(this, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    /**
     * Neither argument is null here, because the presenter replaces nulls with empty strings.
     */
    override fun onComplete(title: String, content: String) {
        val titleView = findViewById<TextView>(R.id.contactUsTitleView)
        titleView.text = title

        supportFragmentManager.findFragmentById(R.id.contactUsFragment)?.let {
            // Content is pushed only when the fragment is added and not detached; otherwise it is
            // dropped and not retried.
            if (it.run { isAdded && !isDetached }) {
                (supportFragmentManager.findFragmentById(R.id.contactUsFragment) as WebViewFragment).setContent(content)
            }
        }
    }
    //endregion
}
