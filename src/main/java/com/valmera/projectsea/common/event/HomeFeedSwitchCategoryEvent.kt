/*
 * Mutable event naming a category as a nullable string, initially null.
 */
package com.valmera.projectsea.common.event

class HomeFeedSwitchCategoryEvent {
    var category: String? = null
}
