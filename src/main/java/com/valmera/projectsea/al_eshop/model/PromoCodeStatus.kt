package com.valmera.projectsea.al_eshop.model

/**
 * Status the server gives a cart's promo code ("auto_removed", as the store checkout reads it).
 */
enum class PromoCodeStatus(val value: String) {
    AUTO_REMOVED("auto_removed");

    companion object {
        fun from(data: String?): PromoCodeStatus? = entries.firstOrNull { it.value == data }
    }
}
