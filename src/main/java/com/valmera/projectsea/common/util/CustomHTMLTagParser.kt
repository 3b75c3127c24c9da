/*
 * Turns a string of light HTML markup into a SpannableString whose fonts, colours, sizes and links
 * depend on the given AppStyle. resolveHTMLRichText first normalises the text through Jsoup and
 * wraps it in a p root. It then walks the markup with an XmlPullParser, keeping three pieces of
 * local state: unstyled text in tempString, open style tags on a Stack of StyleString, and open
 * links on a Stack of URLString. At tag boundaries, flushTextSegment appends the pending text and
 * the top style entry, styled by buildStyledSpan, to the running result; each link is appended
 * through buildLinkSpan when its end tag arrives. Text that containsHtmlTag rejects skips parsing
 * and goes through resolveInValidContent instead.
 */
package com.valmera.projectsea.common.util

import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.URLSpan
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.HTMLTagStyleType
import java.io.IOException
import java.io.StringReader
import java.util.Stack
import java.util.regex.Pattern
import org.jsoup.Jsoup
import org.jsoup.nodes.Entities
import org.jsoup.parser.Parser
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Holds no fields, so all parsing state lives in locals of resolveHTMLRichText and separate calls
 * share nothing.
 */
object CustomHTMLTagParser {

