/*
 * Holds a lift's type, which defaults to an empty string but may be set to null.
 */
package com.valmera.projectsea.core.directory.model

data class Lift (
        var type : String? = "")
