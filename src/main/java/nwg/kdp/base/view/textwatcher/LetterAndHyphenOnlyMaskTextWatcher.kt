/*
 * Rejects any edit that leaves the text with anything other than ASCII letters, digits or hyphens.
 */
package nwg.kdp.base.view.textwatcher

import java.util.regex.Pattern

class LetterAndHyphenOnlyMaskTextWatcher : RegexMaskTextWatcher(Pattern.compile("^[a-zA-Z0-9-]*$"))
