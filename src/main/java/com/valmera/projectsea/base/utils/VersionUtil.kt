/*
 * Compares dotted version strings numerically, part by part, and wraps that comparison in a
 * newer-or-equal check that works as a plain call or as an extension on the current version.
 */
package com.valmera.projectsea.base.utils

fun compareVersionAToB(
        a: String,
        b: String
): Int {
    val version1 = a.split(".")
    val version2 = b.split(".")
    // 缺少或非數字的部分當作 0
    for (index in 0 until Math.max(version1.size, version2.size)) {
        val part1 = version1.getOrNull(index)?.toIntOrNull() ?: 0
        val part2 = version2.getOrNull(index)?.toIntOrNull() ?: 0

        // The first unequal part decides, so "1.2.0" against "1.10" compares 2 with 10 and returns
        // -1, while "1.0" equals "1" because the absent part reads as 0.
        if (part1 < part2) {
            return -1
        } else if (part1 > part2) {
            return 1
        }
    }
    return 0
}

/** Whether [currentVersion] is [targetVersion] or newer ("5.10" is newer than "5.9"). */
fun isUpdatedVersionNames(currentVersion: String, targetVersion: String): Boolean =
    compareVersionAToB(currentVersion, targetVersion) >= 0

/** Whether this version is [targetVersion] or newer. */
@JvmName("isUpdatedVersionNamesOf")
fun String.isUpdatedVersionNames(targetVersion: String): Boolean = isUpdatedVersionNames(this, targetVersion)