    /**
     * Emits text in document order, because every start tag first flushes what has been gathered
     * so far. Throws XmlPullParserException or IOException when the serialised markup cannot be
     * read as XML. Example: "<b>Hi</b> there" becomes "<p><b>Hi</b> there</p>". The pushed entry
     * collects "Hi", and its end tag emits the styled "Hi" and pops the entry. " there" then lands
     * in tempString, the closing p appends it plus "\n\n", and the final trim leaves "Hi there"
     * with only "Hi" styled.
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun resolveHTMLRichText(context: Context, text: String, appStyle: AppStyle): SpannableString {
        // case that content isn't has html tag and special characters
        if (!containsHtmlTag(text)) {
            // No '<'…'>' pair was found, so no spans are applied; the text only gets
            // special-character replacement and line-break handling.
            return SpannableString(resolveInValidContent(context, text))
        }

        val factory = XmlPullParserFactory.newInstance()
        // With namespace awareness on, name reports the local tag name, which is what the when
        // blocks below compare against.
        factory.isNamespaceAware = true
        val xmlPullParser = factory.newPullParser()
        // resultString is the output built so far, and each step replaces it with a new
        // SpannableString. tempString holds text read while no style or link is open.
        var resultString = SpannableString("")
        var tempString = ""

        // use for style content
        val styleStringStack = Stack<StyleString>()

        // use for url content
        val urlStringStack = Stack<URLString>()

        // Replaces each key of Constants.HTML_SPECIAL_CHARTERS with its value, in map iteration
        // order, before Jsoup sees the text. A later replacement can therefore act on text
        // produced by an earlier one.
        var formattedText = text
        Constants.HTML_SPECIAL_CHARTERS.entries.forEach {
            formattedText = formattedText.replace(it.key, it.value)
        }

        // avoid auto trim() html string
        val doc = Jsoup.parse(formattedText.replaceNewLineCharacter(""), "UTF-8", Parser.xmlParser())
        // Pretty printing is off with zero indent, so serialising the document adds no newlines or
        // indentation that the pull parser would report as text. xhtml escape mode keeps entities
        // to the small set an XML parser understands, because XmlPullParser knows no HTML-only
        // entity names.
        doc.outputSettings().indentAmount(0).prettyPrint(false)
        doc.outputSettings().escapeMode(Entities.EscapeMode.xhtml)
        // Wrapping the output in p gives the pull parser a single root element. The root's END_TAG
        // also flushes any pending text and adds a "\n\n" that the trim at the end removes.
        val cleanHtmlStr = "<p>$doc</p>"
        xmlPullParser.setInput(StringReader(cleanHtmlStr))

        var eventType = xmlPullParser.eventType
        // Each event is handled once, and the pull parser advances only at the bottom of the loop.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            when (eventType) {
                XmlPullParser.START_TAG -> {

                    DIYDebug.log("[DEBUG] start tag " + xmlPullParser.name)
                    // enableLinkTag is the innermost open link, or null. While it is set, style
                    // tags are not pushed and all text goes into the link instead.
                    val enableLinkTag =
                        if (urlStringStack.isEmpty()) null else urlStringStack.peek()

                    // for flush content have current style before go to next step in XmlPullParser.START_TAG
                    resultString = flushTextSegment(
                        context,
                        resultString,
                        tempString,
                        enableLinkTag,
                        styleStringStack,
                        XmlPullParser.START_TAG,
                        appStyle
                    )
                    // The flush above has already appended tempString, so it starts empty for the
                    // text that follows this tag.
                    tempString = ""
                    when (xmlPullParser.name) {
                        "h1",
                        "h2",
                        "b",
                        "i",
                        "strong",
                        "em",
                        "small" -> {
                            // Style tags opened inside a link are not pushed. Their end tags still
                            // call flushTextSegment, which with a link open only clears the top
                            // entry rather than popping it, so the stack stays balanced.
                            if (enableLinkTag == null) {
                                // On an empty stack, the tag's own type from
                                // getHTMLTagStyleTypeByTag is pushed without combining with
                                // anything.
                                if (styleStringStack.isEmpty()) {
                                    styleStringStack.push(
                                        StyleString(
                                            StyleString.getHTMLTagStyleTypeByTag(xmlPullParser.name),
                                            ""
                                        )
                                    )
                                } else {
                                    when (xmlPullParser.name) {
                                        // case inside <b> has <i></i> and <i> has <b></b>
                                        "b",
                                        "i",
                                        "strong",
                                        "em" -> {
                                            // Combines with the style already on top. Example: for
                                            // <i>a<b>c</b>d</i>, the start of b emits italic "a"
                                            // and pushes BOLD_ITALICS for "c". </b> pops that
                                            // entry, and "d" then collects in the ITALICS entry,
                                            // which is on top again.
                                            pushNestedTextStyle(xmlPullParser.name, styleStringStack)
                                        }
                                        else -> {
                                            // h1, h2 and small always push a new entry, so each
                                            // end tag pops its own entry. They never combine with
                                            // the style below.
                                            styleStringStack.push(
                                                StyleString(
                                                    StyleString.getHTMLTagStyleTypeByTag(xmlPullParser.name),
                                                    ""
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            tempString = ""
                        }
                        "a" -> {
                            // A link opened inside another link: the outer link's text so far is
                            // emitted as its own span and its value is cleared. The outer link
                            // then resumes with fresh text after the inner one closes.
                            if (enableLinkTag != null) {
                                val midResultString =
                                    TextUtils.concat(
                                        resultString,
                                        enableLinkTag.buildLinkSpan(appStyle)
                                    )
                                resultString = SpannableString(midResultString)
                                // for flush current url value
                                urlStringStack.peek().value = ""
                            }

                            // A missing href gives an empty url, which buildLinkSpan still wraps
                            // in a URLSpan. The new entry starts with empty text for TEXT events
                            // to fill.
                            val attributeUrl = xmlPullParser.getAttributeValue(null, "href") ?: ""
                            urlStringStack.push(URLString("", attributeUrl, -1))

                            DIYDebug.log("[DEBUG] a tag :${urlStringStack.peek()}")

                        }
                        "br" -> {
                            // The newline goes to the first target found in this order: pending
                            // plain text, the innermost link, the top style entry, and otherwise
                            // directly onto the result.
                            if (tempString.isNotBlank()) {
                                tempString += "\n"
                            } else if (enableLinkTag != null) {
                                urlStringStack.peek().value += "\n"
                            } else if (styleStringStack.isNotEmpty()) {
                                styleStringStack.peek().value += "\n"
                            } else {
                                // Nothing is open here, so the break becomes unstyled output
                                // immediately.
                                resultString = SpannableString(TextUtils.concat(resultString, SpannableString("\n")))
                                tempString = ""
                            }
                        }
                        else -> {
                            tempString = ""
                        }
                    }
                }
                // End tags of p, the headings and the bold and italic forms flush alike. small has
                // its own branch that flushes without the paragraph break. All other end tags, br
                // included, change nothing.
                XmlPullParser.END_TAG -> {
                    DIYDebug.log("[DEBUG] end tag " + xmlPullParser.name)
                    when (xmlPullParser.name) {
                        "p",
                        "h1",
                        "h2",
                        "b",
                        "i",
                        "strong",
                        "em" -> {
                            // Passing END_TAG makes flushTextSegment pop the top style entry,
                            // unless a link is still open.
                            val enableLinkTag =
                                if (urlStringStack.isEmpty()) null else urlStringStack.peek()

                            resultString = flushTextSegment(
                                context,
                                resultString,
                                tempString,
                                enableLinkTag,
                                styleStringStack,
                                XmlPullParser.END_TAG,
                                appStyle
                            )

                            tempString = ""

                            // Each closing p, the wrapper included, adds a blank line after its
                            // content.
                            if (xmlPullParser.name == "p") {
                                val midResultString =
                                    TextUtils.concat(resultString, SpannableString("\n\n"))
                                resultString = SpannableString(midResultString)
                            }
                        }
                        "a" -> {
                            // Emits the innermost link with all of its collected text, whitespace
                            // included, and then pops it so an outer link can continue. The guard
                            // ignores an </a> that has no open link.
                            if (urlStringStack.isNotEmpty()) {
                                val result = urlStringStack.peek().buildLinkSpan(appStyle)
                                val concatString = TextUtils.concat(resultString, result)
                                resultString = SpannableString(concatString)
                                urlStringStack.pop()
                            }

                        }
                        "small" -> {

                            // Same flush as the other style end tags, but a small element adds no
                            // line break after its text.
                            val enableLinkTag =
                                if (urlStringStack.isEmpty()) null else urlStringStack.peek()

                            resultString = flushTextSegment(
                                context,
                                resultString,
                                tempString,
                                enableLinkTag,
                                styleStringStack,
                                XmlPullParser.END_TAG,
                                appStyle
                            )

                            tempString = ""

                        }
                        else -> {
                        }
                    }
                }
                // Inside a link, whitespace-only text is kept. Outside any link, blank text is
                // discarded, so in "<b>a</b> <i>b</i>" the space between the elements does not
                // reach the output.
                XmlPullParser.TEXT -> {
                    DIYDebug.log("[DEBUG] text:${xmlPullParser.text}")

                    if (urlStringStack.isNotEmpty()) {
                        urlStringStack.peek().value += xmlPullParser.text
                    } else {
                        if (styleStringStack.isNotEmpty()) {
                            if (!xmlPullParser.text.isNullOrBlank()) {
                                styleStringStack.peek().value += xmlPullParser.text
                            }
                        } else {
                            if (!xmlPullParser.text.isNullOrBlank()) {
                                tempString += xmlPullParser.text
                            }
                        }
                    }
                    DIYDebug.log("[DEBUG] text tempString:$tempString")

                }
            }

            // next() can throw XmlPullParserException on malformed input; the method passes it to
            // the caller.
            eventType = xmlPullParser.next()
        }
        // trim removes leading and trailing whitespace, including the "\n\n" from the wrapper p.
        // Spans on the characters that remain are kept.
        resultString = SpannableString(resultString.trim())
        return resultString
    }

    /**
     * Plain-text path: applies the same special-character replacements as the rich path and
     * removes line breaks through replaceNewLineCharacter with an empty replacement. Only after
     * that does it turn each "<br />" into "\n", so those newlines are not removed again.
     */
    fun resolveInValidContent(context: Context, text: String): String {
        var textResult = text
        Constants.HTML_SPECIAL_CHARTERS.forEach {
            textResult = textResult.replace(it.key, it.value)
        }
        return textResult.replaceNewLineCharacter("").replace("<br />", "\n")
    }

