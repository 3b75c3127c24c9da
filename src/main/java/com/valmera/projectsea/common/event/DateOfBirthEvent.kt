/*
 * Mutable event holding month and date selections as indexes, defaulting zero.
 */
package com.valmera.projectsea.common.event

class DateOfBirthEvent {
    var monthIndex: Int = 0
    var dateIndex: Int = 0
}
