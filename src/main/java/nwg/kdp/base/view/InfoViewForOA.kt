/*
 * Shows one InfoViewItem as an icon, a title and a description, and turns the description into an
 * action: a map search for addresses, a dialer for phones, an email composer for emails, or an
 * in-app web view for websites. Assigning infoViewItem drives everything: the setter fills both
 * text views and calls setup. setup first picks the icon through applyIconStyle, then styles and
 * wires the description for the item's subtype. Opening hours are shown as HTML in an embedded web
 * view instead of the text views. Each action looks up the host fragment's activity only when
 * tapped, so the view must sit inside a fragment at that point.
 */
package nwg.kdp.base.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.kdpwebview.HtmlTemplateBuilder
import com.valmera.projectsea.base.kdpwebview.configure
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.utils.kdpHtmlConfigStore
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.showUnderLine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import nwg.kdp.base.AppNavigator
import nwg.kdp.base.BaseActivity
import nwg.kdp.base.R
import nwg.kdp.base.common.loadImage
import nwg.kdp.base.databinding.LayoutInfoViewBinding
import nwg.kdp.base.ui.webview.loadHtmlContent
import nwg.kdp.base.utils.getResColor
import nwg.kdp.base.utils.getResColorHexString
import nwg.kdp.base.utils.goToDial
import nwg.kdp.base.utils.injectAppNavigator
import nwg.kdp.base.utils.searchInMap
import nwg.kdp.base.utils.sendEmail
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.gone
import nwg.kdp.base.utils.show

