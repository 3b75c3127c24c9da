package com.valmera.projectsea.base.ui.inappwebview.model

/**
 * An API a web page asks the app for on load (its "api" list); key is the name the page sends and
 * the key under which InAppApi carries the answer.
 */
enum class InAppApiType(val key: String) {
    AL("al"),
}
