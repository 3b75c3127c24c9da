package com.valmera.projectsea.core.specialevent.checkinevent

data class CheckInEventCellViewModel(
    val id: Int,
    val pendingImageFileName: String,
    val availableImageFileName: String,
    val usedImageFileName: String,
    val isAvailable: Boolean,
    val isUsed: Boolean,
    val destinationId: String,
    val dataId: String,
) {
    // Used state takes precedence over available; otherwise the pending image is shown
    fun getImage(): String {
        return when {
            // A cell that is both available and used shows the used image here but stays clickable
            // in the activity.
            isAvailable && !isUsed -> availableImageFileName
            isUsed -> usedImageFileName
            else -> pendingImageFileName
        }
    }
}
