package com.valmera.projectsea.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.Coil
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.asksira.loopingviewpager.LoopingViewPager
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.general.OnSingleClickListener
import com.valmera.projectsea.base.model.ScreenBrightness
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.style.font.FontBase
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

fun <T> LoopingViewPager.bind(
    viewPagerAdapter: LoopingPagerAdapter<T>,
    indicatorView: CustomShapePagerIndicator
) {
    this.adapter = viewPagerAdapter
    // Forwards the position and fractional offset so the indicator follows the drag.
    setOnIndicatorProgress { selectingPosition: Int, progress: Float ->
        indicatorView.onPageScrolled(selectingPosition, progress)
    }
    // indicatorCount is read after the adapter is assigned.
    indicatorView.updateIndicatorCounts(indicatorCount)
}

fun <T> LoopingViewPager.bind(
    viewPagerAdapter: LoopingPagerAdapter<T>,
    indicatorView: ScrollingPagerIndicator
) {
    this.adapter = viewPagerAdapter
    setOnIndicatorProgress { selectingPosition: Int, progress: Float ->
        indicatorView.onPageScrolled(selectingPosition, progress)
    }
    indicatorView.setDotCount(indicatorCount)
}

@JvmOverloads
fun LayoutInflater.inflateLayout(
    @LayoutRes layoutRes: Int,
    viewGroup: ViewGroup? = null,
    attachToRoot: Boolean = false
): View {
    // With a null root the layout_* attributes on the inflated root are ignored.
    return inflate(layoutRes, viewGroup, attachToRoot)
}

fun AssetFile.Image.loadAssetImageToDrawable(): BitmapDrawable? = loadAssetImageToDrawable(this)

private fun String.loadAssetImageToDrawable(): BitmapDrawable? = loadAssetImageToDrawable(this)

/** Click action through OnSingleClickListener **/
fun View.onSingleClick(action: () -> Unit) {
    // Replaces any click listener already set on the view.
    this.setOnClickListener(object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            action()
        }
    })
}

fun Group.onSingleClick(action: () -> Unit) {
    // Each referenced id must resolve from rootView; a missing view makes findViewById return null
    // and the call throws.
    this.referencedIds.forEach { id ->
        rootView.findViewById<View>(id).onSingleClick(action)
    }
}

/** TextView extensions **/

@BindingAdapter("app:text", "app:replaceNewLine", requireAll = false)
fun TextView.setAppPatchText(key: String?, replaceNewLine: Boolean? = null) {
    key?.let {
        var content = getAppString(key, OneAppLanguageManager.currentLanguage)
        if (replaceNewLine == true) {
            content = content.replaceToNewLine()
        }

        // Skips setText when the text is unchanged, so layout and TextWatchers are not triggered
        // again on every rebind.
        if (text != content) {
            text = content
        }
    }
}

@BindingAdapter("app:appTextColor")
fun TextView.setTextColorByColorRes(@ColorRes colorRes: Int) {
    // 0 is the value for an unset resource attribute, so it is skipped.
    if (colorRes != 0) {
        this.setTextColor(ContextCompat.getColor(this.context, colorRes))
    }
}

@BindingAdapter("android:contentDescription")
fun TextView.setAppContentDescription(content: String? = null) {
    contentDescription = content
}

@BindingAdapter("app:appFontFamily")
fun TextView.setFontFamily(@FontRes fontFamily: Int) {
    // 0 means no font was given and the current typeface is kept.
    if (fontFamily != 0) {
        this.typeface = ResourcesCompat.getFont(context, fontFamily)
    }
}

@BindingAdapter("app:appTextSize")
fun TextView.setUpTextSize(textSize: Float) {
    if (textSize != 0f) {
        val floatValue: Float = textSize
        // DIP units do not follow the user's font scale, unlike SP. 0f means "not set" and is
        // ignored.
        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, floatValue)
    }
}

@BindingAdapter("app:fontBase")
fun TextView.setFontBase(font: FontBase?) {
    font?.let { fontBase ->
        setFontFamily(fontBase.font)
        setUpTextSize(fontBase.textSize)
    }

}

/** Button extensions **/

@BindingAdapter("app:backgroundTintList")
fun setBackGroundTintList(view: Button, colorStateList: ColorStateList) {
    view.backgroundTintList = colorStateList
}

@BindingAdapter("app:fontBase")
fun AppCompatEditText.setFontBase(font: FontBase?) {
    font?.let { fontBase ->
        setFontFamily(fontBase.font)
        setUpTextSize(fontBase.textSize)
    }

}

