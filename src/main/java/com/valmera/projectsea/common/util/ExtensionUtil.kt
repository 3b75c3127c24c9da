/*
 * Kotlin extension helpers for screen code: visibility toggles, dp-to-pixel conversion, string
 * cleanup and list filtering, grouped number formatting, span highlighting, and styling of pager
 * indicators and tab titles. px() is the shared conversion that updateMargin and applyStyle build
 * on. The Double and Float formatters send whole values to the whole-number pattern. The top-level
 * "Of" functions and the named-argument forms only forward to the extension forms. Where a vararg
 * of Unit comes first, the parameters after it can only be passed by name.
 */
package com.valmera.projectsea.common.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.asksira.loopingviewpager.LoopingViewPager
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator
import com.bumptech.glide.load.MultiTransformation
import com.valmera.projectsea.R
import com.valmera.projectsea.base.utils.convertToCurrencyString as convertToWholeCurrencyString
import com.valmera.projectsea.base.utils.loadImageGlide
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.MyApplication

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * The action runs from OnSingleClickListener's onSingleClick callback. setOnClickListener keeps
 * one listener, so any listener set earlier is replaced.
 */
fun View.onSingleClick(action: () -> Unit) {
    this.setOnClickListener(object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            action()
        }
    })
}

/**
 * GONE removes the view from layout, so siblings take its space; hide() uses INVISIBLE, which
 * keeps the space.
 */
fun View.gone() {
    this.visibility = View.GONE
}

