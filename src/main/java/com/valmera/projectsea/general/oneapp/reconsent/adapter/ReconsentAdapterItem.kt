/*
 * Defines the closed set of reconsent list rows: a consent item, a section title with
 * accessibility text and top margin, and two singleton headings.
 */
package com.valmera.projectsea.general.oneapp.reconsent.adapter

import com.valmera.projectsea.general.oneapp.reconsent.model.OneAppReconsent

sealed class ReconsentAdapterItem {
    data class Item(
        val reconsent: OneAppReconsent,
    ) : ReconsentAdapterItem()

    data class SectionTitle(
        val title: String,
        val contentDescription: String,
        val marginTop: Int,
    ) : ReconsentAdapterItem()

    /**
     * Both headings are objects, so any two instances of the same heading are equal.
     */
    object HeadingTerms : ReconsentAdapterItem()
    object HeadingMarketing: ReconsentAdapterItem()
}
