package com.valmera.projectsea.api.api.al

/**
 * The AL hosts an OkHttpClient of [getALJsonClient] is built for; picks its network interceptor.
 */
enum class ALApiHostType {
    AL,
    ALOneApp,
    ALEShop,
}
