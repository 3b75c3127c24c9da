package com.valmera.projectsea.base.appflow.model.k11

/** An age group the K11 profile form offers: code is what the K11 API stores, name what the picker shows. */
data class K11AgeGroup(val code: String, val name: String) {
    /** The range is read from the name as common's AgeGroup does: "18 - 25" is 18 to 25, "60 or above" has no end. */
    fun isWithinAgeGroup(age: Int): Boolean {
        val bounds = Regex("\\d+").findAll(name).map { it.value.toInt() }.toList()
        if (bounds.isEmpty()) return false
        return age >= bounds.first() && (bounds.size == 1 || age <= bounds.last())
    }

    companion object {
        /** The call form K11AgeGroup(code = .., displayLabel = ..). */
        operator fun invoke(vararg noPositional: Unit, code: String, displayLabel: String): K11AgeGroup = K11AgeGroup(code = code, name = displayLabel)
    }
}
