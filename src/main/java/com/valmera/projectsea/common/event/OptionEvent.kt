/*
 * Mutable tag, index and data fields; only tag may be null.
 */
package com.valmera.projectsea.common.event

class OptionEvent {

    var tag:String? = null

    var index:Int = 0

    var data: String = ""

}
