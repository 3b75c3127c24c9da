// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/uklub_privilege_detail.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.uklub_privilege_detail

import com.valmera.projectsea.R

/**
 * Each property calls Activity.findViewById on every read, so it finds views of this layout only
 * after setContentView has installed it; the IDs use privilegeUKlub while the layout file is
 * uklub_privilege_detail.
 */
val android.app.Activity.privilegeUKlubDetailScrollView: com.valmera.projectsea.common.view.scrollview.ObservableScrollView
    get() = findViewById<com.valmera.projectsea.common.view.scrollview.ObservableScrollView>(R.id.privilegeUKlubDetailScrollView)

/**
 * LoopingViewPager and CustomShapePagerIndicator come from the same looping-pager library; the
 * indicator is found separately from the pager, so any pairing between them is done by the caller.
 */
val android.app.Activity.privilegeUKlubDetailImageViewPager: com.asksira.loopingviewpager.LoopingViewPager
    get() = findViewById<com.asksira.loopingviewpager.LoopingViewPager>(R.id.privilegeUKlubDetailImageViewPager)

val android.app.Activity.privilegeUKlubDetailImageIndicatorContainer: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(R.id.privilegeUKlubDetailImageIndicatorContainer)

val android.app.Activity.privilegeUKlubDetailImageIndicator: com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator
    get() = findViewById<com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator>(R.id.privilegeUKlubDetailImageIndicator)

val android.app.Activity.privilegeUKlubDetailTitleView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.privilegeUKlubDetailTitleView)

/**
 * Same WebView instance on each read while the activity's layout stays installed.
 */
val android.app.Activity.privilegeUKlubDetailWebView: android.webkit.WebView
    get() = findViewById<android.webkit.WebView>(R.id.privilegeUKlubDetailWebView)

val android.app.Activity.privilegeUKlubDetailSolidActionBar: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(R.id.privilegeUKlubDetailSolidActionBar)

val android.app.Activity.privilegeUKlubDetailSolidActionBarBackButton: android.widget.ImageButton
    get() = findViewById<android.widget.ImageButton>(R.id.privilegeUKlubDetailSolidActionBarBackButton)

/**
 * The action bar title's ID lacks the Solid part used by the bar and its back button, so search
 * for it under its own name.
 */
val android.app.Activity.privilegeUKlubDetailActionBarTitleView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.privilegeUKlubDetailActionBarTitleView)

/**
 * LoadingView is the app's own class; the layout element with this ID must be that class.
 */
val android.app.Activity.privilegeUKlubDetailLoadingView: com.valmera.projectsea.common.view.layout.LoadingView
    get() = findViewById<com.valmera.projectsea.common.view.layout.LoadingView>(R.id.privilegeUKlubDetailLoadingView)