@BindingAdapter("app:textHint", "app:replaceNewLine", requireAll = false)
fun EditText.setAppPatchText(key: String?, replaceNewLine: Boolean? = null) {
    key?.let {
        val content = getAppString(key, OneAppLanguageManager.currentLanguage)
        // Sets the hint, not the text, even though the adapter name matches the text variants.
        hint = if (replaceNewLine == true) content.replaceToNewLine() else content
    }
}

@BindingAdapter("android:textCursorDrawable")
fun EditText.setLayoutTextCursorDrawable(@DrawableRes drawableCursor: Int) {
    if (drawableCursor != 0) {
        // Below API 29 the cursor drawable is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextCursorDrawable(drawableCursor)
        }
    }
}

@BindingAdapter("app:hintKey")
fun EditText.setHintKey(key: String?) {
    // Unlike the other text adapters, a null key is not skipped but looked up as an empty key.
    hint = getAppString(key.orEmpty())
}

@BindingAdapter("app:vo")
fun View.setAppPatchVO(key: String?) {
    // No-op
}

@BindingAdapter("app:text", "app:replaceNewLine", requireAll = false)
fun Button.setAppPatchText(key: String?, replaceNewLine: Boolean? = null) {
    key?.let {
        var content = getAppString(key, OneAppLanguageManager.currentLanguage)
        if (replaceNewLine == true) {
            content = content.replaceToNewLine()
        }
        text = content
    }
}

@BindingAdapter("android:contentDescription")
fun ImageView.setAppContentDescription(content: String? = null) {
    contentDescription = content
}

@BindingAdapter("android:contentDescription")
fun View.setAppContentDescription(content: String? = null) {
    contentDescription = content
}

@BindingAdapter("app:appTextColor")
fun Button.setTextColorByColorRes(@ColorRes colorRes: Int) {
    if (colorRes != 0) {
        this.setTextColor(ContextCompat.getColor(this.context, colorRes))
    }
}

@BindingAdapter("app:appFontFamily")
fun Button.setFontFamily(@FontRes fontFamily: Int) {
    if (fontFamily != 0) {
        typeface = ResourcesCompat.getFont(context, fontFamily)
    }
}

@BindingAdapter("app:appTextSize")
fun Button.setUpTextSize(textSize: Float) {
    if (textSize != 0f) {
        val floatValue: Float = textSize
        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, floatValue)
    }
}

@BindingAdapter("android:backgroundColor")
fun setBackgroundByColorRes(view: View, @ColorRes colorRes: Int) {
    if (colorRes != 0) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }
}

@BindingAdapter("android:backgroundTint")
fun setBackgroundTintByColorRes(view: View, @ColorRes colorRes: Int) {
    // No zero check: colorRes must be a real color resource, or getColor throws.
    view.backgroundTintList =
        ColorStateList.valueOf(ContextCompat.getColor(view.context, colorRes))
}


@BindingAdapter("app:appBackgroundTint")
fun View.setAppBackgroundTint(@ColorRes colorRes: Int) {
    if (colorRes != 0) {
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(ContextCompat.getColor(this.context, colorRes)))
    }
}

@BindingAdapter("app:appBackgroundRes")
fun setBackgroundByDrawableRes(view: View, @DrawableRes drawableRes: Int) {
    view.setBackgroundResource(drawableRes)
}

@BindingAdapter("app:fontBase")
fun Button.setFontBase(font: FontBase?) {
    font?.let { fontBase ->
        setFontFamily(fontBase.font)
        setUpTextSize(fontBase.textSize)
    }

}

@BindingAdapter("app:fontBase")
fun MaterialButton.setFontBase(font: FontBase?) {
    font?.let { fontBase ->
        setFontFamily(fontBase.font)
        setUpTextSize(fontBase.textSize)
    }

}

/** Views extensions **/
fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    // INVISIBLE keeps the view's space in the layout.
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

@BindingAdapter("app:isVisible")
fun View.setIsVisible(isVisible: Boolean) {
    // GONE frees the view's space, unlike hide(), which keeps it.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun Group.enable(enable: Boolean) {
    // Each referenced id must resolve from rootView, or the lookup returns null and the call
    // throws.
    this.referencedIds.forEach { id ->
        val view = rootView.findViewById<View>(id)
        // Sets both flags so the view neither looks enabled nor accepts clicks.
        view.isEnabled = enable
        view.isClickable = enable
    }
}

/** ImageView extensions **/

