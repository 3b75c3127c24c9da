/*
 * Holds one gate's name and vacancy strings, each defaulting to null.
 */
package com.valmera.projectsea.one_parking.landing.model.vacancy

data class OneParkingVacancyGate(
    val name: String ?= null,
    val parkingSpace: String ?= null,
    val evChangers: String ?= null,
)
