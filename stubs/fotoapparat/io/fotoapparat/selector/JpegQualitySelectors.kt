// Stand-in for Fotoapparat's JPEG quality selector (io.fotoapparat.selector, not served by Maven
// Central).
package io.fotoapparat.selector

/** Always the given quality (0 to 100). */
fun manualJpegQuality(quality: Int): Iterable<Int>.() -> Int? {
    require(quality in 0..100) { "JPEG quality must be in 0..100" }
    return { quality }
}
