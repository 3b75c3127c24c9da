/*
 * Receives text content and an optional list of string triples, plus LoadDataView callbacks.
 */
package com.valmera.projectsea.core.uklub.aboutuklub

import com.valmera.projectsea.core.base.LoadDataView

interface AboutUKlubView : LoadDataView {
    fun setContent(content: String)
    fun onComplete(infoList: ArrayList<Triple<String, String, String>>?)
}