    /**
     * Appends tempString unstyled and then, when a style is open, the top entry's text styled by
     * buildStyledSpan. The top entry is then either cleared or popped. It is cleared for a start
     * tag or while a link is open, so later text in the same element starts a new segment; it is
     * popped only on an end tag outside a link. Example: for "<b>x<small>y</small>z</b>", the
     * start of small emits "x" with b's style and clears it. The end of small emits "y" with the
     * small entry's style and pops it, and the end of b emits "z" with b's style.
     */
    fun flushTextSegment(
        context: Context,
        resultString: SpannableString,
        tempString: String,
        urlString: URLString?,
        styleStringStack: Stack<StyleString>,
        eventType: Int,
        appStyle: AppStyle
    ): SpannableString {
        var resultFlushString = resultString
        val finalStringValueHTML = TextUtils.concat(
            resultFlushString,
            SpannableString(tempString)
        )
        resultFlushString = SpannableString(finalStringValueHTML)

        if (styleStringStack.isNotEmpty()) {
            val finalResult =
                TextUtils.concat(resultFlushString, buildStyledSpan(context, styleStringStack, appStyle))
            resultFlushString = SpannableString(finalResult)
            if (eventType != XmlPullParser.END_TAG || urlString != null) {
                val styleStringPeek = styleStringStack.peek()
                styleStringPeek.value = ""
            } else {
                styleStringStack.pop()
            }
        }

        return resultFlushString
    }

