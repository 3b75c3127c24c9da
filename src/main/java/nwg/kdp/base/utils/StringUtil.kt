/*
 * Helpers that turn strings into display text for Android views. They highlight the first match of
 * a substring and add clickable spans to successive matches, fill `%n$s` placeholders, and mask or
 * group phone numbers and emails. The span helpers change their receiver and return it, so calls
 * can be chained. toRichText rewrites markup into HTML that HtmlCompat can parse and hands its two
 * custom tags to handleKdollarTag, which places inline images in the output.
 */
package nwg.kdp.base.utils

import android.text.Editable
import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.core.text.HtmlCompat
import nwg.kdp.base.common.loadImageToDrawable
import nwg.kdp.base.span.VerticalImageSpan
import org.xml.sax.XMLReader
import java.util.regex.Pattern

/**
 * Wraps the string in a new SpannableString and adds the spans there, so the original string is
 * never changed.
 */
fun String.toHighlightedSpannableString(
    highlight: String,
    vararg spanStyles: ParcelableSpan
) = SpannableString(this)
    .toHighlightedSpannableString(highlight, *spanStyles)

fun SpannableString.toHighlightedSpannableString(
    highlight: String,
    vararg spanStyles: ParcelableSpan
) = this.apply {
    try {
        // Only the first match is styled, and every span passed in covers the same range. For
        // example, "Pay 10 now" with highlight "10" gets spans over 4 until 6. If setSpan throws,
        // the error is printed and the receiver is returned with whatever spans were already set.
        if (this.indexOf(highlight) >= 0) {
            if (this.contains(highlight)) {
                spanStyles.forEach {
                    this.setSpan(
                        it,
                        this.indexOf(highlight),
                        this.indexOf(highlight) + highlight.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Same logic for any Spannable, such as an Editable, which the SpannableString overload cannot
 * accept.
 */
fun Spannable.toHighlightedSpannableString(
    highlight: String,
    vararg spanStyles: ParcelableSpan
) = this.apply {
    try {
        if (this.indexOf(highlight) >= 0) {
            if (this.contains(highlight)) {
                spanStyles.forEach {
                    this.setSpan(
                        it,
                        this.indexOf(highlight),
                        this.indexOf(highlight) + highlight.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Splits a format string right after each `%n$s` placeholder.
 */
val placeholderSplitter = "((?<=(%\\d\\\$s)))".toRegex()

/**
 * Each piece produced by the split ends with at most one placeholder, which is swapped for
 * args[n-1]. A missing or null argument becomes "". Because the pattern allows one digit only,
 * `%10$s` is left as it is. Example: "Hi %1$s, %2$s" with ("Ann") gives "Hi Ann, ".
 */
fun String.safeFormat(vararg args: Any?): String {
    val lines = placeholderSplitter.split(this)
        .dropLastWhile {
            it.isEmpty()
        }
    return lines.joinToString("") { word ->
        val p = Pattern.compile("(%\\d\\\$s)")
        val m = p.matcher(word)
        if (m.find()) {
            var formattedWord = word
            m.group(1)?.let {
                // Character 1 of the match is the digit after '%'. For `%0$s` this gives index -1,
                // which getOrNull turns into "".
                val index = it[1].toString().toInt()
                formattedWord =
                    word.replace(it, "${args.getOrNull(index - 1)?.toString() ?: ""}")
            }
            formattedWord
        } else {
            word
        }
    }
}

fun getAppString(key: String): String = com.valmera.projectsea.base.utils.getAppString(key)

fun String.toAppString() = getAppString(this)

fun String.toSpannable():SpannableString = SpannableString(this)

/**
 * The first call spans the first match. Later calls search from the end of the ClickableSpan that
 * getSpans lists last, which is how repeated calls reach later matches. If no match is found after
 * that point, nothing changes.
 */
fun SpannableString.toClickableSpan(highlight:String,clickableSpan:ClickableSpan):SpannableString = this.apply {
    if (this.contains(highlight)) {
        val spans: Array<ClickableSpan> = this.getSpans(
            0,
            this.length,
            ClickableSpan::class.java
        )
        if (spans.isEmpty()) {
            this.setSpan(
                clickableSpan,
                this.indexOf(highlight),
                this.indexOf(highlight) + highlight.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val i = this.indexOf(highlight, this.getSpanEnd(spans.last()))
            if (i < 0){
                return this
            }
            this.setSpan(
                clickableSpan,
                i,
                i + highlight.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}


/**
 * Turns the two-character text "\n" into a real line break after trimming.
 */
fun String.formatNextLine():String = this.trim().replace("\\n","\n")


/**
 * Every `</span>` becomes `</u>`, so only underline spans are expected in the input. Literal and
 * real newlines both become `<br>`. textSize is used as both the width and height of the inline
 * images.
 */
fun String.toRichText(textSize: Int):Spannable{
    val spanned = HtmlCompat.fromHtml(
        this
            .replace("<span style=\"text-decoration: underline;\">", "<u>")
            .replace("</span>", "</u>")
            .replace("</br>","<br>")
            .replace("\\n","<br>")
            .replace("\n","<br>")
            .replace("::kdollar-white-bg::", "<kdollar_white_bg>")
            .replace("::kdollar-gold-bg::", "<kdollar_gold_bg>"),
        HtmlCompat.FROM_HTML_MODE_COMPACT or
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST,
        null
    ) { opening, tag, output, xmlReader ->
        handleKdollarTag(textSize, opening, tag, output, xmlReader)
    }
    return SpannableString.valueOf(spanned.trim())

}

fun String.notEmptyOrNull(): String? {
    return if (this.isEmpty()) null else this
}

/**
 * Adds a leading '+' only if one is missing, so "852" becomes "+852".
 */
fun CharSequence.toDisplayCountryCode(): String {
    return if (this.startsWith("+")) this.toString() else "+$this"
}

/**
 * Every digit except the last three becomes '*', while other characters stay. For example,
 * "13812345678" gives "********678".
 */
fun CharSequence.maskMobile(): String {
    return this.subSequence(0, this.length - 3).toString().replace("\\d".toRegex(), "*") +
            this.subSequence(this.length - 3, this.length).toString()
}

fun CharSequence.maskEmail(): String {
    return replaceRange(
        startIndex = 0,
        endIndex = indexOf('@'),
        replacement = mapIndexed { i, c ->
            when {
                i == 0 && split("@").first().length != 1 -> c
                i == 0 && split("@").first().length == 1 -> "*"
                i in 1 until indexOf('@') -> "*"
                else -> ""
            }
        }.joinToString("")
    ).toString()
}

/**
 * For code 86, "13812345678" gives "138 1234 5678". For 852 or 853, "91234567" gives "9123 4567".
 * Any other code returns the input unchanged.
 */
fun CharSequence.formatMobile(areaCode: String): CharSequence {
    return when (areaCode.removePrefix("+")) {
        "86" -> {
            if (length > 3) {
                var result = take(3)
                val value = subSequence(3, length).toString().chunked(4).joinToString(" ")
                result = "$result $value"
                result
            } else {
                this
            }
        }
        "852", "853" -> {
            chunked(4).joinToString(" ")
        }
        else -> this
    }
}

fun String.noWhiteSpace(): String =
    this.replace("\\s".toRegex(), "")



/**
 * Acts only on opening kdollar tags. It appends a placeholder "_" and covers it with the image
 * span. If the drawable fails to load, nothing is appended and the marker disappears from the
 * text.
 */
private fun handleKdollarTag(
    textSize: Int,
    opening: Boolean,
    tag: String,
    output: Editable,
    xmlReader: XMLReader?
) {
    val drawableSize = textSize
    if (tag == "kdollar_gold_bg" || tag == "kdollar_white_bg") {
        if (opening) {
            val imageName = if (tag == "kdollar_gold_bg") {
                "K11oneapp_gen_kdollar_gold_small.png"
            } else {
                "K11oneapp_gen_kdollar_gold_small.png"
            }
            val drawable = loadImageToDrawable(imageName)
            drawable?.let {
                drawable.setBounds(0, 0, drawableSize, drawableSize)
                output.append("_")
                output.setSpan(
                    VerticalImageSpan(drawable),
                    output.length - 1,
                    output.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
