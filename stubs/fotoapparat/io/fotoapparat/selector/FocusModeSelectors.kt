// Stand-in for Fotoapparat's focus mode selectors (io.fotoapparat.selector, not served by Maven
// Central).
package io.fotoapparat.selector

import io.fotoapparat.parameter.FocusMode

fun fixed(): Iterable<FocusMode>.() -> FocusMode? = { firstOrNull { it == FocusMode.Fixed } }

fun autoFocus(): Iterable<FocusMode>.() -> FocusMode? = { firstOrNull { it == FocusMode.Auto } }

fun continuousFocusPicture(): Iterable<FocusMode>.() -> FocusMode? = { firstOrNull { it == FocusMode.ContinuousFocusPicture } }
