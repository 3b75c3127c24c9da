/*
 * Shows the detail page for one point-conversion partner, built from a
 * KDPPointConversionDetailBundle passed in the fragment arguments. The bundle is handed to a
 * Koin-created view model. onCreateView binds the view model and the action bar, loading and
 * button models. afterView wires the card-face list, the continue button and the promotion image.
 * observe then renders what the view model emits: card images, the partner title, an HTML body in
 * a web view, an optional terms line with a tappable link, and bottom padding that keeps the
 * content clear of the convert bar. Navigation goes through routeToPage, and back is handed to the
 * hosting activity's routine.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.detail

import android.graphics.Rect
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.kdp_pointconversion_citi.KDPPointConversionBundle
import com.valmera.projectsea.base.bundle.kdp_pointconversion_citi.KDPPointConversionEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.kdpwebview.HtmlTemplateBuilder
import com.valmera.projectsea.base.kdpwebview.Padding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.formatHtmlContent
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.getResColorHexString
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.base.utils.toClickableSpan
import com.valmera.projectsea.kdp_pointconversion_citi.KDPPointConversionCitiActivity
import com.valmera.projectsea.kdp_pointconversion_citi.KDPPointConversionCitiRoutine
import com.valmera.projectsea.kdp_pointconversion_citi.R
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentKdpPointConversionDetailBinding
import com.valmera.projectsea.kdp_pointconversion_citi.detail.adapter.KDPPointConversionCardFaceAdapter
import com.valmera.projectsea.kdp_pointconversion_citi.detail.viewmodel.KDPPointConversionDetailViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KDPPointConversionDetailFragment : BaseFragment<FragmentKdpPointConversionDetailBinding>() {

    companion object {

        /* Public method */

        fun create(bundle: KDPPointConversionDetailBundle) =
            KDPPointConversionDetailFragment().apply {
                // The key here must match the one read by detailBundle, so instances should come
                // from create and not from the bare constructor.
                arguments = bundleOf(
                    "EXTRA_DETAIL_BUNDLE" to bundle
                )
            }
    }

    /* Variable */

    private val detailBundle by lazy {
        // This is read on first access, which happens when the view model is resolved. Missing
        // arguments or a missing key throw IllegalArgumentException with an empty message, so the
        // fragment fails as soon as it is used rather than showing an empty page.
        arguments?.getParcelable<KDPPointConversionDetailBundle>(
            "EXTRA_DETAIL_BUNDLE"
        ) ?: throw IllegalArgumentException("")
    }

    /**
     * The title holds a string key only until uiModel emits, when observe replaces it with the
     * partner name. The left icon runs the same back handling as the system back press.
     */
    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            onClickIconLeft = { onFragmentBackPressed() },
            title = "text_pointsConversion_header"
        )
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style1.heading3,
            leftIcon = AssetFile.Image("K11oneapp_gen_back"),
            rightIcon = null,
            backgroundColor = R.color.common_white_100,
            statusBarColor = R.color.common_neutral_6
        )
    }

    /**
     * Koin receives detailBundle as a constructor parameter, so resolving this property also
     * forces the lazy bundle read and its possible exception.
     */
    private val viewModel by viewModel<KDPPointConversionDetailViewModel> {
        parametersOf(detailBundle)
    }

    /**
     * One adapter instance is shared: afterView attaches it to the list and observe feeds it
     * through submitList.
     */
    private val cardFaceAdapter by lazy {
        KDPPointConversionCardFaceAdapter()
    }

    /* Method */

    private fun openWebPage(url: String, title: String = "") {
        // The same type value drives both the theme lookup and the webViewType, so the header and
        // controls stay consistent with each other.
        val webviewtype = WebViewType.WITH_CONTROLLER_AND_HEADER
        routeToPage(
            WebViewBundle(
                appStyle = AppStyle.KDP,
                mallCode = MallCode.Empty,
                pageCode = PageCode.WEBVIEW,
                argument = WebViewFragmentArgument(
                    themeModel = getWebViewTheme(
                        type = webviewtype,
                        appStyle = AppStyle.KDP
                    ),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    url = url,
                    title = title,
                    webViewType = webviewtype
                )
            )
        )
    }

    override fun layout() =
        R.layout.fragment_kdp_point_conversion_detail

    override fun afterView() {
        super.afterView()

        binding.rvCreditCard.adapter = cardFaceAdapter
        // Each card gets a 16dp left offset, the first card included, so the row starts indented
        // and the cards are spaced evenly.
        binding.rvCreditCard.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.left = 16f.dpToPx(requireContext())
            }
        })

        // The CTA is read from the view model's current uiModel value at click time. If no model
        // has arrived yet, the model has no ctaAction, or the activity is not a
        // BaseBindingActivity, the tap does nothing.
        binding.btnContinue.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                viewModel.uiModel.value?.ctaAction?.let {
                    (activity as? BaseBindingActivity<*>)?.routeToPage(it, AppStyle.KDP)
                }
            }
        })

        // This opens the promotion detail for the same record id that this page was created with.
        binding.imgPromotion.onSingleClick {
            this@KDPPointConversionDetailFragment.routeToPage(
                KDPPointConversionBundle(
                    AppStyle.KDP,
                    MallCode.Empty,
                    PageCode.KDP_CONVERSION_PARTNER_HOME,
                    KDPPointConversionEndPoint.PromotionDetail(
                        dataId = detailBundle.id
                    ),
                    NavigationEnterStyle.LeftInLeftOut
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // super.onCreateView must run first because it creates binding. The data-binding variables
        // are assigned only after that, then the view is returned unchanged.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.apply {
                vm = viewModel
                actionbarModel = this@KDPPointConversionDetailFragment.actionbarModel
                actionbarThemeModel = this@KDPPointConversionDetailFragment.actionbarThemeModel
                loadingModel = OneAppLoadingDisplayModel(
                    loadingSize = OneAppLoadingSize.size72x72,
                    loadingType = OneAppLoadingType.Light
                )
                buttonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.KDP)
            }
        }
    }

    override fun observe() {
        super.observe()

        // Errors are resolved with the KDP style, and the callback is intentionally empty, so
        // nothing extra happens after the error is handled.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner, resolve(
                appStyle = AppStyle.KDP,
                callback = {
                    /* Do nothing */
                }
            )
        )

        // The card list is hidden when the image list is empty and shown otherwise. The adapter
        // still receives the empty list, which clears any earlier cards.
        viewModel
            .creditImageUrlList
            .launchCollect(
                lifecycleOwner = viewLifecycleOwner
            ) { creditImageUrlList ->
                binding.rvCreditCard.isVisible = creditImageUrlList.isNotEmpty()
                cardFaceAdapter.submitList(creditImageUrlList)
            }

        viewModel
            .uiModel
            .launchCollect(
                lifecycleOwner = viewLifecycleOwner
            ) {
                // A null model is skipped, so nothing on the page changes until real data arrives.
                it ?: return@launchCollect

                // copy keeps the icon size and back handler and swaps only the title. The whole
                // model is reassigned so the binding picks up the change.
                binding.actionbarModel = actionbarModel.copy(
                    title = it.partnerName
                )

                // The body HTML is wrapped with a black regular font and zero padding. Any link
                // the page redirects to opens in a separate web view page with an empty title.
                WebViewManager.loadHtmlWithContentReplacement(
                    binding.wv,
                    htmlContent = it.webviewContent.formatHtmlContent(
                        fontConfig = HtmlTemplateBuilder.kdpHtmlConfigStore.proximaNovaRegularFontConfig.copy(
                            fontColor = requireContext().getResColorHexString(R.color.common_black_100)
                        ),
                        padding = Padding(0f, 0f, 0f, 0f)
                    ),
                    callBack = object : WebViewCallBack {
                        override fun onRedirectUrl(url: String) {
                            openWebPage(url)
                        }
                    }
                )

                // The terms row is treated as absent only when both the text and the link text are
                // null or empty, which includes a null tnc. In that case the convert bar loses its
                // background and the gradient shows instead. If only one of them is present, the
                // white bar and the terms row are used.
                if (it.tnc?.content.isNullOrEmpty() && it.tnc?.hyperlinkText.isNullOrEmpty()) {
                    binding.layoutConvertNow.background = null

                    binding.bottomGradient.show()
                    binding.tvConvertTnC.gone()
                    binding.separator.gone()
                } else {
                    binding.layoutConvertNow.setBackgroundColor(
                        requireContext().getResColor(R.color.common_white_100)
                    )

                    binding.bottomGradient.gone()
                    binding.tvConvertTnC.show()
                    binding.separator.show()

                    binding.tvConvertTnC.also { textView ->
                        textView.movementMethod = LinkMovementMethod.getInstance()

                        // The content is looked up through getAppString first, and then the
                        // hyperlink text inside it becomes the clickable span. Tapping the span
                        // routes to tnc.ctaAction when one is present.
                        val txt = it.tnc?.content.orEmpty().getAppString().toClickableSpan(
                            it.tnc?.hyperlinkText.orEmpty(),
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    it.tnc?.ctaAction?.let { cta -> this@KDPPointConversionDetailFragment.routeToPage(
                                        cta, AppStyle.KDP
                                    ) }
                                }

                                // The link is drawn underlined in gold. If the fragment has no
                                // context at draw time, the color from super is kept and only the
                                // underline is applied.
                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    context?.let { ctx ->
                                        ds.color = ContextCompat.getColor(ctx, R.color.kdp_gold_3)
                                    }
                                    ds.isUnderlineText = true
                                }
                            }
                        )
                        textView.text = txt
                    }
                }

                // set the content padding bottom to avoid overlay
                binding.layoutConvertNow.let { relativeLayout ->
                    if (relativeLayout.isLaidOut && !relativeLayout.isLayoutRequested) {
                        // The bar already has its final size here, so its height can be used at
                        // once. For example, a 120px bar gives a bottom padding of 120px plus
                        // 20dp, while the other three paddings stay the same.
                        binding.contentRoot.setPadding(
                            binding.contentRoot.paddingLeft,
                            binding.contentRoot.paddingTop,
                            binding.contentRoot.paddingRight,
                            binding.layoutConvertNow.height + 20f.dpToPx(requireContext())
                        )
                    } else {
                        // Before the bar is laid out its height is still zero, so the padding is
                        // set from the first layout pass instead.
                        relativeLayout.addOnLayoutChangeListener(object :
                            View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // Detach the listener so this only runs on the first layout.
                                view.removeOnLayoutChangeListener(this)

                                binding.contentRoot.setPadding(
                                    binding.contentRoot.paddingLeft,
                                    binding.contentRoot.paddingTop,
                                    binding.contentRoot.paddingRight,
                                    binding.layoutConvertNow.height + 20f.dpToPx(requireContext())
                                )
                            }
                        })
                    }
                }
            }
    }

    /**
     * Nothing beyond the base behaviour happens on resume.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * The back press is always reported as handled by returning true. When the host is not
     * KDPPointConversionCitiActivity, nothing is popped and the press is still consumed.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? KDPPointConversionCitiActivity)?.also { activity ->
            with(KDPPointConversionCitiRoutine) { activity.popBackOrClose(
                exitStyle = NavigationEnterStyle.LeftInLeftOut
            ) }
        }
        return true
    }
}
