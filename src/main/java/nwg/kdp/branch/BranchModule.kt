/*
 * Collects the branch feature's Koin modules into one list for loading.
 */
package nwg.kdp.branch

import nwg.kdp.branch.details.branchDetailModule

val branchModule = listOf(
    branchDetailModule
)