    // combines a bold tag inside italics (or an italic tag inside bold) into bold italics
    fun pushNestedTextStyle(htmlTag: String, styleStringStack: Stack<StyleString>) {
        // The caller only calls this on a non-empty stack, since peek would throw
        // EmptyStackException. Only the top entry is compared, and only against the opposite
        // style. So b over BOLD or BOLD_ITALICS pushes plain BOLD, and i over ITALICS or
        // BOLD_ITALICS pushes ITALICS. Every call pushes exactly one entry, which the matching end
        // tag pops.
        when (htmlTag) {
            "b",
            "strong" -> {
                if (styleStringStack.peek().typeHTMLTag == HTMLTagStyleType.ITALICS) {
                    styleStringStack.push(StyleString(HTMLTagStyleType.BOLD_ITALICS, ""))
                } else {
                    styleStringStack.push(StyleString(HTMLTagStyleType.BOLD, ""))
                }
            }
            "i",
            "em" -> {
                if (styleStringStack.peek().typeHTMLTag == HTMLTagStyleType.BOLD) {
                    styleStringStack.push(StyleString(HTMLTagStyleType.BOLD_ITALICS, ""))
                } else {
                    styleStringStack.push(StyleString(HTMLTagStyleType.ITALICS, ""))
                }
            }
        }
    }

