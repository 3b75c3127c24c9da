/*
 * Defines a shared text ordering. Items expose comparableText, and comparator passes it to
 * stringComparator, which walks both strings one character at a time and recurses past characters
 * that match when case is ignored.
 */
package nwd.kdp.shared.utils

import java.util.Comparator
import kotlin.text.CharCategory
import kotlin.text.category

interface ComparableText {
    companion object {
        val comparator: Comparator<ComparableText>
            get() = Comparator { a, b ->
                stringComparator.compare(a.comparableText, b.comparableText)
            }

        // Case-insensitive ordering: letters first (OTHER_LETTER last), then digits, then other characters
        val stringComparator: Comparator<String>
            get() = Comparator { a, b ->
                if (a == b) return@Comparator 0
                // An empty string sorts before any non-empty one, so a prefix comes before its
                // longer extensions.
                if (a.isEmpty()) return@Comparator -1
                if (b.isEmpty()) return@Comparator 1

                val charA = a[0]
                val charB = b[0]

                if (charA.uppercaseChar() == charB.uppercaseChar()) {
                    // Each matching leading pair adds one substring and one stack frame.
                    return@Comparator stringComparator.compare(a.substring(1), b.substring(1))
                } else {
                    val aCategory = charA.category
                    val bCategory = charB.category

                    if (aCategory == bCategory) {
                        return@Comparator charA - charB
                    } else if (aCategory == CharCategory.OTHER_LETTER) {
                        return@Comparator 1
                    } else if (bCategory == CharCategory.OTHER_LETTER) {
                        return@Comparator -1
                    }

                    // Letters of different case compare by uppercase form, so 'a' against 'B'
                    // gives 'A' - 'B' = -1 and 'a' sorts first.
                    if (charA.isLetter() && charB.isLetter()) {
                        return@Comparator charA.uppercaseChar() - charB.uppercaseChar()
                    } else if (charA.isLetter()) {
                        return@Comparator -1
                    } else if (charB.isLetter()) {
                        return@Comparator 1
                    }

                    // Neither character is a letter here. A digit sorts before any other
                    // character, and two digits share a category, so that case was settled above.
                    if (charA.isDigit()) {
                        return@Comparator -1
                    } else if (charB.isDigit()) {
                        return@Comparator 1
                    }

                    return@Comparator charA - charB
                }
            }
    }

    val comparableText: String
}
