/*
 * Outcome of an AST unlock: Success carries the ASTReader used, while Fail carries only a remark.
 */
package com.valmera.projectsea.key_app.general.model

sealed class ResultASTUnlock{

    class Success(
        val remark: String = "",
        val reader: ASTReader,
    ): ResultASTUnlock()

    class Fail(
        val remark: String = "",
    ): ResultASTUnlock()
}
