/*
 * Lists the icon size choices an action bar can take, as bare values.
 */
package com.valmera.projectsea.base.ui.actionbar

enum class OneAppActionBarIconSize {
    size24x24, size40x40, theForest40x40
}
