/*
 * Wraps one immutable filter string, set once through the only constructor.
 */
package com.valmera.projectsea.common.event

class BirthdayDelightOnFilteredEvent {

    val selectedFilterString: String

    constructor(selectedFilterString: String) {
        this.selectedFilterString = selectedFilterString
    }
}
