package com.valmera.projectsea.base.content

import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLConsentVersion
import com.valmera.projectsea.base.helper.DomainHelper
import com.valmera.projectsea.base.model.AppBuildEnvironment
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.LanguageCode
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Every property is a getter, so each read rebuilds the link from the current language and build
 * environment. A stored result keeps the old language.
 */
object GlobalWebsite {

  /**
   * Resolved from Koin on first use, so Koin must be started before any link built from
   * oneAppApiEndPoint is read.
   */
  private val domainHelperLazy = KoinJavaComponent.inject<DomainHelper>(DomainHelper::class.java)

  private fun getDomainHelper(): DomainHelper = domainHelperLazy.value

  /**
   * This when has no else, so it compiles only while it covers every LanguageCode. A new code must
   * be handled here.
   */
  val ALNewWorldDevelopmentLink: String
    get() = when (OneAppLanguageManager.currentLanguage) {
      LanguageCode.zh_hk -> "https://www.developer.example/zh-hant"
      LanguageCode.zh_cn -> "https://www.developer.example/zh-hans"
      LanguageCode.en -> "https://www.developer.example"
    }

  val ALPrivilegeLink: String
    get() = when (OneAppLanguageManager.currentLanguage) {
      LanguageCode.zh_hk -> "https://www.memberclub.example/tc/privileges.php"
      LanguageCode.zh_cn -> "https://www.memberclub.example/sc/privileges.php"
      LanguageCode.en -> "https://www.memberclub.example/en/privileges.php"
    }

  val ALMomaSeeMore: String
    get() = "https://www.designstore.example/"

  val ALArtisanalMovement: String
    get() = when (OneAppLanguageManager.currentLanguage) {
      LanguageCode.zh_hk -> "https://www.developer.example/zh-hant/the-artisanal-movement"
      LanguageCode.zh_cn -> "https://www.developer.example/zh-hans/the-artisanal-movement"
      LanguageCode.en -> "https://www.developer.example/the-artisanal-movement"
    }

  val ALMorePropertyInformation: String
    get() = when (OneAppLanguageManager.currentLanguage) {
      LanguageCode.zh_hk -> "https://propertysales.developer.example/tc"
      LanguageCode.zh_cn -> "https://propertysales.developer.example/sc"
      LanguageCode.en -> "https://propertysales.developer.example/"
    }

  val KDPMyWalletLink: String
    get() = when (GlobalOneAppData.appApplicationDetail.appBuildEnvironment) {
      AppBuildEnvironment.UAT -> when (OneAppLanguageManager.currentLanguage) {
        LanguageCode.zh_hk -> "https://web-hk-uat.loyalty.example/zh-hk/my-wallet/"
        LanguageCode.zh_cn -> "https://web-hk-uat.loyalty.example/zh-cn/my-wallet/"
        else -> "https://web-hk-uat.loyalty.example/my-wallet/"
      }
      AppBuildEnvironment.PROD -> when (OneAppLanguageManager.currentLanguage) {
        LanguageCode.zh_hk -> "https://www.loyalty.example/zh-hk/my-wallet/"
        LanguageCode.zh_cn -> "https://www.loyalty.example/zh-cn/my-wallet/"
        else -> "https://www.loyalty.example/my-wallet/"
      }
    }

  /** The property form the routines read. */
  val kdpMyWalletLink: String
    get() = KDPMyWalletLink

  val KDPForgotPasswordLink: String
    get() = when (GlobalOneAppData.appApplicationDetail.appBuildEnvironment) {
      AppBuildEnvironment.UAT -> when (OneAppLanguageManager.currentLanguage) {
        LanguageCode.zh_hk -> "https://web-hk-uat.loyalty.example/zh-hk/oneapp/forget_password"
        LanguageCode.zh_cn -> "https://web-hk-uat.loyalty.example/zh-cn/oneapp/forget_password"
        else -> "https://web-hk-uat.loyalty.example/oneapp/forget_password"
      }
      AppBuildEnvironment.PROD -> when (OneAppLanguageManager.currentLanguage) {
        LanguageCode.zh_hk -> "https://hk.loyalty.example/zh-hk/oneapp/forget_password"
        LanguageCode.zh_cn -> "https://hk.loyalty.example/zh-cn/oneapp/forget_password"
        else -> "https://hk.loyalty.example/oneapp/forget_password"
      }
    }

  val HumansaAboutUs: String
    get() = when (OneAppLanguageManager.currentLanguage) {
      LanguageCode.zh_hk -> "https://www.wellness.example/tc"
      LanguageCode.zh_cn -> "https://www.wellness.example/sc"
      else -> "https://www.wellness.example"
    }

  /**
   * zh_hk and zh_cn both open the tc page, and only other codes get en.
   */
  val Workshops: String
    get() = when (OneAppLanguageManager.currentLanguage) {
      LanguageCode.zh_hk -> "https://academy.mall.example/tc/"
      LanguageCode.zh_cn -> "https://academy.mall.example/tc/"
      else -> "https://academy.mall.example/en/"
    }

  val K11AtelierAcademy: String
    get() = when (GlobalOneAppData.appApplicationDetail.appBuildEnvironment) {
      // UAT ignores the current language and returns the same base address.
      AppBuildEnvironment.UAT -> "https://academy-uat.studio.example"
      AppBuildEnvironment.PROD -> when (OneAppLanguageManager.currentLanguage) {
        LanguageCode.zh_hk -> "https://academy.studio.example/tc/"
        LanguageCode.zh_cn -> "https://academy.studio.example/tc/"
        else -> "https://academy.studio.example/en/"
      }
    }

