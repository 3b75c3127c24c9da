/*
 * Holds six optional card fields, all null by default; the expiry date and colour stay unparsed
 * strings.
 */
package com.valmera.projectsea.base.content.user.model

data class ALUserCard(
    val cardId: Int? = null,
    val cardNo: String? = null,
    val cardType: String? = null,
    val colourCode: String? = null,
    val expiryDate: String? = null,
    val filePath: String? = null
)
