package com.valmera.projectsea.api.util

object InterceptorUtil {

    private fun replaceHeader(builder: okhttp3.Request.Builder, name: String, value: String): okhttp3.Request.Builder {
        // Removing first leaves exactly one value for the name, because addHeader alone would
        // append a second one.
        builder.removeHeader(name)
        return builder.addHeader(name, value)
    }

    // The interceptors also call it in function form, InterceptorUtil.addCustomHeader(builder, name, value).
    fun addCustomHeader(builder: okhttp3.Request.Builder, name: String, value: String) = builder.addCustomHeader(name, value)

    @JvmName("addCustomHeaderTo")
    fun okhttp3.Request.Builder.addCustomHeader(name: String, value: String): okhttp3.Request.Builder {
        return when {
            name == "Content-Type" -> {
                // Content-Type is left untouched
                this
            }
            else -> {
                replaceHeader(this, name, value)
            }
        }
    }

}
