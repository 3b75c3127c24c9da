package com.valmera.projectsea.base.bundle.webview

import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.theme.WebViewTheme
import kotlinx.parcelize.Parcelize

/**
 * What the web view page opens: url drawn with themeModel in the webViewType layout. pageId and
 * pageName name the screen in analytics, firebaseParams are added to its screen_view; the alGame
 * values open the AL game page instead of url; an auction page handles back and closing itself.
 */
@Parcelize
data class WebViewFragmentArgument(
    val themeModel: WebViewTheme,
    val navigationEnterStyle: NavigationEnterStyle,
    val url: String,
    val webViewType: WebViewType,
    val title: String? = null,
    val contentDescriptionTitle: String? = null,
    val contentDescriptionBackButton: String? = null,
    val pageId: String? = null,
    val pageName: String? = null,
    val firebaseContentTitle: String? = null,
    val firebaseParams: Bundle? = null,
    val isAuctionScreen: Boolean = false,
    val alGameUrl: String? = null,
    val alGameCampaign: String? = null,
    val alGameClient: String? = null,
    val alGameMemberId: String? = null
) : Parcelable
