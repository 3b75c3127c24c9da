/*
 * Mutable feed menu entry in which every field is a nullable string that starts as null.
 */
package com.valmera.projectsea.core.feed

class FeedMenuViewModel {
    var iconFileName: String? = null
    var name: String? = null
    var destinationId: String? = null
    var dataId:String? = null
    var mallCode:String? = null
    var gaTitle:String? = null
}
