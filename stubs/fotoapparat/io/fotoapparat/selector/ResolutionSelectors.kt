// Stand-in for Fotoapparat's resolution selectors (io.fotoapparat.selector, not served by Maven
// Central).
package io.fotoapparat.selector

import io.fotoapparat.parameter.Resolution

fun highestResolution(): Iterable<Resolution>.() -> Resolution? = { maxByOrNull { it.area } }
