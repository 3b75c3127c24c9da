/*
 * Holds an optional id and action code plus a mutable coroutine job slot.
 */
package com.valmera.projectsea.key_app.accesskey.model

import kotlinx.coroutines.Job

class QRCodeACXParam(
    val id: Int? = null,
    val actionCode: String? = null,
){
    var jobLoop: Job? = null
}
