/*
 * Outcome of a Gallagher unlock; both cases carry only an optional remark and no reader.
 */
package com.valmera.projectsea.key_app.general.model

sealed class ResultGallagherUnlock{

    class Success(
        val remark: String = "",
        ): ResultGallagherUnlock()

    class Fail(
        val remark: String = "",
    ): ResultGallagherUnlock()
}
