/*
 * Extension helpers for Android views and contexts: debounced clicks, offer label styling,
 * dp/px/sp conversion, screen and inset sizes, shortcuts for padding, margin and visibility, and
 * listeners for layout passes, scroll end, window insets and keyboard animation. Unit conversions
 * read display metrics from the application returned by koinGetApplication(), not from the
 * caller's context. Several helpers wait until the view is attached to a window before installing
 * listeners or requesting insets, removing the attach listener after its first call. Each scroll
 * listener keeps its own AtomicBoolean, so no state is shared between calls.
 */
package nwg.kdp.base.utils

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.delay

import nwd.kdp.shared.model.KDPOfferCountdownStatus
import nwd.kdp.shared.model.merchant.KDPFormattedRelatedOffer
import nwd.kdp.shared.model.merchant.LabelStyle
import nwd.kdp.shared.model.merchant.LabelType

import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.R

/**
 * Passes this view and a lambda that ignores its View argument to the two-argument onClickDebounce
 * overload.
 */
fun View.onClickDebounce(action: () -> Unit) = onClickDebounce(this) { _ -> action.invoke() }

/**
 * Looks up each id in referencedIds from rootView and gives that view the same debounced action,
 * since a Group has no click surface of its own.
 */
fun Group.onClickDebounce(action: () -> Unit) =
    referencedIds.forEach {
        rootView.findViewById<View>(it).onClickDebounce(action)
    }

/**
 * Does the same as Group.onClickDebounce: every referenced view gets the action through the
 * debounced click helper.
 */
fun Group.setOnAllClickListener(action: () -> Unit) = referencedIds.forEach {
    rootView.findViewById<View>(it).onClickDebounce(action)
}

/**
 * Sets the label's text, background drawable and text colour together from its type, its style and
 * the optional countdown status.
 */
fun TextView.applyOfferLabel(
    label: KDPFormattedRelatedOffer.OfferLabel,
    countdownStatus: KDPOfferCountdownStatus?
) {
    // Countdown labels ignore label.text and build their text from the status; for example,
    // ActiveNonToday with daysUntilExpiry 3 formats the countdown template with 3. A null status
    // gives empty text, and every other label type shows label.text unchanged.
    text = when (label.type) {
        LabelType.CountDown -> when (countdownStatus) {
            is KDPOfferCountdownStatus.ActiveNonToday ->
                getAppString("v5_gen_offer_card_count_down_tag").safeFormat(countdownStatus.daysUntilExpiry)
            KDPOfferCountdownStatus.ActiveToday -> getAppString("v5_gen_offer_card_count_down_today_tag")
            is KDPOfferCountdownStatus.ComingSoon -> getAppString("v5_gen_offer_card_count_down_coming_soon_tag")
            KDPOfferCountdownStatus.Expired -> getAppString("v5_gen_offer_card_count_down_offer_ended_tag")
            null -> ""
        }
        else -> label.text
    }
    // Styles not listed here fall back to the same fire drawable that Orange uses.
    background = getResDrawable(
        when (label.style) {
            LabelStyle.Orange -> R.drawable.offer_tag_drawable_fire
            LabelStyle.OrangeGradient -> R.drawable.offer_tag_drawable_yellow
            LabelStyle.Green -> R.drawable.offer_tag_drawable_green
            LabelStyle.Gold -> R.drawable.offer_tag_drawable_brown
            LabelStyle.LightGold -> R.drawable.offer_tag_drawable_light_gold
            LabelStyle.Red -> R.drawable.offer_tag_drawable_purple
            else -> R.drawable.offer_tag_drawable_fire
        }
    )
    // Only LightGold gets kdp_gold_3 text; every other style gets white.
    setTextColor(
        when (label.style) {
            LabelStyle.LightGold -> getResColor(R.color.kdp_gold_3)
            else -> getResColor(R.color.common_white_100)
        }
    )
}

/**
 * setTextAppearance also applies the style's text colour, so the current ColorStateList is saved
 * first and restored afterwards; only the style's non-colour attributes take effect.
 */
fun TextView.setTextStyle(@StyleRes styleRes: Int) {
    val previousColor = textColors
    setTextAppearance(styleRes)
    setTextColor(previousColor)
}

/**
 * Only the height of the computed Size is returned; the width is worked out but then dropped.
 */
@Suppress("DEPRECATION")
fun Context.getScreenHeightExcludingStatusBar(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // On API 30 and above, the status bar inset is read while ignoring visibility, so it is
    // subtracted from the window bounds even when the bar is hidden.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insetsCompat =
            WindowInsetsCompat.toWindowInsetsCompat(windowMetrics.windowInsets)
                .getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars())
        val verticalInsets = insetsCompat.run {
            top + bottom
        }
        val horizontalInsets = insetsCompat.run {
            left + right
        }
        val bounds = windowMetrics.bounds
        Size(bounds.width() - horizontalInsets, bounds.height() - verticalInsets)

    } else {
        val realMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(realMetrics)
        // Below API 30, a fixed 56dp is subtracted from the real display height; for example,
        // 2400px at density 2.75 gives 2400 - 154 = 2246.
        Size(realMetrics.widthPixels, realMetrics.heightPixels - 56.dpToPx())
    }.height
}