  val KULTURE11: String
    get() = when (OneAppLanguageManager.currentLanguage) {
      LanguageCode.zh_hk -> "https://hk.mall.example/zh-hk/art-and-culture/"
      LanguageCode.zh_cn -> "https://hk.mall.example/zh-cn/art-and-culture/"
      else -> "https://hk.mall.example/art-and-culture/#culture"
    }

  val OneLoginTerms: String
    get() = when (GlobalOneAppData.appApplicationDetail.appBuildEnvironment) {
      AppBuildEnvironment.UAT -> when (OneAppLanguageManager.currentLanguage) {
        LanguageCode.zh_hk -> "${getDomainHelper().oneAppApiEndPoint}onelogin-terms/tc/terms.html"
        LanguageCode.zh_cn -> "${getDomainHelper().oneAppApiEndPoint}onelogin-terms/sc/terms.html"
        else -> "${getDomainHelper().oneAppApiEndPoint}onelogin-terms/en/terms.html"
      }
      AppBuildEnvironment.PROD -> when (OneAppLanguageManager.currentLanguage) {
        LanguageCode.zh_hk -> "${getDomainHelper().oneAppApiEndPoint}onelogin-terms/tc/terms.html"
        LanguageCode.zh_cn -> "${getDomainHelper().oneAppApiEndPoint}onelogin-terms/sc/terms.html"
        else -> "${getDomainHelper().oneAppApiEndPoint}onelogin-terms/en/terms.html"
      }
    }

  /** The same links under the names the terms and policy screens read. */
  val oneLoginTerms: String
    @JvmName("oneLoginTermsLink") get() = OneLoginTerms

  val oneLoginPrivatePolicy: String
    @JvmName("oneLoginPrivatePolicyLink") get() = OneLoginPrivatePolicy

  val OneLoginPrivatePolicy: String
    get() = when (GlobalOneAppData.appApplicationDetail.appBuildEnvironment) {
      AppBuildEnvironment.UAT -> when (OneAppLanguageManager.currentLanguage) {
        LanguageCode.zh_hk -> "${getDomainHelper().oneAppApiEndPoint}onelogin-pics/tc/pics.html"
        LanguageCode.zh_cn -> "${getDomainHelper().oneAppApiEndPoint}onelogin-pics/sc/pics.html"
        else -> "${getDomainHelper().oneAppApiEndPoint}onelogin-pics/en/pics.html"
      }
      AppBuildEnvironment.PROD -> when (OneAppLanguageManager.currentLanguage) {
        LanguageCode.zh_hk -> "${getDomainHelper().oneAppApiEndPoint}onelogin-pics/tc/pics.html"
        LanguageCode.zh_cn -> "${getDomainHelper().oneAppApiEndPoint}onelogin-pics/sc/pics.html"
        else -> "${getDomainHelper().oneAppApiEndPoint}onelogin-pics/en/pics.html"
      }
    }

  /**
   * Any style other than AL falls back to the K11 page. Example: AL, apiKey v3, zh_cn gives the
   * endpoint followed by v2-pipl/sc/al/al-v3-pipl.html.
   */
  fun getPIPLK11TnCHtmlContent(
    targetBU: AppStyle,
    consentVersion: OneAppOneLoginPIPLConsentVersion
  ): String {
    val consentVersionApiKey = consentVersion.apiKey
    val oneAppApiEndPoint = getDomainHelper().oneAppApiEndPoint
    // Every code except the two Chinese ones reads the English folder.
    val languageFolder = when (OneAppLanguageManager.currentLanguage) {
      LanguageCode.zh_hk -> "tc"
      LanguageCode.zh_cn -> "sc"
      else -> "en"
    }
    val brandSpecificPath = when (targetBU) {
      AppStyle.K11 -> {
        "/k11/k11-$consentVersionApiKey-pipl.html"
      }
      AppStyle.AL -> {
        "/al/al-$consentVersionApiKey-pipl.html"
      }
      else -> {
        "/k11/k11-$consentVersionApiKey-pipl.html"
      }
    }
    // brandSpecificPath begins with a slash, so languageFolder is joined without one.
    val contentUrl = "${oneAppApiEndPoint}v2-pipl/$languageFolder$brandSpecificPath"
    Timber.d("getPIPLK11TnCHtmlContent: $contentUrl")
    return contentUrl
  }

  /**
   * bu is used unencoded as both the folder and the file prefix. Example: bu k11 in en gives the
   * endpoint followed by onelogin-pipl/tnc/en/k11/k11-tnc.html.
   */
  fun getPIPLPRCAddendumLink(bu: String): String {
    val languageFolder = when (OneAppLanguageManager.currentLanguage) {
      LanguageCode.zh_hk -> "tc"
      LanguageCode.zh_cn -> "sc"
      else -> "en"
    }
    // Both branches are identical, but the when still fails compilation if a new environment is
    // added.
    return when (GlobalOneAppData.appApplicationDetail.appBuildEnvironment) {
      AppBuildEnvironment.UAT -> {
        "${getDomainHelper().oneAppApiEndPoint}onelogin-pipl/tnc/$languageFolder/$bu/$bu-tnc.html"
      }
      AppBuildEnvironment.PROD -> {
        "${getDomainHelper().oneAppApiEndPoint}onelogin-pipl/tnc/$languageFolder/$bu/$bu-tnc.html"
      }
    }
  }
}