    fun buildStyledSpan(
        context: Context,
        styleStringStack: Stack<StyleString>,
        appStyle: AppStyle
    ): SpannableString {
        // Styles the top entry's value only, passing it both as the receiver and as styleString.
        // The spans depend on the entry type and on appStyle, except for BOLD_ITALICS, which
        // ignores appStyle. Every typeface is unwrapped with !!, so a font that ResUtil cannot
        // load throws NullPointerException. A type outside these six branches returns an empty
        // string, and that entry's text is dropped from the output.
        return when (styleStringStack.peek().typeHTMLTag) {
            HTMLTagStyleType.BOLD_ITALICS -> {
                val defaultSpanString = styleStringStack.peek().value.toHighlightedSpannableString(
                    CustomTypefaceSpan(
                        ResUtil.getTypefaceFromRes(
                            R.font.spectral_bold_italic
                        )!!
                    ),
                    styleString = styleStringStack.peek().value
                )
                return defaultSpanString
            }
            // For AL, RelativeSizeSpan(0.875f) turns 16sp surrounding text into 14sp. KLS83 keeps
            // the size and changes only font and colour, and every other style gets just the
            // Spectral bold typeface.
            HTMLTagStyleType.BOLD -> {
                val defaultSpanString = styleStringStack.peek().value.toHighlightedSpannableString(
                    *when (appStyle) {
                        AppStyle.AL -> {
                            arrayOf(
                                CustomTypefaceSpan(
                                    ResUtil.getTypefaceFromRes(
                                        R.font.roboto_semibold
                                    )!!
                                ),
                                ForegroundColorSpan(
                                    ResUtil.getColor(R.color.al_blue_5)
                                ),
                                RelativeSizeSpan(0.875f)
                            )
                        }
                        AppStyle.KLS83 -> {
                            arrayOf(
                                CustomTypefaceSpan(
                                    ResUtil.getTypefaceFromRes(
                                        R.font.roboto_semibold
                                    )!!
                                ),
                                ForegroundColorSpan(
                                    ResUtil.getColor(R.color.kls83_brown_1)
                                )
                            )
                        }
                        else -> arrayOf(
                            CustomTypefaceSpan(
                                ResUtil.getTypefaceFromRes(
                                    R.font.spectral_bold
                                )!!
                            )
                        )
                    },
                    styleString = styleStringStack.peek().value
                )
                return defaultSpanString
            }
            // As with BOLD, AL shrinks to 0.875 and adds a colour, while KLS83 swaps in an upright
            // Roboto face rather than an italic one.
            HTMLTagStyleType.ITALICS -> {
                val defaultSpanString = styleStringStack.peek().value.toHighlightedSpannableString(
                    *when (appStyle) {
                        AppStyle.AL -> {
                            arrayOf(
                                CustomTypefaceSpan(
                                    ResUtil.getTypefaceFromRes(
                                        R.font.spectral_regular_italic
                                    )!!
                                ),
                                ForegroundColorSpan(
                                    ResUtil.getColor(R.color.common_neutral_4)
                                ),
                                RelativeSizeSpan(0.875f)
                            )
                        }
                        AppStyle.KLS83 -> {
                            arrayOf(
                                CustomTypefaceSpan(
                                    ResUtil.getTypefaceFromRes(
                                        R.font.roboto_regular
                                    )!!
                                ),
                                ForegroundColorSpan(
                                    ResUtil.getColor(R.color.kls83_brown_1)
                                )
                            )
                        }
                        else -> arrayOf(
                            CustomTypefaceSpan(
                                ResUtil.getTypefaceFromRes(
                                    R.font.spectral_regular_italic
                                )!!
                            )
                        )
                    },
                    styleString = styleStringStack.peek().value
                )
                return defaultSpanString
            }
            // Sizes are relative to the surrounding text. At 16sp, AL gives 18sp (1.125), KLS83
            // gives 12sp (0.75) and the other styles give 22.72sp (1.42).
            HTMLTagStyleType.TITLE -> {
                val defaultSpanString = styleStringStack.peek().value.toHighlightedSpannableString(
                    *when (appStyle) {
                        AppStyle.AL -> {
                            arrayOf(
                                CustomTypefaceSpan(
                                    ResUtil.getTypefaceFromRes(
                                        R.font.spectral_regular
                                    )!!
                                ),
                                RelativeSizeSpan(1.125f),
                                ForegroundColorSpan(
                                    ResUtil.getColor(R.color.common_neutral_5)
                                )
                            )
                        }
                        AppStyle.KLS83 -> {
                            arrayOf(
                                CustomTypefaceSpan(
                                    ResUtil.getTypefaceFromRes(
                                        R.font.roboto_semibold
                                    )!!
                                ),
                                ForegroundColorSpan(
                                    ResUtil.getColor(R.color.kls83_brown_1)
                                ),
                                RelativeSizeSpan(0.75f)
                            )
                        }
                        else -> arrayOf(
                            CustomTypefaceSpan(
                                ResUtil.getTypefaceFromRes(
                                    R.font.spectral_regular
                                )!!
                            ),
                            RelativeSizeSpan(1.42f)
                        )
                    },
                    styleString = styleStringStack.peek().value
                )
                return defaultSpanString
            }
            // AL and KLS83 share the semibold face at 0.75 and differ only in colour. Other styles
            // enlarge by 1.14, so 16sp becomes 18.24sp.
            HTMLTagStyleType.SUBTITLE -> {
                val defaultSpanString = styleStringStack.peek().value.toHighlightedSpannableString(
                    *when (appStyle) {
                        AppStyle.AL -> {
                            arrayOf(
                                CustomTypefaceSpan(
                                    ResUtil.getTypefaceFromRes(
                                        R.font.roboto_semibold
                                    )!!
                                ),
                                ForegroundColorSpan(
                                    ResUtil.getColor(R.color.al_brown_4)
                                ),
                                RelativeSizeSpan(0.75f)
                            )
                        }
                        AppStyle.KLS83 -> {
                            arrayOf(
                                CustomTypefaceSpan(
                                    ResUtil.getTypefaceFromRes(
                                        R.font.roboto_semibold
                                    )!!
                                ),
                                ForegroundColorSpan(
                                    ResUtil.getColor(R.color.kls83_brown_2)
                                ),
                                RelativeSizeSpan(0.75f)
                            )
                        }
                        else -> arrayOf(
                            CustomTypefaceSpan(
                                ResUtil.getTypefaceFromRes(
                                    R.font.spectral_regular
                                )!!
                            ),
                            RelativeSizeSpan(1.14f)
                        )
                    },
                    styleString = styleStringStack.peek().value
                )
                return defaultSpanString
            }

            // The only branch with its own FOREST case. FOREST, KLS83 and the default all scale by
            // 0.85 (16sp to 13.6sp), while AL scales by 0.75 (16sp to 12sp).
            HTMLTagStyleType.SMALL -> {
                val defaultSpanString = styleStringStack.peek().value.toHighlightedSpannableString(
                    *when (appStyle) {
                        AppStyle.FOREST -> arrayOf(
                            CustomTypefaceSpan(
                                ResUtil.getTypefaceFromRes(
                                    R.font.roboto_regular
                                )!!
                            ),
                            ForegroundColorSpan(
                                ResUtil.getColor(R.color.the_forest_dark_olive_1)
                            ),
                            RelativeSizeSpan(0.85f)
                        )
                        AppStyle.AL -> {
                            arrayOf(
                                CustomTypefaceSpan(
                                    ResUtil.getTypefaceFromRes(
                                        R.font.roboto_regular
                                    )!!
                                ),
                                ForegroundColorSpan(
                                    ResUtil.getColor(R.color.al_blue_5)
                                ),
                                RelativeSizeSpan(0.75f)
                            )
                        }
                        AppStyle.KLS83 -> {
                            arrayOf(
                                CustomTypefaceSpan(
                                    ResUtil.getTypefaceFromRes(
                                        R.font.roboto_regular
                                    )!!
                                ),
                                ForegroundColorSpan(
                                    ResUtil.getColor(R.color.kls83_brown_2)
                                ),
                                RelativeSizeSpan(0.85f)
                            )
                        }
                        else -> arrayOf(
                            CustomTypefaceSpan(
                                ResUtil.getTypefaceFromRes(
                                    R.font.roboto_regular
                                )!!
                            ),
                            ForegroundColorSpan(
                                ResUtil.getColor(R.color.primary_dark60)
                            ),
                            RelativeSizeSpan(0.85f)
                        )
                    },
                    styleString = styleStringStack.peek().value
                )
                return  defaultSpanString
            }
            else -> return SpannableString("")
        }
    }