@BindingAdapter("app:bitmap", "app:placeholderAsset", "app:placeholderKey", requireAll = false)
fun ImageView.loadBitmap(
    bitmap: Bitmap?,
    placeholderAsset: AssetFile.Image? = null,
    placeholderKey: String? = null
) {

    if (!context.isValidContext()) {
        return
    }

    // A null bitmap leaves the current image unchanged.
    bitmap?.let {

        var placeholderDrawable = placeholderAsset?.loadAssetImageToDrawable()
        if (placeholderDrawable == null) {
            placeholderDrawable = placeholderKey?.loadAssetImageToDrawable()
        }

        val loader = Coil.imageLoader(context)

        val request = ImageRequest.Builder(context)
            .data(bitmap)
            .target(this)
            .apply {
                if (placeholderDrawable != null) {
                    error(placeholderDrawable)
                    fallback(placeholderDrawable)
                }
            }.build()
        loader.enqueue(request)
    }
}

@BindingAdapter(
    value = [
        "app:imageAsset",
        "app:imageKey", "app:imageUrl", "app:imageDefault",
        "app:placeholderAsset", "app:placeholderKey", "app:placeholderDefault", "app:imageFailHide",
        "app:imageDrawable", "app:retryImageKey", "app:placeholderDrawable"
    ],
    requireAll = false
)
/** An asset image by its file name (`loadImage(fileName = "x.png")`; no extension reads webp). */
fun ImageView.loadImage(vararg noPositional: Unit, fileName: String) = loadImage(
    imageAsset = AssetFile.Image(fileName.substringBeforeLast("."), fileName.substringAfterLast(".", "webp"))
)

/** An image by url with an asset placeholder (`loadImage(imageUrl = .., defaultPlaceholder = ..)`). */
fun ImageView.loadImage(vararg noPositional: Unit, imageUrl: String?, defaultPlaceholder: AssetFile.Image?) =
    loadImage(imageUrl = imageUrl, placeholderAsset = defaultPlaceholder)

/** An image by url with an asset placeholder (`loadImage(url = .., defaultImage = ..)`). */
@JvmName("loadImageByUrl")
fun ImageView.loadImage(vararg noPositional: Unit, url: String?, defaultImage: AssetFile.Image) =
    loadImage(imageUrl = url, placeholderAsset = defaultImage)

