/*
 * Compares dotted version strings numerically, part by part, and returns -1, 0 or 1.
 */
package nwd.kdp.shared.utils

fun compareVersionAToB(a: String, b: String): Int {
    val partsA = a.split(".")
    val partsB = b.split(".")

    val maxLength = maxOf(partsA.size, partsB.size)

    for (i in 0 until maxLength) {
        // Missing or non-numeric parts count as 0, so 1.2 equals both 1.2.0 and 1.2.x.
        val partAInt = partsA.getOrNull(i)?.toIntOrNull() ?: 0
        val partBInt = partsB.getOrNull(i)?.toIntOrNull() ?: 0

        when {
            partAInt < partBInt -> return -1 // A < B      3.0.0 < 3.0.1
            partAInt > partBInt -> return 1  // A > B
        }
    }
    return 0 // A == B
}
