/*
 * Plain immutable record of one code entry, every field nullable.
 */
package com.valmera.projectsea.base.appflow.model.al

data class CodeMaint(
    val codeType: String?,
    val codeMaintDataCode: String?,
    val codeMaintDataName: String?,
    val codeMaintNameGA: String?,
    val codeMaintDisplaySeq: Int?
)