/**
 * toInt truncates toward zero; for example, 10dp at density 2.625 is 26.25, which becomes 26px.
 */
fun Number.dpToPx() =
    (toDouble() * koinGetApplication().resources.displayMetrics.density).toInt()

fun Number.dpToPxFloat() =
    (toDouble() * koinGetApplication().resources.displayMetrics.density).toFloat()

/**
 * Also truncates; for example, 27px at density 2.625 is about 10.29, which becomes 10dp.
 */
fun Number.pxToDp() =
    (toDouble() / koinGetApplication().resources.displayMetrics.density).toInt()

/**
 * Converts to whole pixels first and then divides by scaledDensity, so the result keeps dpToPx's
 * truncation; 10 at 2.625 for both densities gives 26 / 2.625 ≈ 9.9.
 */
fun Number.dpToSpFloat(): Float =
    (dpToPx() / koinGetApplication().resources.displayMetrics.scaledDensity)

fun Number.pxToSpFloat(): Float =
    (toDouble() / koinGetApplication().resources.displayMetrics.scaledDensity).toFloat()

fun getScreenWidth(context: Context): Int {
    return context.resources.displayMetrics.widthPixels
}

fun getScreenHeight(context: Context): Int {
    return context.resources.displayMetrics.heightPixels
}

/**
 * Returns null when no holder is bound at that adapter position or the holder is not a T; reified
 * T makes the safe cast check the real class.
 */
inline fun <reified T : BaseViewHolder<*>> RecyclerView.getViewHolderAtPos(position: Int): T? =
    findViewHolderForAdapterPosition(position) as? T

/**
 * The listener stays registered until onLayout returns true; while it returns false, it runs on
 * every global layout pass.
 */
fun View.onGlobalLayout(onLayout: () -> Boolean) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (onLayout()) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    })
}

/**
 * INVISIBLE keeps the view's layout space, while gone() gives it up.
 */
fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Each setPadding helper replaces one side and reads the other three from the current padding.
 */
fun View.setPaddingLeft(padding: Int) {
    setPadding(padding, paddingTop, paddingRight, paddingBottom)
}

fun View.setPaddingRight(padding: Int) {
    setPadding(paddingLeft, paddingTop, padding, paddingBottom)
}

fun View.setPaddingTop(padding: Int) {
    setPadding(paddingLeft, padding, paddingRight, paddingBottom)
}

fun View.setPaddingBottom(padding: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, padding)
}

/**
 * The layoutManager is cast to LinearLayoutManager on every scroll event, so any other manager
 * throws. The callback fires only when the list can scroll backward but not forward, so a list too
 * short to scroll never triggers it. If the view is detached, the same listener is added on the
 * first attach.
 */
fun RecyclerView.onReachingEnd(callback: () -> Unit) {
    if (isAttachedToWindow) {
        // After the callback fires, the method returns with the flag still true, so the next
        // onScrolled skips the check and only resets it. At the end, successive scroll events
        // therefore fire on every other call: call one fires, call two resets, call three fires.
        val ab = AtomicBoolean(false)
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = this@onReachingEnd.layoutManager as LinearLayoutManager
                if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                    // Horizontal list, check for right end
                    if (ab.compareAndSet(false, true)) {
                        if (recyclerView.canScrollHorizontally(-1) && !recyclerView.canScrollHorizontally(
                                1
                            )
                        ) {
                            callback()
                            return
                        }
                    }
                } else {
                    // Vertical list, check for bottom end
                    if (ab.compareAndSet(false, true)) {
                        if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(
                                1
                            )
                        ) {
                            callback()
                            return
                        }
                    }
                }

                // Reset the flag unless the callback has just fired
                ab.set(false)
            }
        })
    } else {
        // The attach listener removes itself first, so a later reattach does not add a second
        // scroll listener.
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                this@onReachingEnd.removeOnAttachStateChangeListener(this)
                // Recycler is now attached to window, set the listener
                val ab = AtomicBoolean(false)
                this@onReachingEnd.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        val layoutManager = this@onReachingEnd.layoutManager as LinearLayoutManager
                        if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) {
                            // Horizontal list, check for right end
                            if (ab.compareAndSet(false, true)) {
                                if (recyclerView.canScrollHorizontally(-1) && !recyclerView.canScrollHorizontally(
                                        1
                                    )
                                ) {
                                    callback()
                                    return
                                }
                            }
                        } else {
                            // Vertical list, check for bottom end
                            if (ab.compareAndSet(false, true)) {
                                if (recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(
                                        1
                                    )
                                ) {
                                    callback()
                                    return
                                }
                            }
                        }

                        // Reset the flag unless the callback has just fired
                        ab.set(false)
                    }
                })
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Do nothing
            }
        })
    }
}

