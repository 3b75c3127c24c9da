/*
 * Three nullable mutable fields; any field left unset stays null for receivers.
 */
package com.valmera.projectsea.common.event

class OnFavouriteListItemLikeChangeEvent {

    var modelClassName:String? = null

    var modelId:Int? = null

    var isFavourite:Boolean? = null
}
