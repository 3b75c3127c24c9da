/*
 * Shows one piece of labelled info (title, description and icon) from an InfoViewItem, and ties
 * the description to an action chosen by the item's subtype. Assigning infoViewItem fills both
 * texts, then setup applies per-subtype styling and a click handler, and loadIcon picks an icon
 * name from the item's appStyle and type. The click handlers use the hosting fragment's activity
 * to dial, email or search a map, or use the injected AppNavigator to open URLs. The binding is
 * inflated lazily, and in edit mode the layout is inflated directly instead.
 */
package nwg.kdp.base.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.valmera.projectsea.base.kdpwebview.HtmlTemplateBuilder
import com.valmera.projectsea.base.kdpwebview.configure
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.kdpHtmlConfigStore
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.showUnderLine
import com.valmera.projectsea.base.utils.style.font.Style1
import nwg.kdp.base.AppNavigator
import nwg.kdp.base.R
import nwg.kdp.base.common.loadImage
import nwg.kdp.base.databinding.LayoutInfoViewBinding
import nwg.kdp.base.inAppBrowser
import nwg.kdp.base.ui.webview.loadHtmlContent
import nwg.kdp.base.utils.getResColor
import nwg.kdp.base.utils.getResColorHexString
import nwg.kdp.base.utils.goToDial
import nwg.kdp.base.utils.gone
import nwg.kdp.base.utils.injectAppNavigator
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.searchInMap
import nwg.kdp.base.utils.sendEmail
import nwg.kdp.base.utils.show

class InfoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

  /**
   * Resolved through injectAppNavigator during init. It is only read when a website description is
   * tapped.
   */
  private val appNavigatorLazy: Lazy<AppNavigator>
  private val appNavigator: AppNavigator
    get() = appNavigatorLazy.value

  /**
   * Inflating with attachToParent true adds the layout's views as children of this
   * ConstraintLayout.
   */
  private val bindingLazy = lazy {
    LayoutInfoViewBinding.inflate(LayoutInflater.from(context), this, true)
  }

  private val binding: LayoutInfoViewBinding
    get() = bindingLazy.value

  /**
   * In the layout editor the raw layout is inflated without touching the binding. Otherwise,
   * reading binding forces the lazy inflation, so the child views exist before any item is
   * assigned.
   */
  init {
    appNavigatorLazy = injectAppNavigator()
    if (isInEditMode) {
      LayoutInflater.from(context).inflate(R.layout.layout_info_view, this, true)
    } else {
      binding
    }
  }

  /**
   * Null is stored but leaves the current texts and styling unchanged. Each non-null value sets
   * both texts before setup runs, so setup can restyle or hide them per subtype.
   */
  var infoViewItem: InfoViewItem? = null
    set(value) {
      field = value
      if (value == null) return
      binding.tvInfoTitle.setText(value.displayTitle)
      binding.tvInfoDesc.setText(value.displayDesc)
      setup(value)
    }

  /**
   * Subtypes not matched below get only the icon and the transparent web view background.
   */
  private fun setup(m: InfoViewItem) {
    loadIcon(m)
    binding.wvDesc.setBackgroundColor(getResColor(R.color.app_transparent))
    if (m is InfoViewItem.Address) {
      if (m.couponStyle) {
        binding.tvInfoDesc.setFontBase(Style1.body2)
        binding.tvInfoDesc.setTextColor(getResColor(R.color.common_neutral_6))
      }
      binding.tvInfoDesc.showUnderLine(false)
      binding.tvInfoDesc.onClickDebounce { searchInMap(m.addressForMap) }
    } else if (m is InfoViewItem.OpeningHour) {
      // For opening hours the plain text views are hidden and the description is rendered as HTML
      // in the web view. Body text is fixed at 14px, and the neutral colour is converted to a hex
      // string for the template.
      binding.tvInfoTitle.gone()
      binding.tvInfoDesc.gone()
      binding.wvDesc.show()
      binding.wvDesc.configure()
      binding.wvDesc.settings.allowFileAccess = true
      binding.wvDesc.loadHtmlContent(
        HtmlTemplateBuilder.formattedHtmlString(
          content = m.displayDesc.toString(),
          fontConfig = kdpHtmlConfigStore.proximaNovaRegularFontConfig.copy(
            fontColor = getResColorHexString(R.color.common_neutral_6)
          ),
          css = "body{font-size: 14px;}"
        )
      )

    } else if (m is InfoViewItem.Phone) {
      // couponStyle only changes the font and colour. A tap still dials the stored phoneNumber,
      // not the displayed text.
      if (m.couponStyle) {
        binding.tvInfoDesc.setFontBase(Style1.body2)
        binding.tvInfoDesc.setTextColor(getResColor(R.color.common_neutral_6))
      }
      binding.tvInfoDesc.showUnderLine(false)
      binding.tvInfoDesc.onClickDebounce {
        dialPhone(m.phoneNumber)
      }
    } else if (m is InfoViewItem.Email) {
      if (m.couponStyle) {
        binding.tvInfoDesc.setFontBase(Style1.body2)
      }
      // Unlike the address and phone cases, this colour is applied whether or not couponStyle is
      // set.
      binding.tvInfoDesc.setTextColor(getResColor(R.color.kdp_gold_3))
      binding.tvInfoDesc.showUnderLine(false)
      binding.tvInfoDesc.onClickDebounce {
        // The displayed description text is used as the recipient address.
        sendEmail(m.displayDesc.toString())
      }
    } else if (m is InfoViewItem.Website) {
      if (m.couponStyle) {
        binding.tvInfoDesc.setFontBase(Style1.body2)
      }
      binding.tvInfoDesc.apply {
        // K11 and AL get their own colours. Any other style uses the kdp gold.
        when (m.appStyle) {
          AppStyle.K11 -> setTextColor(getResColor(R.color.k11_gold_4))
          AppStyle.AL -> setTextColor(getResColor(R.color.al_brown_5))
          else -> setTextColor(getResColor(R.color.kdp_gold_3))
        }
      }
      binding.tvInfoDesc.showUnderLine(false)
      binding.tvInfoDesc.onClickDebounce {
        openUrl(m.displayDesc.toString())
      }
    } else if (m is InfoViewItem.ParticipatingMerchant) {
      binding.tvInfoDesc.setFontBase(Style1.body2Emphasis)
      binding.tvInfoTitle.show()
      // LinkMovementMethod makes link spans in the description respond to taps.
      binding.tvInfoDesc.movementMethod = LinkMovementMethod.getInstance()
      binding.tvInfoDesc.contentDescription =
        "text_offerDetail_merchant"
    } else if (m is InfoViewItem.PromotionPeriod) {
      binding.tvInfoDesc.setFontBase(Style1.body2Emphasis)
      binding.tvInfoDesc.showUnderLine(false)
      binding.tvInfoTitle.show()
    }
  }

  /**
   * findFragment throws when this view is not inside a fragment's view hierarchy. That failure and
   * any dialing failure are caught and printed, so the tap does nothing. A fragment with no
   * activity also does nothing.
   */
  fun dialPhone(phoneNumber: String) {
    try {
      findFragment<Fragment>().activity?.goToDial(phoneNumber)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun sendEmail(email: String) {
    try {
      findFragment<Fragment>().activity?.let {
        it.sendEmail(listOf(email), null, null)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun openUrl(url: String) {
    appNavigator.inAppBrowser(url)
  }

  /**
   * Blank queries, including an empty address, return before any fragment lookup.
   */
  fun searchInMap(query: String) {
    if (query.isBlank()) {
      return
    }
    try {
      findFragment<Fragment>().activity?.searchInMap(query)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * The icon name depends first on appStyle, then on type. Each of the three handled styles covers
   * every InfoType. Any other appStyle throws IllegalArgumentException, so assigning such an item
   * fails inside the infoViewItem setter.
   */
  fun loadIcon(infoViewItem: InfoViewItem) {
    binding.ivInfoIcon.loadImage(
      when (infoViewItem.appStyle) {
        AppStyle.K11 -> when (infoViewItem.type) {
          InfoType.Address -> "K11oneapp_k11_location_display_style2.png"
          InfoType.ParticipatingMerchant -> ""
          InfoType.OpeningHour -> "K11oneapp_k11_time_small.png"
          InfoType.PromotionPeriod -> ""
          InfoType.Phone -> "K11oneapp_k11_phone_display_small.png"
          InfoType.Email -> "K11oneapp_k11_email_display_small.png"
          InfoType.Website -> "K11oneapp_k11_website_display.png"
        }
        AppStyle.AL -> when (infoViewItem.type) {
          InfoType.Address -> "K11oneapp_al_location_display.png"
          InfoType.ParticipatingMerchant -> ""
          InfoType.OpeningHour -> "K11oneapp_al_time.png"
          InfoType.PromotionPeriod -> ""
          InfoType.Phone -> "K11oneapp_al_phone_display.png"
          InfoType.Email -> "K11oneapp_al_mail_display.png"
          InfoType.Website -> "K11oneapp_al_website_display.png"
        }
        AppStyle.KDP -> when (infoViewItem.type) {
          InfoType.Address ->
            "K11oneapp_kdp_location_display.png"
          InfoType.ParticipatingMerchant ->
            "K11oneapp_gen_participating_merchants_small.png"
          InfoType.OpeningHour -> "K11oneapp_kdp_clock.png"
          InfoType.PromotionPeriod -> "K11oneapp_kdp_calendar_display.png"
          InfoType.Phone -> "K11oneapp_kdp_phone_display.png"

          InfoType.Email -> "K11oneapp_kdp_email_display.png"
          InfoType.Website -> "K11oneapp_kdp_website_display.png"
        }
        else -> throw IllegalArgumentException()
      }
    )
  }

}