fun ImageView.loadImage(
    imageAsset: AssetFile.Image? = null,
    imageKey: String? = null,
    imageUrl: String? = null,
    @DrawableRes imageDefault: Int? = null,
    placeholderAsset: AssetFile.Image? = null,
    placeholderKey: String? = null,
    @DrawableRes placeholderDefault: Int? = null,
    imageFailHide: Boolean? = null,
    imageDrawable: Drawable? = null,
    retryImageKey: List<String?>? = null,
    placeholderDrawable: Drawable? = null
) {

    if (!context.isValidContext()) {
        return
    }

    // Placeholder precedence: placeholderDrawable, then placeholderAsset, then placeholderKey,
    // then placeholderDefault. A resource id that fails to resolve is swallowed and leaves no
    // placeholder.
    var placeholderDrawableUse =
        placeholderDrawable ?: placeholderAsset?.loadAssetImageToDrawable()
    if (placeholderDrawableUse == null) {
        placeholderDrawableUse = placeholderKey?.loadAssetImageToDrawable()
        if (placeholderDrawableUse == null) {
            placeholderDrawableUse = placeholderDefault?.let {
                try {
                    ContextCompat.getDrawable(context, it)
                } catch (e: Exception) {
                    null
                }
            }
        }
    }
    // A non-null retryImageKey always wins over imageAsset and imageKey, even when the list is
    // empty. An asset becomes "key.extension", e.g. key "logo" with extension "png" gives
    // "logo.png".
    val startImageKey = if (retryImageKey != null) {
        retryImageKey.getOrNull(0)
    } else {
        imageAsset?.let { "${it.key}.${it.extension}" } ?: imageKey
    }
    if (startImageKey != null) {
        // Retry chain: each failure calls loadImage again with the list minus its head, so the
        // list shrinks by one per attempt. Once it is empty, the start key is null and the call
        // falls through to the imageDrawable branch or the null-URL branch. Returns early when the
        // first entry yields no request data.
        val retryData = checkImageFilenameAndGetRequestData(startImageKey, retryImageKey as List<String>?)
        val startOKReleaseLinkHandler = retryData.getOrNull(0)

        if (startOKReleaseLinkHandler == null) {
            return
        }

        val loader = Coil.imageLoader(context)

        val placeDraw = placeholderDrawableUse
        val request = ImageRequest.Builder(context)
            .data(startOKReleaseLinkHandler)
            .target(this)
            .listener(
                object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {}

                    override fun onCancel(request: ImageRequest) {}

                    override fun onError(request: ImageRequest, result: coil.request.ErrorResult) {
                        AppLogger.w(result.throwable) {
                            tag = "LoadImage-Coil"
                        }
                        if (retryData.isNotEmpty()) {
                            // imageUrl and the asset/key arguments are not forwarded. A later step
                            // can only use the shrinking retry list, imageDrawable or the resolved
                            // placeholder.
                            this@loadImage.loadImage(
                                imageKey = null,
                                imageFailHide = imageFailHide,
                                imageDrawable = imageDrawable,
                                retryImageKey = retryData.drop(1),
                                placeholderDrawable = placeDraw
                            )
                        } else {
                            // imageFailHide hides the view only after the last attempt fails. The
                            // matching show() on success brings back a view hidden by an earlier
                            // load.
                            if (imageFailHide == true) {
                                gone()
                            }
                        }
                    }

                    override fun onSuccess(
                        request: ImageRequest,
                        result: coil.request.SuccessResult
                    ) {
                        if (imageFailHide == true) {
                            show()
                        }
                    }
                }
            )
            .apply {
                if (placeholderDrawableUse != null) {
                    error(placeholderDrawableUse)
                    fallback(placeholderDrawableUse)
                }
            }.build()
        loader.enqueue(request)
    } else if (imageDrawable != null) {
        val loader = Coil.imageLoader(context)

        val request = ImageRequest.Builder(context)
            .data(imageDrawable)
            .target(this)
            .listener(
                object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {}

                    override fun onCancel(request: ImageRequest) {}

                    override fun onError(request: ImageRequest, result: coil.request.ErrorResult) {
                        if (imageFailHide == true) {
                            gone()
                        }
                    }

                    override fun onSuccess(
                        request: ImageRequest,
                        result: coil.request.SuccessResult
                    ) {
                        if (imageFailHide == true) {
                            show()
                        }
                    }
                }
            )
            .apply {
                if (placeholderDrawableUse != null) {
                    error(placeholderDrawableUse)
                    fallback(placeholderDrawableUse)
                }
            }.build()
        loader.enqueue(request)
    } else {
        // An empty URL becomes null, so Coil shows the fallback drawable (or fails) instead of
        // requesting "".
        val safeImageUrl = imageUrl.takeIf {
            !it.isNullOrEmpty()
        }

        val loader = Coil.imageLoader(context)

        val request = ImageRequest.Builder(context)
            .data(safeImageUrl)
            .target(this)
            .listener(
                object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {}

                    override fun onCancel(request: ImageRequest) {}

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        if (imageFailHide == true) {
                            gone()
                        }
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        if (imageFailHide == true) {
                            show()
                        }
                    }
                }
            )
            .apply {
                // Only this branch also sets the loading placeholder. The key and drawable
                // branches show it only on error or null data.
                if (placeholderDrawableUse != null) {
                    placeholder(placeholderDrawableUse)
                    error(placeholderDrawableUse)
                    fallback(placeholderDrawableUse)
                }
            }.build()
        loader.enqueue(request)
    }
}


@Deprecated("Use loadAssetImageToDrawable", ReplaceWith("loadAssetImageToDrawable(this)"))
fun AssetFile.Image.loadImageAssetToDrawable(context: Context): Drawable? {
    // The context argument is ignored.
    return this.loadAssetImageToDrawable()
}

@BindingAdapter(
    "app:imagePath", "app:placeholderAsset", "app:placeholderKey",
    requireAll = false
)
fun ImageView.loadImagePath(path: String?, placeholderAsset: AssetFile.Image? = null, placeholderKey: String? = null) {
    // A null path leaves the current image. There is no loading placeholder, and unlike the other
    // loaders no context check.
    path?.let {
        var placeholderDrawable = placeholderAsset?.loadAssetImageToDrawable()
        if (placeholderDrawable == null) {
            placeholderDrawable = placeholderKey?.loadAssetImageToDrawable()
        }

        val file = File(path)

        val loader = Coil.imageLoader(context)

        val request = ImageRequest.Builder(context)
            .data(file)
            .target(this)
            .apply {
                if (placeholderDrawable != null) {
                    error(placeholderDrawable)
                    fallback(placeholderDrawable)
                }
            }.build()
        loader.enqueue(request)
    }
}

