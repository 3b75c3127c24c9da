/*
 * Mutable event carrying a mall code string, empty until a caller sets it.
 */
package com.valmera.projectsea.common.event

class MallChangeEvent {
    var mallCode: String = ""
}