    /**
     * Declared as a member extension, so it is callable only where this object is in scope as a
     * receiver, as it is inside resolveHTMLRichText. It spans the whole link text with
     * URLSpan(url) plus a typeface and, for FOREST, AL and KLS83, a colour. An empty value
     * produces a span with no visible text.
     */
    fun URLString.buildLinkSpan(appStyle: AppStyle): SpannableString {
        val defaultSpanString = value.toHighlightedSpannableString(
            *when (appStyle) {
                AppStyle.FOREST -> arrayOf(
                    CustomTypefaceSpan(
                        ResUtil.getTypefaceFromRes(
                            R.font.spectral_regular_italic
                        )!!
                    ),
                    ForegroundColorSpan(
                        ResUtil.getColor(R.color.the_forest_yellow_green_4)
                    ),
                    URLSpan(url),
                )
                AppStyle.AL -> {
                    arrayOf(
                        CustomTypefaceSpan(
                            ResUtil.getTypefaceFromRes(
                                R.font.roboto_regular
                            )!!
                        ),
                        ForegroundColorSpan(
                            ResUtil.getColor(R.color.al_blue_5)
                        ),
                        RelativeSizeSpan(0.875f),
                        URLSpan(url)
                    )
                }
                AppStyle.KLS83 -> {
                    arrayOf(
                        CustomTypefaceSpan(
                            ResUtil.getTypefaceFromRes(
                                R.font.spectral_regular_italic
                            )!!
                        ),
                        ForegroundColorSpan(
                            ResUtil.getColor(R.color.kls83_midnight_green_1)
                        ),
                        URLSpan(url)
                    )
                }
                else -> arrayOf(
                    CustomTypefaceSpan(
                        ResUtil.getTypefaceFromRes(
                            R.font.spectral_regular_italic
                        )!!
                    ),
                    URLSpan(url),
                )
            },
            styleString = value
        )
        return defaultSpanString
    }

    /**
     * Returns true when some '<' is followed by one or more characters other than '>' and then a
     * '>'; DOTALL lets .* cross line breaks. So "a < b > c" counts as markup, while "<>" and "x<y"
     * do not. The pattern is compiled again on each call.
     */
    fun containsHtmlTag(text: String): Boolean {
        return Pattern.compile(".*\\<[^>]+>.*", Pattern.DOTALL)
            .matcher(text).matches()
    }
}