/**
 * func receives the systemBars insets with the padding captured when this was called, so each
 * dispatch can compute padding from the original values instead of adding to padding from earlier
 * dispatches.
 */
fun View.doOnApplyWindowInsets(func: (view: View, insets: Insets, initialPadding: InitialPadding) -> Unit) {
    // Create a snapshot of the view's padding state
    val initialPadding = captureInitialPadding()

    // Set an actual OnApplyWindowInsetsListener which proxies to the given
    // lambda, also passing in the original padding state
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insetsCompat ->
        val insets = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
        func(v, insets, initialPadding)
        // Always return the insets, so that children can also use them
        insetsCompat
    }
    // request some insets
    if (isAttachedToWindow) requestApplyInsets()
    else {
        // We need to request insets when we're next attached to the window
        // This is because the view can be detached when this code is called,
        // meaning that a call to requestApplyInsets() will be ignored
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // Removing the listener first means insets are requested only on the first attach.
            override fun onViewAttachedToWindow(v: View) {
                removeOnAttachStateChangeListener(this)
                requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}

/**
 * Creates and returns a representation of the view's current padding
 */
private fun View.captureInitialPadding() = InitialPadding(
    paddingLeft, paddingTop, paddingRight, paddingBottom
)


/**
 * Returns status bar top and bottom insets on API 30 and above; below that, it returns 56dp in
 * pixels as top and 0 as bottom, the same 56dp used by getScreenHeightExcludingStatusBar.
 */
fun Context.getInsetsHeight(): Pair<Int, Int> {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val windowMetrics = windowManager.currentWindowMetrics
        val insetsCompat =
            WindowInsetsCompat.toWindowInsetsCompat(windowMetrics.windowInsets)
                .getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars())
        val top = insetsCompat.top
        val bottom = insetsCompat.bottom
        top to bottom
    } else {
        56f.dpToPx() to 0
    }
}

/**
 * The listener is never removed, and it runs after every layout, even when the bounds are
 * unchanged.
 */
fun View.doOnEachNextLayout(action: (view: View) -> Unit) {
    this.addOnLayoutChangeListener { view: View, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int -> action(view) }
}

/**
 * A null argument keeps that margin. The cast throws if the parent's layout params are not
 * MarginLayoutParams, and setLayoutParams requests a new layout.
 */
fun View.updateMargin(
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null,
    left: Int? = null
) {
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams

    layoutParams.topMargin = top ?: layoutParams.topMargin
    layoutParams.rightMargin = right ?: layoutParams.rightMargin
    layoutParams.bottomMargin = bottom ?: layoutParams.bottomMargin
    layoutParams.leftMargin = left ?: layoutParams.leftMargin

    setLayoutParams(layoutParams)
}

/**
 * colorSrc is a colour resource id, resolved through ContextCompat, not a colour int.
 */
fun ImageView.tint(colorSrc: Int) {
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(ContextCompat.getColor(context, colorSrc))
    )
}

/**
 * Clones this layout's current constraints, so block edits the live state, and applyTo writes the
 * result back.
 */
fun ConstraintLayout.updateConstraint(block: ConstraintSet.() -> Unit) {
    val constraintSet = ConstraintSet().apply { clone(this@updateConstraint) }
    constraintSet.apply(block).applyTo(this)
}

/**
 * The view is set to GONE only after delay returns, so cancelling the coroutine during the delay
 * leaves it visible.
 */
suspend fun View.showAndAutoHide(duration: Long) {
    show()
    delay(duration)
    gone()
}

/**
 * While the keyboard animates, the button is lifted by the IME height minus the navigation bar
 * height, floored at 0; for example, IME 900 and nav 48 give translationY -852, and a hidden IME
 * gives 0. DISPATCH_MODE_STOP keeps these animation callbacks from reaching child views.
 */
fun buttonHandleWindowInset(rootView: View, buttonToHandle: MaterialButton) {
    ViewCompat.setWindowInsetsAnimationCallback(
        rootView,
        object : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {
            override fun onProgress(
                insets: WindowInsetsCompat,
                runningAnimations: MutableList<WindowInsetsAnimationCompat>,
            ): WindowInsetsCompat {
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val navigationInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val bottom = (imeInsets.bottom - navigationInsets.bottom).coerceAtLeast(0)
                buttonToHandle.translationY = -bottom.toFloat()
                return insets
            }

            // After each animation, an apply-insets listener is set on rootView so that inset
            // changes without animation keep the same offset. It replaces any listener already on
            // rootView.
            override fun onEnd(animation: WindowInsetsAnimationCompat) {
                ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
                    val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                    val navigationInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    buttonToHandle.translationY =
                        -(imeInsets.bottom - navigationInsets.bottom).coerceAtLeast(0).toFloat()
                    insets
                }
            }
        })
}
