package com.valmera.projectsea.home.k11.home

/**
 * No-op handler for Unit values.
 */
object UnitHandler : (Unit) -> Unit {
    /**
     * Does nothing; as an object, one instance serves every caller.
     */
    override fun invoke(it: Unit) {
    }
}
