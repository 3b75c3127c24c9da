/*
 * Holds top-level extension helpers for number formatting, view visibility and click handling,
 * dp-based sizing, text spans, string clean-up, and setting up looping pager indicators. Several
 * helpers build on each other. The Double and Float formatters fall back to the Int formatter for
 * whole values. px converts dp for both updateMargin and applyStyle. valueOrNull decides what
 * goneOrText treats as empty. The span helpers mark only the first match of the highlight text.
 */
package com.valmera.projectsea.al_eshop.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.text.ParcelableSpan
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.asksira.loopingviewpager.LoopingViewPager
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator
import com.valmera.projectsea.base.general.OnSingleClickListener
import com.valmera.projectsea.al_eshop.common.view.listener.OnSingleClickListener2
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Groups digits with commas in the US locale and shows no decimals, so 1234567 becomes
 * "1,234,567".
 */
fun Int.convertToCurrencyString() : String? {
    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
    formatter.applyPattern("#,###,###,###,###,###")
    return formatter.format(this)
}

fun Double.convertToCurrencyString() : String? {
    // Whole values go through the Int formatter, so 1500.0 becomes "1,500" rather than "1,500.0".
    // toInt saturates, so values above Int.MAX_VALUE are clamped. A fractional value such as
    // 1234.56 keeps one decimal and becomes "1,234.6".
    if (this % 1.0 == 0.0) {
        return this.toInt().convertToCurrencyString()
    }
    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
    formatter.applyPattern("#,###,###,###,###,###.#")
    return formatter.format(this)
}

fun Float.convertToCurrencyString() : String? {
    // The Float is widened to Double for the modulo check. Otherwise this behaves the same as the
    // Double version.
    if (this % 1.0 == 0.0) {
        return this.toInt().convertToCurrencyString()
    }
    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
    formatter.applyPattern("#,###,###,###,###,###.#")
    return formatter.format(this)
}

/**
 * A call with no arguments resolves to the overload without defaults above, so this version runs
 * only when an argument is passed. For example, 2.5f with decimalPlace 2 gives "2.50", and 3f with
 * forceToDisplayDecimalPlace true gives "3.0".
 */
fun Float.convertToCurrencyString(decimalPlace: Int = 1, forceToDisplayDecimalPlace: Boolean = false) : String? {
    if (!forceToDisplayDecimalPlace && this % 1.0 == 0.0) {
        return this.toInt().convertToCurrencyString()
    }

    return String.format(Locale.US, "%,.${decimalPlace}f", this)
}

@SuppressLint("ClickableViewAccessibility")
fun View.onSingleClick(action: () -> Unit) {
    // Replaces any existing click listener. The clicked View is ignored and only action runs.
    setOnClickListener(object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            action()
        }
    })
}

@SuppressLint("ClickableViewAccessibility")
fun View.onSingleClickV2(action: () -> Unit) {
    setOnClickListener(object : OnSingleClickListener2() {
        override fun onSingleClick(v: View?) {
            action()
        }
    })
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // INVISIBLE keeps the view's layout space, unlike gone.
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.showOrHide(flag: Boolean?, invisibleOnly: Boolean = false) {
    // Both null and false hide the view. invisibleOnly chooses whether the space is kept
    // (INVISIBLE) or collapsed (GONE).
    visibility = when (flag) {
        true -> View.VISIBLE
        else -> if (invisibleOnly) View.INVISIBLE else View.GONE
    }
}

fun Fragment.getColor(@ColorRes resId: Int, theme: Resources.Theme? = null): Int {
    return ResourcesCompat.getColor(this.resources, resId, theme)
}

/**
 * Blank text such as "  " is treated the same as null.
 */
fun String?.valueOrNull() = if (this == null || isBlank()) null else this

fun View.updateMargin(top: Float? = null, right: Float? = null, bottom: Float? = null, left: Float? = null) {
    // Throws ClassCastException if the view's layout params are not MarginLayoutParams. Arguments
    // are in dp, and a null argument keeps the current margin.
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams

    layoutParams.apply {
        topMargin = top?.px(context) ?: topMargin
        rightMargin = right?.px(context) ?: rightMargin
        bottomMargin = bottom?.px(context) ?: bottomMargin
        leftMargin = left?.px(context) ?: leftMargin
    }

    // Assigning layoutParams back makes the view request a new layout, so the changed margins take
    // effect.
    this.layoutParams = layoutParams
}

fun Float.px(context: Context): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 rounds to the nearest pixel. For example, 10f at density 2.75 gives 27.5 + 0.5,
    // which becomes 28.
    return (this * scale + 0.5f).toInt()
}