/** RecyclerView extensions **/
fun RecyclerView.onReachingEnd(callback: () -> Unit) {
    if (isAttachedToWindow) {
        val ab = AtomicBoolean(false)

        val scrlistener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The layout manager must be a LinearLayoutManager or a subclass; any other type
                // throws ClassCastException on the first scroll.
                if ((layoutManager as LinearLayoutManager).orientation
                    == LinearLayoutManager.HORIZONTAL
                ) {
                    // The flag only skips the scroll event right after a trigger. Firing leaves it
                    // true, the next event resets it, so while held at the end the callback runs
                    // on every other event. canScroll(-1) must be true, so a list that fits
                    // without scrolling never triggers.
                    if (ab.compareAndSet(false, true) &&
                        recyclerView.canScrollHorizontally(-1) &&
                        !recyclerView.canScrollHorizontally(1)
                    ) {
                        callback()
                        return
                    }
                } else {
                    if (ab.compareAndSet(false, true) &&
                        recyclerView.canScrollVertically(-1) &&
                        !recyclerView.canScrollVertically(1)
                    ) {
                        callback()
                        return
                    }
                }
                ab.set(false)
            }
        }
        addOnScrollListener(scrlistener)
        if (!isAttachedToWindow) {
            clearOnScrollListeners()
        } else {
            val view = this
            view.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}

                    // clearOnScrollListeners removes every scroll listener on this RecyclerView,
                    // not just the one added here.
                    override fun onViewDetachedFromWindow(v: View) {
                        view.removeOnAttachStateChangeListener(this)
                        view.clearOnScrollListeners()
                    }
                }
            )
        }
    } else {
        // Not attached yet: setup is deferred to the first attach, and this listener removes
        // itself so setup runs once.
        val view = this
        view.addOnAttachStateChangeListener(
            object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    view.removeOnAttachStateChangeListener(this)

                    val ab = AtomicBoolean(false)

                    val scrlistener = object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            if ((layoutManager as LinearLayoutManager).orientation
                                == LinearLayoutManager.HORIZONTAL
                            ) {
                                if (ab.compareAndSet(false, true) &&
                                    recyclerView.canScrollHorizontally(-1) &&
                                    !recyclerView.canScrollHorizontally(1)
                                ) {
                                    callback()
                                    return
                                }
                            } else {
                                if (ab.compareAndSet(false, true) &&
                                    recyclerView.canScrollVertically(-1) &&
                                    !recyclerView.canScrollVertically(1)
                                ) {
                                    callback()
                                    return
                                }
                            }
                            ab.set(false)
                        }
                    }
                    view.addOnScrollListener(scrlistener)
                    if (!view.isAttachedToWindow) {
                        view.clearOnScrollListeners()
                    } else {
                        view.addOnAttachStateChangeListener(
                            object : View.OnAttachStateChangeListener {
                                override fun onViewAttachedToWindow(v: View) {}

                                override fun onViewDetachedFromWindow(v: View) {
                                    view.removeOnAttachStateChangeListener(this)
                                    view.clearOnScrollListeners()
                                }
                            }
                        )
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {}
            }
        )
    }
}

