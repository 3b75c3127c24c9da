/*
 * Shows the contact-us content for whichever tab is selected in the activity's shared view model,
 * as either a list of contact items or a web view. observe() wires three streams: web content goes
 * into the web view through WebViewManager with webViewCallBack, the contact list goes to the
 * adapter, and the current tab position picks the visible view and whether the WhatsApp button
 * shows. Both a finished page and a committed list clear the loading state, except that the list
 * path skips this on the "k11" tab. Links redirected out of the web view open a separate web view
 * screen through ContactUsRoutine.
 */
package com.valmera.projectsea.contactus.main

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.deeplink.outbound.KDPWhatsappDeepLinkHandler
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.gotoCallPhone
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.contactus.ContactUsActivity
import com.valmera.projectsea.contactus.ContactUsRoutine
import com.valmera.projectsea.contactus.ContactUsViewModel
import com.valmera.projectsea.contactus.R
import com.valmera.projectsea.contactus.databinding.FragmentContactUsContentBinding
import com.valmera.projectsea.contactus.main.adapter.ContactUsAdapter
import org.koin.android.ext.android.getKoin
import timber.log.Timber

class ContactUsContentFragment : BaseFragment<FragmentContactUsContentBinding>() {

    /**
     * Scoped to the host activity, so the tab position, loading flag and bundle are the same
     * instance the activity uses.
     */
    private val activityViewModel by activityViewModels<ContactUsViewModel>()

    /**
     * Lazy because requireActivity only works once the fragment is attached; the cast means any
     * host other than ContactUsActivity throws on first access.
     */
    private val adapter: ContactUsAdapter by lazy {
        ContactUsAdapter(
            themeModel = (requireActivity() as ContactUsActivity).themeModel
        )
    }

    override fun layout() = R.layout.fragment_contact_us_content

    override fun afterView() {
        super.afterView()
        binding.apply {
            vm = activityViewModel
            setupRecyclerView(this)
        }

    }

    private fun setupRecyclerView(binding: FragmentContactUsContentBinding) {
        binding.rvContactUs.adapter = adapter
        binding.rvContactUs.itemAnimator = null

        adapter.setOnItemClickListener { item ->
            Timber.d("[DEBUG] on contact us item click ${item}")
            // Resolves the clicked row from the view model's current list by position, not from
            // the click payload; it is null if the list has no value yet.
            val contactItem = activityViewModel.contactUsListLiveData.value?.get(item.position)
            // Click ids other than the one handled here are ignored.
            when(item.id) {
                // Call action of a contact item
                145 -> {
                    requireActivity().gotoCallPhone(contactItem?.phoneNumber.orEmpty())
                }
            }
        }

        binding.rvContactUs.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every row, the last included, gets 16dp of bottom spacing.
                outRect.bottom = 16f.dpToPx(requireContext())
            }
        })
    }

    fun loadHtmlUrl(url: String) {
        WebViewManager.loadUrl(
            binding.wvContactUsContent,
            url,
            webViewCallBack = webViewCallBack
        )
    }

    /**
     * Shared by both load methods, so the URL and HTML paths end loading and handle redirects the
     * same way.
     */
    private val webViewCallBack = object : WebViewCallBack {
        override fun onPageFinish() {
            super.onPageFinish()
            // Ends the loading state for web tabs once the page has rendered.
            activityViewModel.updateLoadingState(false)
        }

        override fun onRedirectUrl(url: String) {
            // Redirected links open a new web view screen rather than navigating inside this
            // embedded one.
            openWebView(url)
        }
    }

    /**
     * Title defaults to empty; the app style and mall code come from the view model's bundle.
     */
    private fun openWebView(url: String, title: String = "") {
        with (activityViewModel) {
            (requireActivity() as? ContactUsActivity)?.let { contactUsActivity ->
                with(ContactUsRoutine) { contactUsActivity.goToWebView(
                    appStyle = bundle.appStyle,
                    mallCode = bundle.mallCode,
                    argument = WebViewFragmentArgument(
                        webViewTheme = getWebViewTheme(
                            bundle.appStyle,
                            WebViewType.WITH_CONTROLLER_AND_HEADER
                        ),
                        enterStyle = NavigationEnterStyle.LeftInLeftOut,
                        url = url,
                        title = title,
                        webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                    )
                ) }
            }
        }
    }

    fun loadHtmlWithContentReplacement(content: String) {
        WebViewManager.loadHtmlWithContentReplacement(
            webView = binding.wvContactUsContent,
            content = content,
            webViewCallBack = webViewCallBack
        )
    }

    override fun observe() = with(activityViewModel) {
        super.observe()

        webContentLiveData.observe(viewLifecycleOwner) { content ->
            content?.let {
                // Null content is skipped, so the web view keeps whatever it last showed.
                loadHtmlWithContentReplacement(it)
            }
        }

        contactUsListLiveData.observe(viewLifecycleOwner) { contactUsList ->
            adapter.submitList(contactUsList) {
                // Runs only after the adapter has committed the diff, so loading ends once the
                // rows are actually applied.
                currentTabPosition.value?.let {

                    // On the "k11" tab the list result does not end loading; only
                    // webViewCallBack's page finish clears it there.
                    if (tabItemList.getOrNull(it)?.key?.key != "k11") {
                        activityViewModel.updateLoadingState(false)
                    }

                }
            }
        }

        // A position outside tabItemList makes getOrNull return null, which falls to the list
        // branch, as does any unrecognised key.
        currentTabPosition.observe(viewLifecycleOwner) { position ->
            when(tabItemList.getOrNull(position)?.key?.key) {
                "kdp" -> {
                    binding.rvContactUs.gone()
                    binding.wvContactUsContent.show()
                    binding.btnContactUs.root.apply {
                        // Visibility follows the view model flag, and the click listener is
                        // reattached on every switch to this tab.
                        if (isKDPWhatAppButtonEnabled) show() else gone()

                        setOnClickListener {
                            deepLinkHandler.handleKDPWhatsappDeepLink(requireActivity())
                        }
                    }
                }
                "k11" -> {
                    binding.rvContactUs.gone()
                    binding.wvContactUsContent.show()
                    binding.btnContactUs.root.apply {
                        gone()
                    }
                }
                else -> {
                    binding.rvContactUs.show()
                    binding.wvContactUsContent.gone()
                    binding.btnContactUs.root.apply {
                        gone()
                    }
                }
            }
        }
    }

    /**
     * Resolved from Koin only on first use, when the WhatsApp button is tapped.
     */
    private val deepLinkHandler: KDPWhatsappDeepLinkHandler by lazy { getKoin().get() }
}