fun SpannableString.toHighlightedSpannableString(clickableSpan: ClickableSpan, highlight: String): SpannableString {
    // Only the first occurrence gets the span. The indices are computed before the contains check
    // but are used only when the text is found.
    val startIndex = indexOf(highlight)
    val endIndex = startIndex + highlight.length
    if (this.contains(highlight)) {
        setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    return this
}

fun String.toHighlightedSpannableString(clickableSpan: ClickableSpan, highlight: String): SpannableString {
    val string = SpannableString(this)
    val startIndex = string.indexOf(highlight)
    val endIndex = startIndex + highlight.length
    if (this.contains(highlight)) {
        string.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    return string
}

fun String.toHighlightedSpannableString(spanStyles: Array<ParcelableSpan>, highlight: String): SpannableString {
    val string = SpannableString(this)
    if (this.contains(highlight)) {
        spanStyles.forEach {
            // Every span in the array is applied over the same first occurrence.
            val startIndex = string.indexOf(highlight)
            val endIndex = startIndex + highlight.length
            string.setSpan(
                it,
                startIndex,
                endIndex,
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    return string
}

/**
 * A null receiver gives "". Replacements run in map iteration order, so a later key can match text
 * produced by an earlier one.
 */
fun String?.replace(map: Map<String, String>): String {
    var value = this
    for ((key, replaceValue) in map) {
        value = value?.replace(key, replaceValue) ?: ""
    }

    return value ?: ""
}

/**
 * Turns literal backslash-n sequences into real line breaks after trimming. A null receiver gives
 * "".
 */
fun String?.formatNextLine(): String = this?.trim()?.replace("\\n", "\n") ?: ""

fun TextView.goneOrText(value: String?, invisibleOnly: Boolean = false, action: ((Boolean) -> Unit)? = null) {
    // Blank text counts as absent. action receives true when the text was shown and false when the
    // view was hidden.
    if (value.valueOrNull() != null) {
        visibility = View.VISIBLE
        text = value
        action?.invoke(true)
    } else {
        visibility = if (invisibleOnly) View.INVISIBLE else View.GONE
        action?.invoke(false)
    }
}

/**
 * "\r\n" is replaced first so each CRLF becomes one newValue instead of leaving a stray carriage
 * return.
 */
fun String.replaceNewLineCharacter(newValue: String) =
    this.replace("\r\n", newValue)
        .replace("\\n", newValue)
        .replace("\n", newValue)

/**
 * The adapter is assigned before indicatorCount is read. Page scroll progress is forwarded to the
 * indicator so its highlighter follows swipes.
 */
fun <T> LoopingViewPager.bind(viewPagerAdapter: LoopingPagerAdapter<T>, indicatorView: CustomShapePagerIndicator) {
    adapter = viewPagerAdapter
    setOnIndicatorProgress { selectingPosition, progress ->
        indicatorView.onPageScrolled(selectingPosition, progress)
    }
    indicatorView.updateIndicatorCounts(indicatorCount)
}

fun CustomShapePagerIndicator.applyStyle(
    highlighterSize: Float,
    unSelectedDotSize: Float,
    @DrawableRes highlighterDrawable: Int,
    @DrawableRes unSelectedDotDrawable: Int,
    @ColorRes highlighterColorId: Int? = null,
    @ColorRes unSelectedDotColorId: Int? = null,
) {
    // The highlighter uses FrameLayout params and the unselected dots use LinearLayout params.
    // Both sizes are in dp and converted with px. A tint is applied only when a colour id is
    // given, and the drawable is left as loaded otherwise.
    setHighlighterViewDelegate {
        View(context).apply {
            layoutParams = FrameLayout.LayoutParams(highlighterSize.px(context), highlighterSize.px(context))
            background = ResUtil.getDrawable(context, highlighterDrawable)?.apply {
                highlighterColorId?.let { setTint(ResUtil.getColor(this@applyStyle.context, highlighterColorId)) }
            }
        }
    }
    setUnselectedViewDelegate {
        View(context).apply {
            layoutParams = LinearLayout.LayoutParams(unSelectedDotSize.px(context), unSelectedDotSize.px(context))
            background = ResUtil.getDrawable(context, unSelectedDotDrawable)?.apply {
                unSelectedDotColorId?.let { setTint(ResUtil.getColor(this@applyStyle.context, unSelectedDotColorId)) }
            }
        }
    }
}
