// Stand-in for Fotoapparat's lens position selectors (io.fotoapparat.selector, not served by Maven
// Central).
package io.fotoapparat.selector

import io.fotoapparat.parameter.LensPosition

fun front(): Iterable<LensPosition>.() -> LensPosition? = { firstOrNull { it == LensPosition.Front } }

fun back(): Iterable<LensPosition>.() -> LensPosition? = { firstOrNull { it == LensPosition.Back } }

fun external(): Iterable<LensPosition>.() -> LensPosition? = { firstOrNull { it == LensPosition.External } }