class InfoViewForOA @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, def: Int = 0
) : ConstraintLayout(context, attrs, def) {

    private val appNavigator: AppNavigator by injectAppNavigator()

    /**
     * On first access this inflates layout_info_view and attaches it to this view. init touches
     * it, so the child views exist before any item is assigned.
     */
    private val binding by lazy {
        LayoutInfoViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Assigning null stores null and returns early, so the views keep showing the previous item's
     * text, icon and click handlers.
     */
    var infoViewItem: InfoViewItem? = null
        set(value) {
            field = value
            value ?: return
            binding.apply {
                tvInfoTitle.text = value.displayTitle
                tvInfoDesc.text = value.displayDesc
                setup(value)
            }
        }

    init {
        // In the layout editor preview the raw layout is inflated without the generated binding.
        // At runtime, reading binding here forces inflation.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.layout_info_view, this, true)
        } else {
            binding
        }
    }

    /**
     * findFragment throws when the view is not inside a fragment. That exception is caught and
     * printed, so the tap has no effect. A fragment with no activity is skipped silently.
     */
    private fun dialPhone(phoneNumber: String) {
        try {
            findFragment<Fragment>().activity?.let { act ->
                act.goToDial(phoneNumber)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Passes the address as a single-recipient list, with null for the two remaining arguments.
     */
    private fun sendEmail(email: String) {
        try {
            findFragment<Fragment>().activity?.let { act ->
                act.sendEmail(listOf(email), null, null)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun searchInMap(query: String) {
        // Blank queries return before any fragment lookup, so an empty address never starts a map
        // search.
        if (query.isBlank()) return
        try {
            findFragment<Fragment>().activity?.let { act ->
                act.searchInMap(query)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * AL and K11 shrink the icon to a 16 dp square and remove its padding. Other styles keep the
     * size and padding from the layout. The file name then comes from both the style and the item
     * type.
     */
    private fun applyIconStyle(infoViewItem: InfoViewItem) {
        when (infoViewItem.appStyle) {
            AppStyle.AL, AppStyle.K11 -> binding.ivInfoIcon.apply {
                updateLayoutParams<ViewGroup.LayoutParams> {
                    width = 16f.dpToPx()
                    height = 16f.dpToPx()
                }
                setPadding(0, 0, 0, 0)
            }

            else -> {}
        }
        binding.ivInfoIcon.loadImage(
            when (infoViewItem.appStyle) {
                AppStyle.AL -> when (infoViewItem.type) {
                    // Under AL and K11, ParticipatingMerchant and PromotionPeriod get an empty
                    // name rather than a file.
                    InfoType.ParticipatingMerchant -> ""
                    InfoType.Address -> "K11oneapp_al_location_display.png"
                    InfoType.OpeningHour -> "K11oneapp_al_time.png"
                    InfoType.Phone -> "K11oneapp_al_phone_display.png"
                    InfoType.Email -> "K11oneapp_al_mail_display.png"
                    InfoType.Website -> "K11oneapp_al_website_display.png"
                    InfoType.PromotionPeriod -> ""
                }

                AppStyle.K11 -> when (infoViewItem.type) {
                    InfoType.ParticipatingMerchant -> ""
                    InfoType.Address -> "K11oneapp_k11_location_display_style2.png"
                    InfoType.OpeningHour -> "K11oneapp_k11_time_small.png"
                    InfoType.Phone -> "K11oneapp_k11_phone_display_small.png"
                    InfoType.Email -> "K11oneapp_k11_email_display_small.png"
                    InfoType.Website -> "K11oneapp_k11_website_display.png"
                    InfoType.PromotionPeriod -> ""
                }

                AppStyle.KDP -> {
                    when (infoViewItem.type) {
                        InfoType.ParticipatingMerchant -> "K11oneapp_gen_participating_merchants_small.png"
                        InfoType.Address -> "K11oneapp_kdp_location_display.png"
                        InfoType.OpeningHour -> "K11oneapp_kdp_clock.png"
                        InfoType.Phone -> "K11oneapp_kdp_phone_display.png"
                        InfoType.Email -> "K11oneapp_kdp_email_display.png"
                        InfoType.Website -> "K11oneapp_kdp_website_display.png"
                        InfoType.PromotionPeriod -> "K11oneapp_kdp_calendar_display.png"
                    }
                }

                else -> throw IllegalArgumentException()
            }
        )
    }

    private fun setup(item: InfoViewItem) {
        applyIconStyle(item)

        // A transparent background lets the row's own background show behind the HTML in the web
        // view.
        binding.wvDesc.setBackgroundColor(getResColor(R.color.app_transparent))

        when (item) {
            is InfoViewItem.Address -> {
                // couponStyle swaps the description to the body2 font and the neutral colour.
                // Without it the description keeps the layout's styling.
                if (item.couponStyle) {
                    binding.tvInfoDesc.setFontBase(Style1.body2)
                    binding.tvInfoDesc.setTextColor(getResColor(R.color.common_neutral_6))
                }
                binding.tvInfoDesc.showUnderLine(false)
                binding.tvInfoDesc.onClickDebounce {
                    // The search uses addressForMap, not the displayed text, so the shown address
                    // and the map query can differ.
                    searchInMap(item.addressForMap)
                }
            }

            is InfoViewItem.OpeningHour -> {
                // Both text views are hidden, and the web view shows the description instead.
                binding.tvInfoTitle.apply { gone() }
                binding.tvInfoDesc.apply { gone() }
                binding.wvDesc.apply {
                    show()
                    configure()
                    // Set after configure(), so this value overrides whatever configure() sets for
                    // file access.
                    settings.allowFileAccess = true
                    val proximaNovaFontConfig = kdpHtmlConfigStore.proximaNovaRegularFontConfig
                    // toString() drops any spans in displayDesc, so only the plain text reaches
                    // the HTML template. That text is drawn in neutral_6 at a fixed 14px.
                    loadHtmlContent(
                        HtmlTemplateBuilder.formattedHtmlString(
                            content = item.displayDesc.toString(),
                            fontConfig = proximaNovaFontConfig.copy(
                                fontColor = getResColorHexString(R.color.common_neutral_6)
                            ),
                            css = "body{font-size: 14px;}"
                        )
                    )
                }
            }

            is InfoViewItem.Phone -> {
                if (item.couponStyle) {
                    binding.tvInfoDesc.setFontBase(Style1.body2)
                    binding.tvInfoDesc.setTextColor(getResColor(R.color.common_neutral_6))
                }
                binding.tvInfoDesc.showUnderLine(false)
                binding.tvInfoDesc.onClickDebounce {
                    // Dials phoneNumber rather than the displayed description text.
                    dialPhone(item.phoneNumber)
                }
            }

            is InfoViewItem.Email -> {
                if (item.couponStyle) {
                    binding.tvInfoDesc.setFontBase(Style1.body2)
                }
                // AL and K11 underline the address in their brand colour. Every other style shows
                // it without an underline, in kdp_gold_3.
                when (item.appStyle) {
                    AppStyle.AL -> {
                        binding.tvInfoDesc.showUnderLine(true)
                        binding.tvInfoDesc.setTextColor(getResColor(R.color.al_brown_5))
                    }

                    AppStyle.K11 -> {
                        binding.tvInfoDesc.showUnderLine(true)
                        binding.tvInfoDesc.setTextColor(getResColor(R.color.k11_gold_4))
                    }

                    else -> {
                        binding.tvInfoDesc.showUnderLine(false)
                        binding.tvInfoDesc.setTextColor(getResColor(R.color.kdp_gold_3))
                    }
                }
                binding.tvInfoDesc.onClickDebounce {
                    // The displayed description text is itself used as the recipient address.
                    sendEmail(item.displayDesc.toString())
                }
            }

            is InfoViewItem.Website -> {
                if (item.couponStyle) {
                    binding.tvInfoDesc.setFontBase(Style1.body2)
                }
                // Only the colour depends on the style here. The website text is never underlined.
                when (item.appStyle) {
                    AppStyle.AL -> {
                        binding.tvInfoDesc.setTextColor(getResColor(R.color.al_brown_5))
                    }

                    AppStyle.K11 -> {
                        binding.tvInfoDesc.setTextColor(getResColor(R.color.k11_gold_4))
                    }

                    else -> {
                        binding.tvInfoDesc.setTextColor(getResColor(R.color.kdp_gold_3))
                    }
                }
                binding.tvInfoDesc.showUnderLine(false)
                binding.tvInfoDesc.onClickDebounce {
                    // The displayed description text is used as the URL, so it must be a loadable
                    // address.
                    openWebView(item.displayDesc.toString(), item.appStyle)
                }
            }

            is InfoViewItem.ParticipatingMerchant -> {
                binding.tvInfoDesc.setFontBase(Style1.body2Emphasis)
                binding.tvInfoTitle.show()
                // LinkMovementMethod makes clickable spans inside displayDesc respond to taps. No
                // click handler is set on the row itself.
                binding.tvInfoDesc.movementMethod = LinkMovementMethod.getInstance()
                // Gives the description a fixed content description, whatever merchant text it
                // shows.
                binding.tvInfoDesc.contentDescription = "text_offerDetail_merchant"
            }

            is InfoViewItem.PromotionPeriod -> {
                binding.tvInfoDesc.setFontBase(Style1.body2Emphasis)
                binding.tvInfoDesc.showUnderLine(false)
                // The title is shown explicitly, in case an earlier OpeningHour item hid it on
                // this view.
                binding.tvInfoTitle.show()
            }
        }
    }

    /**
     * Public, so callers can open a URL with any style. It does nothing unless the host activity
     * is a BaseActivity. Unlike the other actions, the fragment lookup here is not wrapped in a
     * try block. The page opens with a controller and header, an empty title, left-in-left-out
     * navigation and the current application's mall code.
     */
    fun openWebView(url: String, appStyle: AppStyle) {
        val context = findFragment<Fragment>().activity as? BaseActivity
        context?.run {
            routeToPage(
                WebViewBundle(
                    appStyle = appStyle,
                    mallCode = MallCode.getMallCodeByAppApplication(),
                    pageCode = PageCode.WEBVIEW_WITH_HEADER_AUTO_RFSH,
                    fragmentArg = WebViewFragmentArgument(
                        themeModel = getWebViewTheme(
                            appStyle, WebViewType.WITH_CONTROLLER_AND_HEADER
                        ), navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                        url = url, title = "", webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                    )
                )
            )
        }
    }
}
