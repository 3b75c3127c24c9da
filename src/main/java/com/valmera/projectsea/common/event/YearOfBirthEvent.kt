/*
 * Posted by the year picker with the chosen year string and its list index.
 */
package com.valmera.projectsea.common.event

class YearOfBirthEvent {
    var year: String = ""
    var yearIndex: Int = 0
}
