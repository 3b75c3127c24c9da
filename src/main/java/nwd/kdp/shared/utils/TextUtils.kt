/*
 * String extensions that reformat notification text before display.
 */
package nwd.kdp.shared.utils

object TextUtils {
    fun String.notificationTextHandling(): String {
        var result = this
        val regex = Regex("\\d{1,}(,\\d{3})*(\\.\\d+)? ((K Dollars)|(K Dollar))") //1,200 K Dollars // 1200.43 K Dollars
        val matchResults = regex.findAll(this)
        // Replacing from the last match backwards keeps earlier match ranges valid, because each
        // replacement changes the string's length.
        matchResults.toList().asReversed().forEach {
            val numberMatch = Regex("\\d{1,}(,\\d{3})*(\\.\\d+)?").find(it.value)
            result = result.replaceRange(it.range, "::kdollar-gold-bg::<b>${numberMatch?.value}</b>")
        }
        return result
    }
    /**
     * Turns the two-character sequence backslash-n into a real newline.
     */
    fun String.handleNextLineCharacter() = this.replace("\\n", "\n")
}
