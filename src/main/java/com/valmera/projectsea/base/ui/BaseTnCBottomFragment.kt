/*
 * Shows terms in a bottom sheet. create stores a TnCBottomBundle in the fragment arguments, and
 * the lazily read argument then drives the binding, the web view's margins and the URL it loads.
 * The sheet opens expanded with a height scaled to the screen. URLs reported through onRedirectUrl
 * open a full web view page via routeToPage, and the close icon dismisses the sheet.
 */
package com.valmera.projectsea.base.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.databinding.FragmentBaseTncBottomBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.base.utils.updateMargin

class BaseTnCBottomFragment : BaseBottomFragment<FragmentBaseTncBottomBinding>() {

    companion object {
        private const val BUNDLE_TNC_ARGUMENT = "BUNDLE_TNC_ARGUMENT"

        fun create(bundle: TnCBottomBundle): BaseTnCBottomFragment {
            val fragment = BaseTnCBottomFragment()
            val argumentBundle = Bundle()
            argumentBundle.putParcelable(BUNDLE_TNC_ARGUMENT, bundle)
            fragment.arguments = argumentBundle
            return fragment
        }

        /**
         * Throws when the arguments or the parcelable are missing, so the fragment must come from
         * create; otherwise the lazy argument below throws on first use.
         */
        fun toArgument(bundle: Bundle?): TnCBottomBundle =
            bundle?.getParcelable(BUNDLE_TNC_ARGUMENT)
                ?: throw Exception("TNC Argument is missing")
    }

    private val argument: TnCBottomBundle by lazy {
        toArgument(arguments)
    }

    override val layout: Int get() = layoutId

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Theme and bundle are set after super.onCreateView returns, before the view is handed
        // back.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.setTheme(TnCBottomTheme.getThemeModel())
            binding.bundle = argument
        }
    }

    private val layoutId = R.layout.fragment_base_tnc_bottom

    /**
     * Writes are ignored. The height is the screen height scaled by 48/812, so a screen height of
     * 1624 gives 96, and 48 is used when the fragment has no context.
     */
    override var bottomSheetHeight: Float
        set(_) {}
        get() = context?.run {
            GlobalOneAppData.getOneAppScreenHeight(this) * 48f / 812f
        }?:48f

    @SuppressLint("ClickableViewAccessibility")
    override fun afterView() {
        super.afterView()
        binding.wvDesc.apply {
            // Each margin is converted from dp to pixels; a margin that is null in the argument is
            // passed on as null.
            updateMargin(
                top = argument.marginTop?.dpToPx(requireContext()),
                right = argument.marginRight?.dpToPx(requireContext()),
                bottom = argument.marginBottom?.dpToPx(requireContext()),
                left = argument.marginLeft?.dpToPx(requireContext())
            )

            // Keep the parent from intercepting touches while the web view is being scrolled
            setOnTouchListener{ v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                // ACTION_MASK drops the pointer index bits. On ACTION_UP the parent may intercept
                // again, and returning false lets the web view still handle every event.
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                return@setOnTouchListener false
            }
        }
        // Each redirected URL is routed to a full web view page with header and controller, using
        // the AL style and left-in-left-out navigation.
        val callback = object : WebViewCallBack {
            override fun onRedirectUrl(url: String) {
                val webViewBundle = WebViewBundle(
                    appStyle = AppStyle.AL,
                    mallCode = MallCode.getMallCodeByAppApplication(),
                    pageCode = PageCode.WEBVIEW,
                    fragmentArg = WebViewFragmentArgument(
                        themeModel = getWebViewTheme(
                            appStyle = AppStyle.AL,
                            webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                        ),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                        url = url,
                        webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                    )
                )
                routeToPage(webViewBundle)
            }
        }

        WebViewManager.loadUrl(binding.wvDesc, url = argument.url, webViewCallBack = callback)

        binding.ivImageClose.onSingleClick {
            dismissBottomSheet()
        }
    }

    /**
     * skipCollapsed makes a hiding sheet go straight from expanded to hidden, and isDraggable lets
     * the user drag it down.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }
}