fun View.hide() {
    this.visibility = View.INVISIBLE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * Same effect as show().
 */
fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10f at density 2.75 gives 27.5 +
 * 0.5 = 28. Density comes from the application context, so no view is needed.
 */
fun Float.px(): Int {
    val scale = MyApplication.context.resources.displayMetrics.density
    return (this * scale + 0.5f).toInt()
}

/** The function form, `px(240f)`. */
@JvmName("pxOf")
fun px(dp: Float): Int = dp.px()

/**
 * Each margin is in dp; null keeps the current pixel value. The cast throws if the view's
 * layoutParams are not MarginLayoutParams.
 */
fun View.updateMargin(
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null,
    left: Float? = null
) {
    (layoutParams as ViewGroup.MarginLayoutParams).let { layoutParams ->
        layoutParams.topMargin = top?.px() ?: layoutParams.topMargin
        layoutParams.rightMargin = right?.px() ?: layoutParams.rightMargin
        layoutParams.bottomMargin = bottom?.px() ?: layoutParams.bottomMargin
        layoutParams.leftMargin = left?.px() ?: layoutParams.leftMargin
        // Assigning layoutParams back makes the view request a new layout, so the changed margins
        // are applied.
        this.layoutParams = layoutParams
    }
}

/** The named form `loadImage(url = ..)`. */
fun ImageView.loadImage(vararg noPositional: Unit, url: String?) = loadImage(imageUrl = url)

/**
 * Forwards to loadImageGlide unchanged, including a null URL or a null transformation.
 */
@Deprecated("use loadImageGlide")
fun ImageView.loadImage(imageUrl: String?, transformRequests: MultiTransformation<Bitmap>? = null) {
    this.loadImageGlide(imageUrl, transformRequests)
}

/**
 * With a null theme, the color resolves without theme attributes.
 */
fun Fragment.getColor(resId: Int, theme: Resources.Theme? = null): Int {
    return ResourcesCompat.getColor(resources, resId, theme)
}

/**
 * Both null and false hide the view; invisibleOnly picks INVISIBLE over GONE.
 */
fun View.showOrHide(flag: Boolean?, invisibleOnly: Boolean = false) {
    this.visibility = when {
        flag == true -> View.VISIBLE
        invisibleOnly -> View.INVISIBLE
        else -> View.GONE
    }
}

/**
 * The callback runs after visibility is set. It receives false when value is null or blank (e.g. "
 * ") and the view is hidden, and true when the text is shown.
 */
fun TextView.goneOrText(
    value: String?,
    invisibleOnly: Boolean = false,
    action: ((isSuccess: Boolean) -> Unit)? = null
) {
    var isSuccess = true
    when {
        value.isNullOrBlank() -> {
            this.visibility = if (invisibleOnly) View.INVISIBLE else View.GONE
            isSuccess = false
        }
        else -> {
            this.visibility = View.VISIBLE
            this.text = value
        }
    }
    action?.invoke(isSuccess)
}

/**
 * Trims first, then removes only the exact lowercase tags "<p>" and "</p>" and CRLF pairs; null
 * gives "".
 */
fun String?.formatHtml(): String {
    return this?.trim()
        ?.replace("<p>", "")
        ?.replace("</p>", "")
        ?.replace("\r\n", "")
        ?: ""
}

/**
 * Turns the two-character sequence backslash-n into a real line break.
 */
fun String?.formatNextLine(): String {
    return this?.trim()
        ?.replace("\\n", "\n")
        ?: ""
}

/**
 * A blank keyword keeps every item. Otherwise items whose text is null or blank are dropped, and
 * matching is a case-insensitive substring test in the default locale.
 */
fun <T> List<T>.filterByKeyword(keyword: String, getCompareText: (T) -> String?): List<T> {
    return this.filter {
        if (keyword.isBlank()) return@filter true
        val compareText = getCompareText.invoke(it)
        !compareText.isNullOrBlank() &&
                compareText.lowercase(Locale.getDefault()).contains(keyword.lowercase(Locale.getDefault()))
    }
}

/**
 * An empty id list disables the filter. Otherwise an item is kept when its id equals one in the
 * list.
 */
fun <T, E> List<T>.filterByCheckListContainId(
    ids: List<E>,
    getCompareId: (T) -> E
): List<T> {
    return this.filter {
        ids.isEmpty() || ids.contains(getCompareId.invoke(it))
    }
}

/**
 * An item is kept when any of its ids is in the list, or when the list is empty.
 */
fun <T, E> List<T>.filterByCheckListContainIds(
    ids: List<E>,
    getCompareIds: (T) -> List<E>
): List<T> {
    return this.filter {
        ids.isEmpty() || getCompareIds.invoke(it).any { compareId -> ids.contains(compareId) }
    }
}

/**
 * Always removes index 0, because each removal shifts the remaining decorations down, until the
 * count reaches zero.
 */
fun <T : RecyclerView> T.removeItemDecorations() {
    while (itemDecorationCount > 0) removeItemDecorationAt(0)
}

/**
 * Entries are applied in the map's iteration order, so a later key can rewrite text an earlier
 * value inserted. A null receiver gives "".
 */
fun String?.replace(map: Map<String, String>): String {
    var result = this
    for (entry in map) {
        result = result?.replace(entry.key, entry.value) ?: ""
    }
    return result.orEmpty()
}

/**
 * CRLF is replaced first so "a\r\nb" becomes one newValue, not two. The escaped and bare newlines
 * follow.
 */
fun String.replaceNewLineCharacter(
    newValue: String
): String {
    return replace("\r\n", newValue)
        .replace("\\n", newValue)
        .replace("\n", newValue)
}

/**
 * Blank strings, like null, become null.
 */
fun String?.valueOrNull(): String? {
    return if (this.isNullOrBlank()) null else this
}

/**
 * US grouping by threes with no decimals, e.g. 1234567 gives "1,234,567".
 */
fun Int.convertToCurrencyString(): String? {
    val decimalFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
    decimalFormat.applyPattern("#,###,###,###,###,###")
    return decimalFormat.format(this)
}

fun Double.convertToCurrencyString(): String? {
    // Whole values are sent to the whole-number pattern (as a Long, so amounts past Int.MAX_VALUE
    // keep their digits), so 5.0 prints "5" and not "5.0".
    if (this % 1.0 == 0.0) {
        return this.toLong().convertToWholeCurrencyString()
    }
    // Non-whole values keep at most one decimal digit, e.g. 1234.56 gives "1,234.6".
    val decimalFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
    decimalFormat.applyPattern("#,###,###,###,###,###.#")
    return decimalFormat.format(this)
}

/**
 * A call with no arguments resolves to this overload, not the one with defaults below. Whole
 * values go through toInt and the Int pattern.
 */
fun Float.convertToCurrencyString(): String? {
    if (this % 1.0 == 0.0) {
        return this.toInt().convertToCurrencyString()
    }
    val decimalFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
    decimalFormat.applyPattern("#,###,###,###,###,###.#")
    return decimalFormat.format(this)
}

/**
 * "%,.Nf" groups with commas and always prints N decimals, e.g. 1234.5f with 2 gives "1,234.50".
 * When forceToDisplayDecimalPlace is true, whole values also keep their decimals: 5f, 2, true
 * gives "5.00".
 */
fun Float.convertToCurrencyString(decimalPlace: Int = 1, forceToDisplayDecimalPlace: Boolean = false): String? {
    if (!forceToDisplayDecimalPlace && this % 1.0 == 0.0) {
        return this.toInt().convertToCurrencyString()
    }
    return String.format(Locale.US, "%,.${decimalPlace}f", this)
}

/** Like Float.convertToCurrencyString(decimalPlace, forceToDisplayDecimalPlace), for a Double. */
fun Double.convertToCurrencyString(decimalPlace: Int = 1, forceToDisplayDecimalPlace: Boolean = false): String? {
    // Whole values go through toLong, so large amounts keep their digits.
    if (!forceToDisplayDecimalPlace && this % 1.0 == 0.0) {
        return this.toLong().convertToWholeCurrencyString()
    }
    return String.format(Locale.US, "%,.${decimalPlace}f", this)
}

/**
 * The named form (decimalPlaces = .., currencyPrefix = ..): currencyPrefix takes the slot the
 * positional calls `(2, true)` fill, forceToDisplayDecimalPlace.
 */
fun Float.convertToCurrencyString(vararg noPositional: Unit, decimalPlaces: Int, currencyPrefix: Boolean = false): String? =
    convertToCurrencyString(decimalPlaces, currencyPrefix)

/**
 * Same forwarding as the Float named form, for Double.
 */
fun Double.convertToCurrencyString(vararg noPositional: Unit, decimalPlaces: Int, currencyPrefix: Boolean = false): String? =
    convertToCurrencyString(decimalPlaces, currencyPrefix)

/** The function forms, `convertToCurrencyString(value)` and `convertToCurrencyString(value, 2, true)`. */
@JvmName("convertToCurrencyStringOf")
fun convertToCurrencyString(value: Int): String? = value.convertToCurrencyString()

/**
 * The Long is widened to Double. Whole values then return to the whole-number pattern through
 * toLong.
 */
@JvmName("convertToCurrencyStringOf")
fun convertToCurrencyString(value: Long): String? = value.toDouble().convertToCurrencyString()

@JvmName("convertToCurrencyStringOf")
fun convertToCurrencyString(value: Float): String? = value.convertToCurrencyString()

@JvmName("convertToCurrencyStringOf")
fun convertToCurrencyString(value: Double): String? = value.convertToCurrencyString()

/**
 * For example, (value, 2, true) prints two decimals even for whole values.
 */
@JvmName("convertToCurrencyStringOf")
fun convertToCurrencyString(value: Float, decimalPlaces: Int, currencyPrefix: Boolean): String? =
    value.convertToCurrencyString(decimalPlaces, currencyPrefix)

@JvmName("convertToCurrencyStringOf")
fun convertToCurrencyString(value: Double, decimalPlaces: Int, currencyPrefix: Boolean): String? =
    value.convertToCurrencyString(decimalPlaces, currencyPrefix)

/**
 * Each delegate builds a new dot view sized in dp through px(). The highlighter uses FrameLayout
 * params and unselected dots use LinearLayout params. A tint is applied only when a color id is
 * given, and a null drawable leaves the background empty.
 */
fun CustomShapePagerIndicator.applyStyle(
    indicatorSize: Float,
    unSelectedDotSize: Float,
    indicatorDrawable: Int,
    unSelectedDotDrawable: Int,
    indicatorColorId: Int? = null,
    unSelectedDotColorId: Int? = null
) {
    this.apply {
        this.setHighlighterViewDelegate {
            View(this.context).apply {
                layoutParams =
                    FrameLayout.LayoutParams(indicatorSize.px(), indicatorSize.px())
                background = ResUtil.getDrawable(indicatorDrawable)?.apply {
                    indicatorColorId?.let { setTint(ResUtil.getColor(it)) }
                }
            }
        }
        this.setUnselectedViewDelegate {
            View(this.context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(unSelectedDotSize.px(), unSelectedDotSize.px())
                background = ResUtil.getDrawable(unSelectedDotDrawable)?.apply {
                    unSelectedDotColorId?.let { setTint(ResUtil.getColor(it)) }
                }
            }
        }
    }
}

/**
 * The adapter is assigned first, scroll progress is forwarded to the indicator, and indicatorCount
 * is read only after the adapter is in place.
 */
fun <T : Any> LoopingViewPager.bind(
    viewPagerAdapter: LoopingPagerAdapter<T>,
    indicatorView: CustomShapePagerIndicator
) {
    this.adapter = viewPagerAdapter
    this.setOnIndicatorProgress { current, next ->
        indicatorView.onPageScrolled(current, next)
    }
    indicatorView.updateIndicatorCounts(this.indicatorCount)
}

/** The spans-first form, `text.toHighlightedSpannableString(span, styleString = text)` or `(*spans, styleString = text)`. */
@JvmName("toHighlightedSpannableStringOfSpans")
fun String.toHighlightedSpannableString(vararg spans: ParcelableSpan, styleString: String): SpannableString =
    toHighlightedSpannableString(arrayOf(*spans), styleString)

/**
 * Only the first occurrence is styled, since indexOf finds the first. Every span gets the same
 * range, e.g. "Read terms" with "terms" spans 5 to 10. An absent highlight returns the text
 * unstyled. INCLUSIVE_EXCLUSIVE extends the span over text inserted at its start but not at its
 * end.
 */
fun String.toHighlightedSpannableString(
    spanStyles: Array<ParcelableSpan>,
    highlight: String
): SpannableString {
    val text = SpannableString(this)
    if (this.contains(highlight)) {
        spanStyles.forEach { spanStyle ->
            text.setSpan(
                spanStyle,
                text.indexOf(highlight),
                text.indexOf(highlight) + highlight.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
    return text
}

/**
 * Same rule as above, with one clickable span over the first occurrence.
 */
fun String.toHighlightedSpannableString(
    clickableSpan: ClickableSpan,
    highlight: String
): SpannableString {
    val text = SpannableString(this)
    if (this.contains(highlight)) {
        text.setSpan(
            clickableSpan,
            text.indexOf(highlight),
            text.indexOf(highlight) + highlight.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    return text
}

/**
 * Sets the span on the receiver and returns that same instance, so calls can be chained to mark
 * several phrases.
 */
fun SpannableString.toHighlightedSpannableString(
    clickableSpan: ClickableSpan,
    highlight: String
): SpannableString {
    if (this.contains(highlight)) {
        this.setSpan(
            clickableSpan,
            this.indexOf(highlight),
            this.indexOf(highlight) + highlight.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

@JvmOverloads
fun LayoutInflater.inflateLayout(@LayoutRes layoutRes: Int, viewGroup: ViewGroup? = null, attachToRoot: Boolean = false): View {
    return this.inflate(layoutRes, viewGroup, attachToRoot)
}

/**
 * 14dp text, dark60 for unselected and dark100 for selected titles, and 16dp side padding. Returns
 * the same view for chaining.
 */
fun SimplePagerTitleView.applyCustomStyle(): SimplePagerTitleView {
    return this.apply {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        normalColor = ResUtil.getColor(R.color.primary_dark60)
        selectedColor = ResUtil.getColor(R.color.primary_dark100)
        typeface = ResUtil.getTypefaceFromRes(R.font.roboto_regular)
        setPadding(LayoutUtil.dpToPx(16f), 0, LayoutUtil.dpToPx(16f), 0)
    }
}

/**
 * MODE_EXACTLY draws a fixed 32dp-wide, 2dp-high gold line, using lineWidth rather than the title
 * width.
 */
fun LinePagerIndicator.applyCustomStyle(): LinePagerIndicator {
    return this.apply {
        mode = LinePagerIndicator.MODE_EXACTLY
        lineWidth = LayoutUtil.dpToPx(32f).toFloat()
        lineHeight = LayoutUtil.dpToPx(2f).toFloat()
        setColors(ResUtil.getColor(R.color.primary_gold100))
        roundRadius = LayoutUtil.dpToPx(32f).toFloat()
    }
}
