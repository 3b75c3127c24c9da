package com.valmera.projectsea.entertain.list.model

import com.valmera.projectsea.api.api.k11.response.entertain.EntertainListResponse

/**
 * One card of the entertainment list; type says which detail page the card opens.
 */
data class EntertainListItem(
    val id: Int,
    val name: String?,
    val banner: String?,
    val type: Type,
) {

    enum class Type(val code: String) {
        Attractions("attraction"),
        SelfSpot("selfie_spot");

        companion object {
            fun from(code: String?): Type? = values().find { it.code == code }
        }
    }

    companion object {
        /**
         * Entries without an id or with a type the list does not know are left out.
         */
        fun from(response: EntertainListResponse): List<EntertainListItem> =
            response.entertainments.orEmpty().mapNotNull { entertainment ->
                val id = entertainment.id ?: return@mapNotNull null
                val type = Type.from(entertainment.type) ?: return@mapNotNull null
                EntertainListItem(id, entertainment.name, entertainment.banner, type)
            }
    }
}
