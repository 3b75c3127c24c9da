/*
 * Maps an event status to its label text, text colour and card background colour. The all-events
 * adapter uses these three together to style one status label.
 */
@file:JvmName("ALNeworkEventItemKt")

package com.valmera.projectsea.events.al.nework.list.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.events.R

/**
 * Each when branch covers an enum constant with no else, so a new EventStatus value will not
 * compile until it is added here and in the two colour mappings.
 */
internal fun getEventStatusText(status: ALNeworkEventItem.EventStatus): String {
    return when (status) {
        ALNeworkEventItem.EventStatus.ENDED -> getAppString("v4_al_nework_event_status_ended")
        ALNeworkEventItem.EventStatus.JOINED -> getAppString("v4_al_nework_event_status_joined")
        ALNeworkEventItem.EventStatus.EXPIRED -> getAppString("v4_al_nework_event_status_expired")
    }
}

/**
 * Returns a colour resource id, which the caller must resolve against a context before use.
 */
@ColorRes
internal fun getEventStatusTextColor(status: ALNeworkEventItem.EventStatus): Int {
    return when (status) {
        ALNeworkEventItem.EventStatus.ENDED -> R.color.al_brown_4
        ALNeworkEventItem.EventStatus.JOINED -> R.color.al_wheat_6
        ALNeworkEventItem.EventStatus.EXPIRED -> R.color.common_white_100
    }
}

@ColorRes
internal fun getEventStatusBg(status: ALNeworkEventItem.EventStatus): Int {
    return when (status) {
        ALNeworkEventItem.EventStatus.ENDED -> R.color.al_brown_2
        ALNeworkEventItem.EventStatus.JOINED -> R.color.al_wheat_4
        ALNeworkEventItem.EventStatus.EXPIRED -> R.color.common_error
    }
}