fun <T : RecyclerView> T.removeItemDecorations() {
    // Always removes index 0 because the remaining decorations shift down after each removal.
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

/** CardView extensions **/
@BindingAdapter("app:appCardBackgroundColor")
fun CardView.setCardBackgroundColor(colorResId: Int?) {
    // Both null and 0 mean "not set".
    colorResId?.let {
        if (colorResId != 0) {
            setCardBackgroundColor(getResColor(context, colorResId))
        }
    }
}

@BindingAdapter("app:cardCornerRadius")
fun setCardCornerRadius(view: CardView, pixelCardRadius: Float) {
    // The value is read as dp and converted, e.g. 8 at density 2.0 gives a 16px radius.
    view.radius = pixelCardRadius.dpToPxFloat(view.context)
}

/** ViewPager2 extensions **/
fun ViewPager2.removeOverScroll() {
    // The first child of a ViewPager2 is its internal RecyclerView. Any other child or any
    // exception leaves over-scroll unchanged.
    runCatching {
        val childViewPager = this.getChildAt(0)
        (childViewPager as? androidx.recyclerview.widget.RecyclerView)?.overScrollMode =
            View.OVER_SCROLL_NEVER
    }
}

/** Image Loader **/

@BindingAdapter("app:leftIcon", "app:topIcon", "app:rightIcon", "app:customIconPadding", "app:customIconSize", requireAll = false)
@SuppressLint("WrongConstant")
fun MaterialButton.setIcon(
    imageAssetLeft: AssetFile.Image? = null,
    imageAssetTop: AssetFile.Image? = null,
    imageAssetRight: AssetFile.Image? = null,
    customIconPadding: Float? = null,
    customIconSize: Float? = null
) {
    var imagePath: String? = null
    var gravity: Int? = null
    // Only one icon is applied, in the order left, top, right.
    if (imageAssetLeft != null) {
        imagePath = getAppAssetPath(imageAssetLeft)
        gravity = MaterialButton.ICON_GRAVITY_TEXT_START
    } else if (imageAssetTop != null) {
        imagePath = getAppAssetPath(imageAssetTop)
        gravity = MaterialButton.ICON_GRAVITY_TEXT_TOP
    } else if (imageAssetRight != null) {
        imagePath = getAppAssetPath(imageAssetRight)
        gravity = MaterialButton.ICON_GRAVITY_TEXT_END
    }

    if (imagePath != null) {
        // A new ImageLoader per call, not the shared Coil.imageLoader used by the loadImage
        // adapters.
        val imageLoader = ImageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(imagePath)
            .target(
                onSuccess = {
                    setIcon(it)
                    customIconSize?.let { setIconSize(customIconSize.dpToPx(context)) }
                },
            )
            .build()
        imageLoader.enqueue(request)
    }

    if (gravity != null) {
        iconGravity = gravity
    }
    customIconPadding?.let { iconPadding = customIconPadding.dpToPx(context) }
}

@BindingAdapter("app:rightIcon")
fun MaterialButton.setRightIcon(imageAsset: AssetFile.Image?) {
    imageAsset?.let {
        val imageLoader = ImageLoader(context)
        val imagePath = getAppAssetPath(imageAsset)
        val request = ImageRequest.Builder(context)
            .data(File(imagePath))
            .target(
                onSuccess = {
                    setIcon(it)
                },
            )
            .build()
        imageLoader.enqueue(request)
    }
}

@BindingAdapter("app:appIconTint")
fun MaterialButton.setIconTintByColorRes(@ColorRes colorRes: Int) {
    if (colorRes != 0) {
        setIconTintResource(colorRes)
    }
}

/** TabLayout extensions**/
@BindingAdapter("tabIndicatorColor")
fun setSelectedTabIndicatorColor(view: TabLayout, @ColorRes colorRes: Int) {
    if (colorRes != 0) {
        view.setSelectedTabIndicatorColor(ContextCompat.getColor(view.context, colorRes))
    }
}

@BindingAdapter("app:tabTextColor", "app:tabSelectedTextColor")
fun setTabTextColors(view: TabLayout, @ColorRes tabTextColor: Int, @ColorRes tabSelectedTextColor: Int) {
    if (tabTextColor != 0) {
        // Only tabTextColor is checked for 0; tabSelectedTextColor must be a valid resource
        // whenever it is non-zero.
        view.setTabTextColors(
            ContextCompat.getColor(view.context, tabTextColor),
            ContextCompat.getColor(view.context, tabSelectedTextColor)
        )
    }
}

/** CustomShapePageIndicator extensions**/

fun CustomShapePagerIndicator.applyStyle(
    context: Context,
    highlighterDotSize: Float,
    unSelectedDotSize: Float,
    @DrawableRes highlighterDotDrawable: Int,
    @DrawableRes unSelectedDotDrawable: Int,
    @ColorRes highlighterDotColorId: Int? = null,
    @ColorRes unSelectedDotColorId: Int? = null
) {
    setHighlighterViewDelegate {
        // The delegate builds a fresh view on each call, so dots never share a view.
        val view = View(context)
        val layoutParams = FrameLayout.LayoutParams(
            highlighterDotSize.px(context),
            highlighterDotSize.px(context)
        )
        view.layoutParams = layoutParams
        val drawable = ContextCompat.getDrawable(context, highlighterDotDrawable)
        // Tint is applied only when a color id is given; otherwise the drawable keeps its own
        // colors.
        if (highlighterDotColorId != null) {
            drawable?.setTint(ContextCompat.getColor(context, highlighterDotColorId))
        }
        view.background = drawable
        return@setHighlighterViewDelegate view
    }
    setUnselectedViewDelegate {
        val view = View(context)
        val layoutParams = LinearLayout.LayoutParams(
            unSelectedDotSize.px(context),
            unSelectedDotSize.px(context)
        )
        view.layoutParams = layoutParams
        val drawable = ContextCompat.getDrawable(context, unSelectedDotDrawable)
        if (unSelectedDotColorId != null) {
            drawable?.setTint(ContextCompat.getColor(context, unSelectedDotColorId))
        }
        view.background = drawable
        return@setUnselectedViewDelegate view
    }
}

/** Screen extensions**/

/**
 * The first child of a TabLayout is the tab strip. Only tabs present now get the long-click
 * consumer; tabs added later keep the default tooltip.
 */
fun TabLayout.disableTooltip() {
    (this.getChildAt(0) as? ViewGroup)?.let { tabStrip ->
        for (i in 0 until tabStrip.childCount) {
            tabStrip.getChildAt(i).setOnLongClickListener(::consumeLongClick)
        }
    }
}

/** The extension form, `context.getScreenWidth()`. */
@JvmName("getScreenWidthOf")
fun Context.getScreenWidth(): Int = getScreenWidth(this)

fun getScreenWidth(context: Context): Int {
    val metrics = DisplayMetrics()
    when (context) {
        is Activity -> {
            // With no windowManager the metrics stay zeroed and 0 is returned. Non-Activity
            // contexts use resource metrics.
            context.windowManager?.defaultDisplay?.getMetrics(metrics)
            return metrics.widthPixels
        }
        else -> {
            val displayMetrics = context.resources.displayMetrics
            return displayMetrics.widthPixels
        }
    }
}

fun getScreenHeight(context: Context): Int {
    val metrics = DisplayMetrics()
    when (context) {
        is Activity -> {
            context.windowManager?.defaultDisplay?.getMetrics(metrics)
            return metrics.heightPixels
        }
        else -> {
            val displayMetrics = context.resources.displayMetrics
            return displayMetrics.heightPixels
        }
    }
}

fun getStatusBarHeight(context: Context): Int {
    // context must be an Activity, or the cast throws.
    val activity = context as Activity
    val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
    // Returns 0 when the platform defines no status_bar_height dimen.
    return if (resourceId > 0) activity.resources.getDimensionPixelSize(resourceId) else 0
}

/** Window extensions**/

@Suppress("DEPRECATION")
fun Activity.showSystemUI() {
    // 0 clears every flag, including the layout flags set in hideSystemUI.
    this.window.decorView.systemUiVisibility = 0
}

@Suppress("DEPRECATION")
fun Activity.hideSystemUI() {
    // IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again. The LAYOUT flags
    // keep content laid out as if the bars were absent, so it does not jump when they appear.
    this.window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    // Hide the nav bar and status bar
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    // Keep the app content behind the bars
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
}

fun View.updateDimensions(height: Int? = null, width: Int? = null) {
    // Fails when the view has no LayoutParams yet, e.g. before it is added to a parent or given
    // params.
    val layoutParams = this.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
    height?.let { layoutParams.height = it }
    width?.let { layoutParams.width = it }
    // Reassigning layoutParams is what requests a new layout; mutating the object alone does not.
    this.layoutParams = layoutParams
}

fun View.updateMargin(top: Int? = null, right: Int? = null, bottom: Int? = null, left: Int? = null) {
    this.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        // A null argument keeps the current margin.
        this.topMargin = top ?: this.topMargin
        this.rightMargin = right ?: this.rightMargin
        this.bottomMargin = bottom ?: this.bottomMargin
        this.leftMargin = left ?: this.leftMargin
    }
}

