// Stand-in for Fotoapparat's flash selectors (io.fotoapparat.selector, not served by Maven Central).
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash

fun off(): Iterable<Flash>.() -> Flash? = { firstOrNull { it == Flash.Off } }

fun autoFlash(): Iterable<Flash>.() -> Flash? = { firstOrNull { it == Flash.Auto } }
