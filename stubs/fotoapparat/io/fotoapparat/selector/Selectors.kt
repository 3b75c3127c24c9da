// Stand-in for Fotoapparat's selectors (io.fotoapparat.selector, not served by Maven Central): each
// picks one value out of those a camera offers, or none.
package io.fotoapparat.selector

/** The first selector that picks something picks the value. */
fun <T> firstAvailable(vararg functions: Iterable<T>.() -> T?): Iterable<T>.() -> T? = {
    functions.asSequence().mapNotNull { it(this) }.firstOrNull()
}