@BindingAdapter("app:marginTopRes")
fun View.setLayoutMarginTopRes(@DimenRes dimenRes: Int) {
    // Throws ClassCastException when the parent's LayoutParams are not MarginLayoutParams, or NPE
    // when none are set.
    val lp = this.layoutParams as ViewGroup.MarginLayoutParams
    lp.topMargin = this.context.resources.getDimension(dimenRes).toInt()
    this.layoutParams = lp
}

@BindingAdapter("app:marginTop")
fun View.setLayoutMarginTop(dimen: Float) {
    val lp = this.layoutParams as ViewGroup.MarginLayoutParams
    // dimen is taken as pixels and truncated, e.g. 12.7f becomes 12.
    lp.topMargin = dimen.toInt()
    this.layoutParams = lp
}

@BindingAdapter("app:marginBottom")
fun View.setLayoutMarginBottom(dimen: Float) {
    val lp = this.layoutParams as ViewGroup.MarginLayoutParams
    lp.bottomMargin = dimen.toInt()
    this.layoutParams = lp
}

@BindingAdapter("app:marginStart")
fun View.setLayoutMarginStart(dimen: Float) {
    val lp = this.layoutParams as ViewGroup.MarginLayoutParams
    // Writes leftMargin rather than marginStart, so the side does not flip in right-to-left
    // layouts.
    lp.leftMargin = dimen.toInt()
    this.layoutParams = lp
}

