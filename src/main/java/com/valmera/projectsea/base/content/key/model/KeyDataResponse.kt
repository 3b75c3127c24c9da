/*
 * Gives implementers default Gson conversion to and from JSON; parsing targets the implementing
 * instance's own runtime class, so call fromJson on an instance of the wanted type.
 */
package com.valmera.projectsea.base.content.key.model

import com.google.gson.Gson

interface KeyDataResponse {
    fun toJson(): String {
        val gson = Gson()

        return gson.toJson(this)
    }
    fun fromJson(jsonString: String): KeyDataResponse? {
        val gson = Gson()
        var response: KeyDataResponse? = null
        try {
            // Any parse exception is swallowed, leaving the result null.
            response = gson.fromJson(jsonString, this.javaClass)
        }catch (e: Exception){
            // parse failures yield null
        }
        return response
    }



}
