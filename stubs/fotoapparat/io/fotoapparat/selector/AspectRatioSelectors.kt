// Stand-in for Fotoapparat's aspect ratio selectors (io.fotoapparat.selector, not served by Maven
// Central): the given selector, over the resolutions of one aspect ratio only.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Resolution
import kotlin.math.abs

private const val RATIO_TOLERANCE = 0.1f

private fun ofRatio(ratio: Float, selector: Iterable<Resolution>.() -> Resolution?): Iterable<Resolution>.() -> Resolution? = {
    filter { abs(it.aspectRatio - ratio) <= RATIO_TOLERANCE }.selector()
}

/** 16:9 */
fun wideRatio(selector: Iterable<Resolution>.() -> Resolution?): Iterable<Resolution>.() -> Resolution? = ofRatio(16f / 9f, selector)

/** 4:3 */
fun standardRatio(selector: Iterable<Resolution>.() -> Resolution?): Iterable<Resolution>.() -> Resolution? = ofRatio(4f / 3f, selector)
