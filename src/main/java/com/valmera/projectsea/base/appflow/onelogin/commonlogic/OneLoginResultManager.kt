/*
 * Holds one mutable flag, false by default, that any code can read or set.
 */
package com.valmera.projectsea.base.appflow.onelogin.commonlogic

object OneLoginResultManager {
    var isOKFromALTierWhenBackFromALForm: Boolean = false
}
