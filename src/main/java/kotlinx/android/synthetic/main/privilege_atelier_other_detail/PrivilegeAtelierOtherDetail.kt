// Generated code that the tree lacks: the view properties that the kotlin-android-extensions plugin
// made for res/layout/privilege_atelier_other_detail.xml (removed with Kotlin 2), written as that plugin made them.
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package kotlinx.android.synthetic.main.privilege_atelier_other_detail

import com.valmera.projectsea.R

/**
 * Every property here uses Activity.findViewById, which searches the window's view tree on each
 * read, so it gives views of this layout only after setContentView has installed it;
 * ObservableScrollView is the app's own class.
 */
val android.app.Activity.privilegeAtelierOtherDetailScrollView: com.valmera.projectsea.common.view.scrollview.ObservableScrollView
    get() = findViewById<com.valmera.projectsea.common.view.scrollview.ObservableScrollView>(R.id.privilegeAtelierOtherDetailScrollView)

val android.app.Activity.privilegeAtelierOtherDetailBannerView: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.privilegeAtelierOtherDetailBannerView)

val android.app.Activity.privilegeAtelierOtherDetailTitleView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.privilegeAtelierOtherDetailTitleView)

/**
 * Returns the same WebView widget on every read, so settings applied once stay in place for later
 * reads.
 */
val android.app.Activity.privilegeAtelierOtherDetailWebView: android.webkit.WebView
    get() = findViewById<android.webkit.WebView>(R.id.privilegeAtelierOtherDetailWebView)

/**
 * The overlay image and the MaterialButton below are separate views with their own IDs;
 * positioning or hiding one does not move the other.
 */
val android.app.Activity.privilegeAtelierOtherDetailActionButtonOverlay: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.privilegeAtelierOtherDetailActionButtonOverlay)

val android.app.Activity.privilegeAtelierOtherDetailActionButton: com.google.android.material.button.MaterialButton
    get() = findViewById<com.google.android.material.button.MaterialButton>(R.id.privilegeAtelierOtherDetailActionButton)

/**
 * The solid action bar is a RelativeLayout; its back button and title are looked up by their own
 * IDs, and the title's ID omits the Solid part.
 */
val android.app.Activity.privilegeAtelierOtherDetailSolidActionBar: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(R.id.privilegeAtelierOtherDetailSolidActionBar)

val android.app.Activity.privilegeAtelierOtherDetailSolidActionBarBackButton: android.widget.ImageButton
    get() = findViewById<android.widget.ImageButton>(R.id.privilegeAtelierOtherDetailSolidActionBarBackButton)

val android.app.Activity.privilegeAtelierOtherDetailActionBarTitleView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.privilegeAtelierOtherDetailActionBarTitleView)

/**
 * LoadingView is the app's own layout class; the element with this ID must be that class for the
 * cast to hold.
 */
val android.app.Activity.privilegeAtelierOtherDetailLoadingView: com.valmera.projectsea.common.view.layout.LoadingView
    get() = findViewById<com.valmera.projectsea.common.view.layout.LoadingView>(R.id.privilegeAtelierOtherDetailLoadingView)
