/*
 * Shows a full-width ad banner over the home screen, either as a Glide-loaded bitmap or as a web
 * view, and reports its impression and clicks to analytics. The banner data and the app style
 * arrive through two setters in either order. Whichever setter completes the pair refreshes the
 * close button color and logs one screen view per instance. A companion flag shared by every
 * instance records that the banner was shown or dismissed, so later loads set content without
 * calling show again. Banner and blocking-area clicks go to onBannerClickListener, while the close
 * control and the root hide the view.
 */
package com.valmera.projectsea.home.ui.home

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.px
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.home.databinding.ViewCrazyAdBinding
import com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavThemeModel
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class CrazyAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCrazyAdBinding =
        ViewCrazyAdBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Guards logScreenView so screen_view fires at most once for this view, even if model and
     * appStyle are set again later.
     */
    private var screenViewLogged = false

    /**
     * Resolved lazily through Koin, so the tracker is first looked up when an event is logged.
     */
    private val analyticsTracker: AnalyticsTracker by KoinJavaComponent.inject<AnalyticsTracker>(
        AnalyticsTracker::class.java
    )

    companion object {
        // Shared across instances: set once the banner has been shown or dismissed
        val isAlreadyShowBanner = AtomicBoolean(false)
    }

    /**
     * A non-null model is bound and both click targets are rewired; null only clears the field,
     * leaving the previous model's bindings and listeners in place.
     */
    var model: CrazyAdDisplayModel? = null
        set(value) {
            field = value
            value?.let {
                binding.model = value
                // Logs crazy_ad_click with the model's id and name plus the current locations,
                // then forwards the target. Null ids and link become empty strings, and a null
                // isMemberOnly counts as false.
                binding.ivAdBanner.onSingleClick {
                    analyticsTracker.logEvent("crazy_ad_click") {
                        putString(
                            "banner_id",
                            it.id.toStringOrEmpty()
                        )
                        putString(
                            "banner_name",
                            value.name
                        )
                        putString(
                            "screen_location",
                            appStyle?.screenLocation
                        )
                        putString(
                            "current_app_location",
                            GlobalOneAppData.getCurLocationMallCode().subLocation
                        )
                        putString("destination_id", it.destination_id)
                        putString("data_id", it.data_id)
                    }
                    onBannerClickListener?.invoke(
                        it.destination_id ?: "",
                        it.data_id ?: "",
                        it.targetLink ?: "",
                        it.isMemberOnly == true,
                        it.bu
                    )
                }

                // The blocking area reuses the listener with empty destination and data ids, so
                // only the link, member flag and bu matter, and no click event is logged.
                binding.blocking.onSingleClick {
                    onBannerClickListener?.invoke(
                        "",
                        "",
                        it.targetLink ?: "",
                        it.isMemberOnly == true,
                        it.bu
                    )
                }
                // The screen view waits for appStyle because screen_location is read from it; if
                // the style comes later, its setter logs instead.
                updateCloseBackground()
                if (appStyle != null) {
                    logScreenView()
                }
            }
        }

    /**
     * Builds both theme models from the style. If a model already exists, this setter completes
     * the pair, so the close color and screen view happen here.
     */
    var appStyle: AppStyle? = null
        set(value) {
            field = value
            value?.let {
                binding.themeModel = CrazyAdThemeModel.getTheme(it)
                binding.themeModelHomeBottomNav = HomeBottomNavThemeModel.getTheme(it)
                binding.appStyle = it
                if (model != null) {
                    updateCloseBackground()
                    logScreenView()
                }
            }
        }

    private fun logScreenView() {
        if (!screenViewLogged) {
            screenViewLogged = true
            Timber.d("[DEBUG] crazy ad view log event")
            analyticsTracker.logEvent("screen_view") {
                putParamString(
                    "screen_location",
                    appStyle?.screenLocation
                )
                putParamString(
                    "current_app_location",
                    GlobalOneAppData.getCurLocationMallCode().subLocation
                )
                putParamString(
                    "screen_category_pageid",
                    "gen-home"
                )
                putParamString(
                    "screen_name",  "Gen-Home-CrazyAd".lowercase()
                )
                // The id is turned into a string, and a missing model or ga title yields empty
                // strings. Unlike the click event, banner_name here comes from ga.title.
                putParamString(
                    "banner_id", model?.id?.let { "$it" } ?: ""
                )
                putParamString(
                    "banner_name", model?.ga?.title ?: ""
                )
            }
        }
    }

    /**
     * Receives destination id, data id, target link, member-only flag and the model's bu, in that
     * order. Every call here passes non-null ids.
     */
    var onBannerClickListener: ((String?, String?, String, Boolean, AppStyle) -> Unit)? = null

    fun updateKeyButtonLocation(marginStart: Int, marginTop: Int) {
        Timber.d("CrazyAds - KeyButton location: $marginStart $marginTop")
        binding.marginTopKeyButton = marginTop
        binding.marginStartKeyButton = marginStart
    }

    fun setOnClickKeyButtonListener(listener: OnClickListener) {
        binding.onClickKeyButtonListener = listener
    }

    fun updateKeyButtonVisibility(isShow: Boolean) {
        Timber.d("CrazyAds - KeyButton isShow: $isShow")
        binding.isShowMainAccessKeyButton = isShow
    }

    /**
     * AL always uses a fixed color. Any other style, including null, reads the color from the
     * model and passes AL when appStyle is null, so a model must already be set.
     */
    fun updateCloseBackground() {
        if (appStyle == AppStyle.AL) {
            binding.ivCloseBg.setBackgroundColor(Color.parseColor("#8B6C65"))
        } else {
            binding.ivCloseBg
                .setBackgroundColor(model!!.getCloseBgColor(context, appStyle ?: AppStyle.AL))
        }
    }

    /**
     * Tapping the close control or the root dismisses the banner and sets the shared flag, so no
     * later load in any instance calls show.
     */
    init {
        binding.ivCloseContainer.onSingleClick {
            visibility = GONE
            isAlreadyShowBanner.set(true)
        }
        binding.root.onSingleClick {
            visibility = GONE
            isAlreadyShowBanner.set(true)
        }
    }

    /**
     * Marks the banner as handled once the home survey loads, so a banner load finishing
     * afterwards does not reveal it.
     */
    fun loadedHomeSurvey() {
        hide()
        isAlreadyShowBanner.set(true)
    }

    fun loadingBanner(imageUrl: String) {
        Timber.d("loadAdBanner:$imageUrl")
        val context = context
        val screenWidth = getScreenWidth(context)
        // Banner keeps a 360:640 aspect ratio across the screen width
        val screenHeight =
            getScreenWidth(context) * 640f.px(context)
        // Height is width × 640 px ÷ 360 px. With a linear px conversion the density cancels, so a
        // 1080-wide screen gives 1080 × 640 / 360 = 1920.
        Glide.with(context).asBitmap()
            .load(imageUrl)
            .override(screenWidth, screenHeight / 360f.px(context))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    // Only a load that finds the shared flag false shows the view. The bitmap is
                    // still set every time, so a dismissed banner gets the image without
                    // reappearing.
                    if (isAlreadyShowBanner.compareAndSet(false, true)) {
                        show()
                    }
                    binding.ivAdBanner.setImageBitmap(resource)
                }

                // Hides the view when Glide clears this target, for example when the request is
                // cancelled.
                override fun onLoadCleared(placeholder: Drawable?) {
                    hide()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    hide()
                }
            })
    }

    fun loadingWebView(url: String) {
        Timber.d("loadingWebView:$url")
        // Unlike the bitmap path, the view is shown before the page loads rather than once content
        // is ready.
        if (isAlreadyShowBanner.compareAndSet(false, true)) {
            show()
        }
        binding.wvBanner.apply {
            val screenWidth = getScreenWidth(context)
            val screenHeight =
                getScreenWidth(context) * 640f.px(context)
            // Sizes the web view with the same 360:640 ratio as the bitmap banner.
            layoutParams.width = screenWidth
            layoutParams.height = screenHeight / 360f.px(context)
            WebViewManager.loadUrl(binding.wvBanner, url)
        }
    }
}
