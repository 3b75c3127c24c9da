package com.bramerel.map.mapxusmap

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes

class BramerelLogoView(context: Context) : RelativeLayout(context) {

    val logoLayout: RelativeLayout
    val bramerelLogo: TextView
    val infoLogo: ImageView
    val openStreetMapLink: TextView

    /**
     * Evaluated only on first access through bottomPopupWindow, so the popup is inflated the first
     * time the info icon is tapped, and every later show reuses the same window.
     */
    private val bottomPopupLazy: Lazy<PopupWindow> = lazy {
        createBottomPopupWindow(this, R.layout.bramerel_bottom_popup_window)
    }

    init {
        // Has to come before the findViewById calls below, because those views exist only after
        // logo_layout is inflated into this view.
        inflate(context, R.layout.logo_layout, this)
        logoLayout = findViewById(R.id.logo_layout)
        bramerelLogo = findViewById(R.id.iv_bramerel_logo)
        infoLogo = findViewById(R.id.iv_info_logo)
        infoLogo.setOnClickListener { onInfoLogoClicked(this, it) }
        openStreetMapLink = findViewById(R.id.tv_openstreetmap_link)
        openStreetMapLink.setOnClickListener { onOpenStreetMapClicked(this, context, it) }
    }

    fun createPopupWindow(@LayoutRes layoutRes: Int): PopupWindow {
        // Inflated without a parent, so the popup's size comes from the MATCH_PARENT values passed
        // to the PopupWindow below.
        val popupView = LayoutInflater.from(context).inflate(layoutRes, null, false)

        // 创建 Popup 窗口
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popupWindow.isFocusable = true
        popupWindow.animationStyle = R.style.Animation_Design_BottomSheetDialog

        // 找到 PopupWindow 布局中的控件
        val bramerelLink: FrameLayout = popupView.findViewById(R.id.bramerel_link)
        val osmLink: TextView = popupView.findViewById(R.id.osm_link)
        val cancelButton: TextView = popupView.findViewById(R.id.bramerel_cancel)

        // Each link handler launches its URL and then dismisses this same window, so a later show
        // starts from a closed popup.
        bramerelLink.setOnClickListener { onBramerelLinkClicked(this, popupWindow, it) }

        osmLink.setOnClickListener { onOsmLinkClicked(this, popupWindow, it) }

        cancelButton.setOnClickListener { onCancelClicked(popupWindow, it) }

        return popupWindow
    }

    private val bottomPopupWindow: PopupWindow
        get() = bottomPopupLazy.value


    fun showBottomPopup(view: View) {
        // The isShowing check makes a repeated tap on the info icon do nothing while the popup is
        // already visible.
        if (!bottomPopupWindow.isShowing) {
            bottomPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
        }
    }

    /**
     * A property initializer does not run the setter, so the views keep their layout visibility
     * until this is first assigned. Setting true shows only the info icon; setting false shows the
     * logo and link instead.
     */
    var collapseCopyright = false
        set(value) {
            field = value
            if (value) {
                infoLogo.visibility = View.VISIBLE
                bramerelLogo.visibility = View.GONE
                openStreetMapLink.visibility = View.GONE
            } else {
                infoLogo.visibility = View.GONE
                bramerelLogo.visibility = View.VISIBLE
                openStreetMapLink.visibility = View.VISIBLE
            }
        }

    fun openUrl(url: String) {
        val intent = Intent()
        intent.data = Uri.parse(url)
        intent.action = Intent.ACTION_VIEW
        // The intent is implicit, so the system chooses the app that handles the URL's scheme, and
        // it is started from this view's context.
        context.startActivity(intent)
    }

    fun attachTo(parentView: ViewGroup) {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Margins are raw pixel values: 20 at the start, end and bottom, and none at the top.
        params.setMargins(20, 0, 20, 20)
        params.gravity = Gravity.START or Gravity.BOTTOM
        parentView.addView(this, params)
    }

    fun setCopyrightBottomMargin(bottomMargin: Int) {
        // The same value is used as both the bottom margin and the bottom padding, so a value of
        // 10 lifts the content by 20 in total.
        val layoutParams = logoLayout.layoutParams as LayoutParams
        layoutParams.bottomMargin = bottomMargin
        logoLayout.setPadding(0, 0, 0, bottomMargin)
    }

    @Deprecated("Deprecated")
    fun setLogoBottomMargin(bottomMargin: Int) {
        // Follows the same margin-plus-padding pattern, applied only to the logo text.
        val layoutParams = bramerelLogo.layoutParams as LayoutParams
        layoutParams.bottomMargin = bottomMargin
        bramerelLogo.setPadding(0, 0, 0, bottomMargin)
    }

    @Deprecated("Deprecated")
    fun setOpenStreetSourceBottomMargins(bottomMargin: Int) {
        val layoutParams = openStreetMapLink.layoutParams as LayoutParams
        layoutParams.bottomMargin = bottomMargin
        openStreetMapLink.setPadding(0, 0, 0, bottomMargin)
    }

    /**
     * The handlers receive the view explicitly and are private, so the lambdas set in init and
     * createPopupWindow are the only way to reach them.
     */
    companion object {

        @SuppressLint("InflateParams")
        private fun createBottomPopupWindow(logoView: BramerelLogoView, @LayoutRes layout: Int): PopupWindow {
            return logoView.createPopupWindow(layout)
        }

        private fun onInfoLogoClicked(logoView: BramerelLogoView, view: View) {
            logoView.showBottomPopup(view)
        }

        private fun onOpenStreetMapClicked(logoView: BramerelLogoView, context: Context, view: View) {
            val url: String = context.getString(R.string.osm_copyright_url)
            logoView.openUrl(url)
        }

        private fun onBramerelLinkClicked(
            logoView: BramerelLogoView,
            window: PopupWindow,
            view: View
        ) {
            // Reads the URL from the view's own context, because this handler has no separate
            // context parameter.
            val url: String = logoView.context.getString(R.string.bramerel_website_url)
            logoView.openUrl(url)
            window.dismiss()
        }

        private fun onOsmLinkClicked(logoView: BramerelLogoView, window: PopupWindow, view: View) {
            val url: String = logoView.context.getString(R.string.osm_copyright_url)
            logoView.openUrl(url)
            window.dismiss()
        }

        private fun onCancelClicked(window: PopupWindow, view: View) {
            window.dismiss()
        }

    }

}
