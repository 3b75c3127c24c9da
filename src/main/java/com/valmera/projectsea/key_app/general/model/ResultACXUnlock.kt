/*
 * Outcome of an ACX unlock: Success carries the ACXReader used, while Fail carries only a remark.
 */
package com.valmera.projectsea.key_app.general.model

sealed class ResultACXUnlock{

    class Success(
        val remark: String = "",
        val reader: ACXReader,
    ): ResultACXUnlock()

    class Fail(
        val remark: String = "",
    ): ResultACXUnlock()
}
