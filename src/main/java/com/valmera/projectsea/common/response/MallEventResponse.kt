/*
 * Gson response for mall events: one event, an event list, event categories and event tags. Each
 * is null when its key is absent.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.Category
import com.valmera.projectsea.common.model.Event

class MallEventResponse : BaseResponse() {

    /**
     * The setters here are private, so only deserialization fills these values. Callers can only
     * read them.
     */
    @SerializedName("event")
    var event: Event? = null
        private set

    @SerializedName("events")
    var events: ArrayList<Event>? = null
        private set

    @SerializedName("event_categories")
    var eventCategories: ArrayList<Category>? = null
        private set

    @SerializedName("mall_event_tags")
    var eventTags: ArrayList<Category>? = null
        private set

}