@BindingAdapter("app:marginEnd")
fun View.setLayoutMarginEnd(dimen: Float) {
    val lp = this.layoutParams as ViewGroup.MarginLayoutParams
    // Writes rightMargin rather than marginEnd, so the side does not flip in right-to-left
    // layouts.
    lp.rightMargin = dimen.toInt()
    this.layoutParams = lp
}

fun Float.dpToPx(context: Context): Int {
    val displayMetrics: DisplayMetrics = context.resources.displayMetrics
    // Adding 0.5 then truncating rounds to nearest for non-negative input, e.g. 10dp at density
    // 2.75 gives 27.5 + 0.5 = 28. For negative input truncation goes toward zero: -1dp at density
    // 2 gives -1.
    return (this * displayMetrics.density + 0.5f).toInt() // 0.5 is for rounding
}

fun Int.dpToPx(context: Context): Int = toFloat().dpToPx(context)

fun Float.dpToPxFloat(context: Context): Float {
    val displayMetrics: DisplayMetrics = context.resources.displayMetrics
    // No rounding, e.g. 8dp at density 2.625 gives 21.0f.
    return this * displayMetrics.density
}

fun Float.pxToDpFloat(context: Context): Float {
    val displayMetrics: DisplayMetrics = context.resources.displayMetrics
    // Inverse of dpToPxFloat, e.g. 21px at density 2.625 gives 8.0f.
    return this / displayMetrics.density
}

@BindingAdapter("app:app_layout_width")
fun setLayoutWidth(view: View, width: Float) {
    val layoutParams = view.layoutParams
    // Raw pixels, truncated. -1 and -2 map to MATCH_PARENT and WRAP_CONTENT.
    layoutParams.width = width.toInt()
    view.layoutParams = layoutParams
    view.invalidate()
}

@BindingAdapter("app:app_layout_height")
fun setLayoutHeight(view: View, height: Float) {
    val layoutParams = view.layoutParams
    layoutParams.height = height.toInt()
    view.layoutParams = layoutParams
    view.invalidate()
}

@BindingAdapter("app:app_layout_height_dp")
fun setLayoutHeightDp(view: View, heightDp: Float) {
    val layoutParams = view.layoutParams
    // Converted from dp with rounding, unlike setLayoutHeight.
    layoutParams.height = heightDp.dpToPx(view.context)
    view.layoutParams = layoutParams
    view.invalidate()
}

inline fun <reified T : BaseListAdapter.BaseViewHolder<*>> RecyclerView.getViewHolderAtPos(position: Int): T? {
    // Null when the position is not laid out or the holder is not of type T.
    return this.findViewHolderForAdapterPosition(position) as? T
}

// Applies screenBrightness.value to the window: 0f..1f, or -1f for the system setting
fun setScreenBrightness(window: Window, screenBrightness: ScreenBrightness) {
    val attributes = window.attributes
    attributes.screenBrightness = screenBrightness.value
    // Reassigning attributes is what applies the change to the window.
    window.attributes = attributes
}

@BindingAdapter("showUnderLine")
fun TextView.showUnderLine(show: Boolean) {
    if (show) {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    } else {
        // Clears only the underline bit; other paint flags are kept.
        paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
}

@BindingAdapter("app:spannableStringText")
fun TextView.setSpannableStringText(spannableStringText: SpannableString?) {
    if (spannableStringText.isNullOrEmpty()) {
        this.text = null
    } else {
        // LinkMovementMethod makes ClickableSpans respond to taps. An empty or null value clears
        // the text but leaves the movement method as it was.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.text = spannableStringText
    }
}

@BindingAdapter("app:textColorRes")
fun TextView.setTextColorRes(color: Int) {
    // No zero check here, unlike the appTextColor adapters; 0 throws.
    setTextColor(ContextCompat.getColor(context, color))
}

@BindingAdapter("app:appTextColorHint")
fun setTextHintColorByColorRes(view: TextView, @ColorRes colorHintRes: Int) {
    if (colorHintRes != 0) {
        view.setHintTextColor(ContextCompat.getColor(view.context, colorHintRes))
    }
}

@BindingAdapter("app:appTint2")
fun ImageView.setTint2(@ColorRes colorRes: Int) {
    if (colorRes != 0) {
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
    }
}

@BindingAdapter("app:appTint")
fun setTintByColorRes(view: ImageView, @ColorRes colorRes: Int) {
    // No-op
}
