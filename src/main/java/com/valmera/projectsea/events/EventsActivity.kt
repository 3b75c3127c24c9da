/*
 * Hosts the events screen, which runs on an EventsAppBundle passed in the launching Intent.
 * getIntent packs the bundle under BUNDLE_EVENTS, and onCreate reads it back into appBundle before
 * the base class starts. The Koin-provided EventsViewModel gets that bundle as its parameter.
 * setupLayout binds the view model, initialises it and builds the main container from the bundle's
 * style and endpoint. goToWebView opens a web page through EventsRoutine, styled from the view
 * model's bundle.
 */
package com.valmera.projectsea.events

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.bundle.events.EventsAppBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.events.databinding.ActivityEventsBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EventsActivity : BaseBindingActivity<ActivityEventsBinding>() {
    companion object {
        const val BUNDLE_EVENTS = "BUNDLE_EVENTS"
        /**
         * The bundle goes in as a Parcelable extra, so getBundle must use the same key to read it
         * back.
         */
        fun getIntent(context: Context, bundle: EventsAppBundle): Intent {
            return Intent(context, EventsActivity::class.java).apply {
                val extras = Bundle()
                extras.putParcelable(BUNDLE_EVENTS, bundle)
                putExtras(extras)
            }
        }

        /**
         * The safe cast gives null when the extra is missing or holds another Parcelable type.
         */
        fun getBundle(intent: Intent): EventsAppBundle? {
            return intent.getParcelableExtra<Parcelable>(BUNDLE_EVENTS) as? EventsAppBundle
        }
    }
    /**
     * Set in onCreate from the Intent. It stays null when the Intent carried no valid bundle.
     */
    private var appBundle: EventsAppBundle? = null
    override fun setupLayout() {
        super.setupLayout()
        bindings.vm = viewModel
        viewModel.init()
        // The main container is only built when a bundle was found.
        appBundle?.let {
            with(EventsRoutine) { setupMainDefaultContainer(
                it.appStyle,
                it.endPoint
            ) }
        }
    }

    override fun afterView() {
        super.afterView()
    }

    override fun observe() {
        super.observe()
    }

    override fun getCurMallCode(): MallCode? =
        appBundle?.mallCode
    override val screenType: OneAppScreen
        get() = OneAppScreen.Other

    //lifecycle
    override fun layout(): Int {
        return R.layout.activity_events
    }
    /**
     * The view model is created lazily on first access. If appBundle is still null then, the
     * factory throws instead of building it.
     */
    private val viewModel: EventsViewModel by viewModel {
        parametersOf(appBundle
            ?: throw Exception("Argument is missing"))
    }

    /**
     * appBundle is read before super.onCreate so that any base-class setup that touches viewModel
     * already finds the bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        appBundle = getBundle(intent)
        super.onCreate(savedInstanceState)
    }

    //Universal Routine
    fun goToWebView(url: String, title: String) {
        // The same window type chooses both the web view theme and its webViewType, so the two
        // always match.
        val windowType = WebViewType.WITH_CONTROLLER_AND_HEADER
        with(EventsRoutine) { goToWebView(
            appStyle = viewModel.bundle.appStyle,
            mallCode = viewModel.bundle.mallCode,
            argument = WebViewFragmentArgument(
                theme = getWebViewTheme(
                    viewModel.bundle.appStyle,
                    windowType
                ),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                title = title,
                url = url,
                webViewType = windowType
            )
        ) }
    }
}
